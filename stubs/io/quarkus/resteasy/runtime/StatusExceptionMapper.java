// Answers the security exception of the subclass with a fixed status (the Quarkus mappers below stand on it).
package io.quarkus.resteasy.runtime;

import javax.ws.rs.core.Response;
import javax.ws.rs.ext.ExceptionMapper;

public abstract class StatusExceptionMapper<T extends Throwable> implements ExceptionMapper<T> {
    private final int status;

    protected StatusExceptionMapper(int status) {
        this.status = status;
    }

    @Override
    public Response toResponse(T exception) {
        return Response.status(status).build();
    }
}
