// Stand-in for Quarkus's AuthenticationRedirectExceptionMapper: answers the redirect with its code and location.
package io.quarkus.resteasy.runtime;

import io.quarkus.security.AuthenticationRedirectException;

import javax.ws.rs.core.HttpHeaders;
import javax.ws.rs.core.Response;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

@Provider
public class AuthenticationRedirectExceptionMapper implements ExceptionMapper<AuthenticationRedirectException> {
    @Override
    public Response toResponse(AuthenticationRedirectException exception) {
        return Response.status(exception.getCode()).header(HttpHeaders.LOCATION, exception.getRedirectUri())
                .header(HttpHeaders.CACHE_CONTROL, "no-store").build();
    }
}
