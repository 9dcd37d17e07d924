// Stand-in for Quarkus's Micrometer HttpClient binder config (quarkus.micrometer.binder.http-client.*): handed on as it is.
package io.quarkus.micrometer.runtime.config.runtime;

import io.quarkus.runtime.annotations.ConfigPhase;
import io.quarkus.runtime.annotations.ConfigRoot;

@ConfigRoot(name = "micrometer.binder.http-client", phase = ConfigPhase.RUN_TIME)
public class HttpClientConfig {
}
