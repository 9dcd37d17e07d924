// Stand-in for Quarkus's AuthenticationFailedExceptionMapper: the security exception answers 401.
package io.quarkus.resteasy.runtime;

import io.quarkus.security.AuthenticationFailedException;

import javax.ws.rs.core.Response;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

@Provider
public class AuthenticationFailedExceptionMapper implements ExceptionMapper<AuthenticationFailedException> {
    @Override
    public Response toResponse(AuthenticationFailedException exception) {
        return Response.status(401).build();
    }
}
