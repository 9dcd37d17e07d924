// Stand-in for Quarkus's AuthenticationCompletionExceptionMapper: the security exception answers 401.
package io.quarkus.resteasy.runtime;

import io.quarkus.security.AuthenticationCompletionException;

import javax.ws.rs.ext.Provider;

@Provider
public class AuthenticationCompletionExceptionMapper extends StatusExceptionMapper<AuthenticationCompletionException> {
    public AuthenticationCompletionExceptionMapper() {
        super(401);
    }
}
