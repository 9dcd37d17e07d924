// Stand-in for Quarkus's SecurityContextFilter: the JAX-RS SecurityContext reports the servlet request's identity.
package io.quarkus.resteasy.runtime;

import javax.servlet.http.HttpServletRequest;
import javax.ws.rs.container.ContainerRequestContext;
import javax.ws.rs.container.ContainerRequestFilter;
import javax.ws.rs.container.PreMatching;
import javax.ws.rs.core.Context;
import javax.ws.rs.ext.Provider;

import org.jboss.resteasy.plugins.server.servlet.ServletSecurityContext;

@Provider
@PreMatching
public class SecurityContextFilter implements ContainerRequestFilter {
    @Context
    HttpServletRequest request;

    @Override
    public void filter(ContainerRequestContext context) {
        context.setSecurityContext(new ServletSecurityContext(request));
    }
}
