// Stand-in for Quarkus's AuthenticationFailedExceptionMapper: the security exception answers 401.
package io.quarkus.resteasy.runtime;

import io.quarkus.security.AuthenticationFailedException;

import javax.ws.rs.ext.Provider;

@Provider
public class AuthenticationFailedExceptionMapper extends StatusExceptionMapper<AuthenticationFailedException> {
    public AuthenticationFailedExceptionMapper() {
        super(401);
    }
}
