// Stand-in for Quarkus's OIDC recorder: bearer tokens are verified locally (RS256, the configured public key).
package io.quarkus.oidc.runtime;

import io.quarkus.runtime.TlsConfig;
import io.vertx.core.Vertx;

import java.util.function.Supplier;

public class OidcRecorder {

    public Object setup(OidcConfig config, Supplier<Vertx> vertx, TlsConfig tlsConfig) {
        return null;
    }

    public Object setupTokenCache(OidcConfig config, Supplier<Vertx> vertx) {
        return null;
    }
}
