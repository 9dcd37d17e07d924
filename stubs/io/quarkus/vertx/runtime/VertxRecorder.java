// Stand-in for Quarkus's Vert.x extension recorder: the Vert.x instance comes from the start.
package io.quarkus.vertx.runtime;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.vertx.core.Vertx;

import java.util.Map;
import java.util.function.Supplier;

public class VertxRecorder {

    /** No event-bus consumers or codecs are declared, so there is nothing to register. */
    public void configureVertx(Supplier<Vertx> vertx, Map<?, ?> messageConsumers, LaunchMode launchMode,
            ShutdownContext shutdown, Map<?, ?> codecs) {
    }

    public RuntimeValue<Vertx> forceStart(Supplier<Vertx> vertx) {
        return new RuntimeValue<>(vertx.get());
    }
}
