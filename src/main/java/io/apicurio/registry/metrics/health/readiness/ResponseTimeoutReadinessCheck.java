package io.apicurio.registry.metrics.health.readiness;

@javax.ws.rs.ext.Provider
public class ResponseTimeoutReadinessCheck implements javax.ws.rs.container.ContainerRequestFilter {
    public void filter(javax.ws.rs.container.ContainerRequestContext c) {
    }
}
