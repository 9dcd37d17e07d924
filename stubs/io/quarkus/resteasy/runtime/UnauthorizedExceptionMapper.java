// Stand-in for Quarkus's UnauthorizedExceptionMapper: the security exception answers 401.
package io.quarkus.resteasy.runtime;

import io.quarkus.security.UnauthorizedException;

import javax.ws.rs.ext.Provider;

@Provider
public class UnauthorizedExceptionMapper extends StatusExceptionMapper<UnauthorizedException> {
    public UnauthorizedExceptionMapper() {
        super(401);
    }
}
