// Stand-in for Quarkus's SmallRyeStartupHandler: the startup checks.
package io.quarkus.smallrye.health.runtime;

public class SmallRyeStartupHandler extends SmallRyeHealthHandlerBase {
    public SmallRyeStartupHandler() {
        super(org.eclipse.microprofile.health.Startup.class);
    }
}
