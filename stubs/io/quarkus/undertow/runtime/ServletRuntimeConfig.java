// Stand-in for Quarkus's servlet runtime config (quarkus.servlet.*), flat.
package io.quarkus.undertow.runtime;

import io.quarkus.runtime.annotations.ConfigItem;
import io.quarkus.runtime.annotations.ConfigPhase;
import io.quarkus.runtime.annotations.ConfigRoot;

@ConfigRoot(name = "servlet", phase = ConfigPhase.RUN_TIME)
public class ServletRuntimeConfig {
    @ConfigItem(defaultValue = "16384")
    public int bufferSize;
}
