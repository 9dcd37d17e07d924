package io.apicurio.registry.rest;

import io.apicurio.registry.storage.RegistryException;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

/** The storage's and rules' exceptions, and other failures, as JSON errors. */
@Provider
public class RegistryExceptionMapper implements ExceptionMapper<Throwable> {
    @Override
    public Response toResponse(Throwable exception) {
        int status = exception instanceof RegistryException ? ((RegistryException) exception).status
                : exception instanceof WebApplicationException
                        ? ((WebApplicationException) exception).getResponse().getStatus() : 500;
        Map<String, Object> error = new LinkedHashMap<>();
        error.put("error_code", status);
        error.put("message", exception.getMessage());
        error.put("name", exception.getClass().getSimpleName());
        return Response.status(status).type(MediaType.APPLICATION_JSON).entity(error).build();
    }
}
