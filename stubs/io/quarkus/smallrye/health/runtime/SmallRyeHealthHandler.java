// Stand-in for Quarkus's SmallRyeHealthHandler: all health checks.
package io.quarkus.smallrye.health.runtime;

public class SmallRyeHealthHandler extends SmallRyeHealthHandlerBase {
    public SmallRyeHealthHandler() {
        super(null);
    }
}
