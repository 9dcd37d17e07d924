// Stand-in for Quarkus's Micrometer config (quarkus.micrometer.*): the tasks only hand it on.
package io.quarkus.micrometer.runtime.config;

import io.quarkus.runtime.annotations.ConfigPhase;
import io.quarkus.runtime.annotations.ConfigRoot;

@ConfigRoot(name = "micrometer", phase = ConfigPhase.BUILD_AND_RUN_TIME_FIXED)
public class MicrometerConfig {
}
