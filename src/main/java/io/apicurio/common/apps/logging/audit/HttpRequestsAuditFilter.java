/*
 * Writes one audit log line after each response to a request whose method is in CHANGES, giving
 * method, path, status, client address and the user from RestSupport.
 */
package io.apicurio.common.apps.logging.audit;

import io.apicurio.registry.rest.RestSupport;

import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.ws.rs.container.ContainerRequestContext;
import javax.ws.rs.container.ContainerResponseContext;
import javax.ws.rs.container.ContainerResponseFilter;
import javax.ws.rs.core.Context;
import javax.ws.rs.ext.Provider;

import org.jboss.logging.Logger;

/** One audit log line for each request that changes something. */
@Provider
public class HttpRequestsAuditFilter implements ContainerResponseFilter {
    private static final Logger LOG = Logger.getLogger("audit");
    /**
     * Compared exactly against the request method, so GET, HEAD and OPTIONS requests are never
     * logged.
     */
    private static final Set<String> CHANGES = Set.of("POST", "PUT", "DELETE", "PATCH");

    /**
     * Injected so the log line can carry the client's remote address.
     */
    @Context
    HttpServletRequest servletRequest;

    @Override
    public void filter(ContainerRequestContext request, ContainerResponseContext response) {
        if (CHANGES.contains(request.getMethod())) {
            LOG.infof("method=%s path=%s status=%d remote=%s principal=%s", request.getMethod(),
                    request.getUriInfo().getPath(), response.getStatus(), servletRequest.getRemoteAddr(),
                    RestSupport.user());
        }
    }
}
