// Stand-in for Quarkus's AuthenticationCompletionExceptionMapper: the security exception answers 401.
package io.quarkus.resteasy.runtime;

import io.quarkus.security.AuthenticationCompletionException;

import javax.ws.rs.core.Response;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

@Provider
public class AuthenticationCompletionExceptionMapper implements ExceptionMapper<AuthenticationCompletionException> {
    @Override
    public Response toResponse(AuthenticationCompletionException exception) {
        return Response.status(401).build();
    }
}
