package io.apicurio.registry.rest;

@javax.ws.rs.ext.Provider
public class CompatibilityV1ApiRequestFilter implements javax.ws.rs.container.ContainerRequestFilter {
    public void filter(javax.ws.rs.container.ContainerRequestContext c) {
    }
}
