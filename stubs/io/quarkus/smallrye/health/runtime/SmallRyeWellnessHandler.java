// Stand-in for Quarkus's SmallRyeWellnessHandler: the wellness checks.
package io.quarkus.smallrye.health.runtime;

public class SmallRyeWellnessHandler extends SmallRyeHealthHandlerBase {
    public SmallRyeWellnessHandler() {
        super(io.smallrye.health.api.Wellness.class);
    }
}
