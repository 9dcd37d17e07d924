// Stand-in for Quarkus's MicroProfile Metrics adapter recorder: keeps the root registry for that API.
package io.quarkus.micrometer.runtime.binder.mpmetrics;

import io.micrometer.core.instrument.MeterRegistry;
import io.quarkus.runtime.RuntimeValue;

public class MpMetricsRecorder {
    public static volatile MeterRegistry registry;

    public void configureRegistryAdapter(RuntimeValue<MeterRegistry> root) {
        registry = root.getValue();
    }
}
