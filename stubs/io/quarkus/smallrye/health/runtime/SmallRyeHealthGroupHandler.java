// Stand-in for Quarkus's SmallRyeHealthGroupHandler: the checks of any health group.
package io.quarkus.smallrye.health.runtime;

public class SmallRyeHealthGroupHandler extends SmallRyeHealthHandlerBase {
    public SmallRyeHealthGroupHandler() {
        super(io.smallrye.health.api.HealthGroup.class);
    }
}
