// Stand-in for Quarkus's SmallRyeLivenessHandler: the liveness checks.
package io.quarkus.smallrye.health.runtime;

public class SmallRyeLivenessHandler extends SmallRyeHealthHandlerBase {
    public SmallRyeLivenessHandler() {
        super(org.eclipse.microprofile.health.Liveness.class);
    }
}
