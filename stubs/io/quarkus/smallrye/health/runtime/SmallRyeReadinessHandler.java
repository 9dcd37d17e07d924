// Stand-in for Quarkus's SmallRyeReadinessHandler: the readiness checks.
package io.quarkus.smallrye.health.runtime;

public class SmallRyeReadinessHandler extends SmallRyeHealthHandlerBase {
    public SmallRyeReadinessHandler() {
        super(org.eclipse.microprofile.health.Readiness.class);
    }
}
