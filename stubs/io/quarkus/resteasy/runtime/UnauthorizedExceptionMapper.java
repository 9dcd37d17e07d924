// Stand-in for Quarkus's UnauthorizedExceptionMapper: the security exception answers 401.
package io.quarkus.resteasy.runtime;

import io.quarkus.security.UnauthorizedException;

import javax.ws.rs.core.Response;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

@Provider
public class UnauthorizedExceptionMapper implements ExceptionMapper<UnauthorizedException> {
    @Override
    public Response toResponse(UnauthorizedException exception) {
        return Response.status(401).build();
    }
}
