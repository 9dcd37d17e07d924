// Stand-in for Quarkus's ForbiddenExceptionMapper: the security exception answers 403.
package io.quarkus.resteasy.runtime;

import io.quarkus.security.ForbiddenException;

import javax.ws.rs.ext.Provider;

@Provider
public class ForbiddenExceptionMapper extends StatusExceptionMapper<ForbiddenException> {
    public ForbiddenExceptionMapper() {
        super(403);
    }
}
