// Stand-in for Quarkus's SecurityContextFilter: the JAX-RS SecurityContext reports the request's identity.
package io.quarkus.resteasy.runtime;

import java.security.Principal;

import javax.annotation.Priority;
import javax.servlet.http.HttpServletRequest;
import javax.ws.rs.Priorities;
import javax.ws.rs.container.ContainerRequestContext;
import javax.ws.rs.container.ContainerRequestFilter;
import javax.ws.rs.container.PreMatching;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.SecurityContext;
import javax.ws.rs.ext.Provider;

@Provider
@PreMatching
@Priority(Priorities.USER + 1)
public class SecurityContextFilter implements ContainerRequestFilter {
    @Context
    HttpServletRequest request;

    @Override
    public void filter(ContainerRequestContext context) {
        HttpServletRequest current = request;
        boolean secure = context.getSecurityContext().isSecure();
        context.setSecurityContext(new SecurityContext() {
            public Principal getUserPrincipal() {
                return current.getUserPrincipal();
            }

            public boolean isUserInRole(String role) {
                return current.isUserInRole(role);
            }

            public boolean isSecure() {
                return secure;
            }

            public String getAuthenticationScheme() {
                return current.getAuthType();
            }
        });
    }
}
