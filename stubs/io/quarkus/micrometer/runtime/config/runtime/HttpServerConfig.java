// Stand-in for Quarkus's Micrometer HttpServer binder config (quarkus.micrometer.binder.http-server.*): handed on as it is.
package io.quarkus.micrometer.runtime.config.runtime;

import io.quarkus.runtime.annotations.ConfigPhase;
import io.quarkus.runtime.annotations.ConfigRoot;

@ConfigRoot(name = "micrometer.binder.http-server", phase = ConfigPhase.RUN_TIME)
public class HttpServerConfig {
}
