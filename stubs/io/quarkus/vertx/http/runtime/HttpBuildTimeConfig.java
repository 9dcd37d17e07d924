// Stand-in for Quarkus's build-time HTTP config: the tasks only hand it on; no item is read.
package io.quarkus.vertx.http.runtime;

import io.quarkus.runtime.annotations.ConfigPhase;
import io.quarkus.runtime.annotations.ConfigRoot;

@ConfigRoot(name = "http", phase = ConfigPhase.BUILD_AND_RUN_TIME_FIXED)
public class HttpBuildTimeConfig {
}
