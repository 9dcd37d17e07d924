// Stand-in for Quarkus's MicroProfile Metrics adapter recorder: the root registry already serves that API.
package io.quarkus.micrometer.runtime.binder.mpmetrics;

import io.micrometer.core.instrument.MeterRegistry;
import io.quarkus.runtime.RuntimeValue;

public class MpMetricsRecorder {
    public void configureRegistryAdapter(RuntimeValue<MeterRegistry> root) {
    }
}
