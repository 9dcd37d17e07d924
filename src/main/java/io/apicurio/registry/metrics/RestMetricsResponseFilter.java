package io.apicurio.registry.metrics;

@javax.ws.rs.ext.Provider
public class RestMetricsResponseFilter implements javax.ws.rs.container.ContainerRequestFilter {
    public void filter(javax.ws.rs.container.ContainerRequestContext c) {
    }
}
