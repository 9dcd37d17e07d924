/*
 * Turns every exception thrown by a resource into a JSON error with error_code and message, taking
 * the HTTP status from the exception's type. Requests under /apis/ccompat/ get the exception's
 * ccompat code, and the status is derived from that code; other APIs also get the exception's
 * class name as name.
 */
package io.apicurio.registry.rest;

import com.fasterxml.jackson.core.JsonProcessingException;

import io.apicurio.registry.storage.RegistryException;
import io.sentry.Sentry;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.UriInfo;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

/** The storage's and rules' exceptions, and other failures, as JSON errors; in the ccompat API, with its codes. */
@Provider
public class RegistryExceptionMapper implements ExceptionMapper<Throwable> {
    @Context
    UriInfo uri;

    @Override
    public Response toResponse(Throwable exception) {
        int status = exception instanceof RegistryException ? ((RegistryException) exception).status
                : exception instanceof WebApplicationException
                        ? ((WebApplicationException) exception).getResponse().getStatus()
                        : exception instanceof JsonProcessingException ? 400 : 500;
        // Only status 500 is sent to Sentry, and the check uses the status before any ccompat
        // remapping.
        if (status == 500) {
            Sentry.captureException(exception);
        }
        Map<String, Object> error = new LinkedHashMap<>();
        error.put("error_code", status);
        error.put("message", exception.getMessage());
        if (uri.getPath().startsWith("/apis/ccompat/")) {
            int code = exception instanceof RegistryException ? ((RegistryException) exception).code : status;
            // Five-digit codes give their status by dropping two digits, so 40401 answers 404 and
            // 42201 answers 422. A code such as 409 is used as is.
            status = code > 1000 ? code / 100 : code;
            error.put("error_code", code);
        } else {
            error.put("name", exception.getClass().getSimpleName());
        }
        return Response.status(status).type(MediaType.APPLICATION_JSON).entity(error).build();
    }
}
