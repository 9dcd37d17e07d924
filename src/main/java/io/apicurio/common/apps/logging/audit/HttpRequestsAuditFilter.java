package io.apicurio.common.apps.logging.audit;

@javax.ws.rs.ext.Provider
public class HttpRequestsAuditFilter implements javax.ws.rs.container.ContainerRequestFilter {
    public void filter(javax.ws.rs.container.ContainerRequestContext c) {
    }
}
