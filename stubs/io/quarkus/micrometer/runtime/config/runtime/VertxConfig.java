// Stand-in for Quarkus's Micrometer Vertx binder config (quarkus.micrometer.binder.vertx.*): handed on as it is.
package io.quarkus.micrometer.runtime.config.runtime;

import io.quarkus.runtime.annotations.ConfigPhase;
import io.quarkus.runtime.annotations.ConfigRoot;

@ConfigRoot(name = "micrometer.binder.vertx", phase = ConfigPhase.RUN_TIME)
public class VertxConfig {
}
