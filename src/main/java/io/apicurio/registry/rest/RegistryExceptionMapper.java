package io.apicurio.registry.rest;

@javax.ws.rs.ext.Provider
public class RegistryExceptionMapper implements javax.ws.rs.ext.ExceptionMapper<Throwable> {
    public javax.ws.rs.core.Response toResponse(Throwable t) {
        return javax.ws.rs.core.Response.serverError().build();
    }
}
