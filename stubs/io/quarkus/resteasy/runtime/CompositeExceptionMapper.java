// Stand-in for Quarkus's CompositeExceptionMapper: answers for the first cause that has a mapper.
package io.quarkus.resteasy.runtime;

import io.smallrye.mutiny.CompositeException;

import javax.ws.rs.core.Context;
import javax.ws.rs.core.Response;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;
import javax.ws.rs.ext.Providers;

@Provider
public class CompositeExceptionMapper implements ExceptionMapper<CompositeException> {
    @Context
    Providers providers;

    @Override
    public Response toResponse(CompositeException exception) {
        for (Throwable cause : exception.getCauses()) {
            ExceptionMapper mapper = providers.getExceptionMapper(cause.getClass());
            if (mapper != null) {
                return mapper.toResponse(cause);
            }
        }
        return Response.serverError().build();
    }
}
