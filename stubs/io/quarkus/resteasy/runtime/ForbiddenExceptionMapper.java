// Stand-in for Quarkus's ForbiddenExceptionMapper: the security exception answers 403.
package io.quarkus.resteasy.runtime;

import io.quarkus.security.ForbiddenException;

import javax.ws.rs.core.Response;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

@Provider
public class ForbiddenExceptionMapper implements ExceptionMapper<ForbiddenException> {
    @Override
    public Response toResponse(ForbiddenException exception) {
        return Response.status(403).build();
    }
}
