// Stand-in for Quarkus's OIDC recorder: no OIDC server is rebuilt; bearer tokens are verified locally as
// RS256 JWTs with the configured public key, and verified tokens may be cached.
package io.quarkus.oidc.runtime;

import io.quarkus.runtime.TlsConfig;
import io.vertx.core.Future;
import io.vertx.core.Vertx;
import io.vertx.core.json.JsonArray;
import io.vertx.core.json.JsonObject;
import io.vertx.ext.auth.JWTOptions;
import io.vertx.ext.auth.PubSecKeyOptions;
import io.vertx.ext.auth.User;
import io.vertx.ext.auth.authentication.TokenCredentials;
import io.vertx.ext.auth.jwt.JWTAuth;
import io.vertx.ext.auth.jwt.JWTAuthOptions;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

public class OidcRecorder {
    private static volatile JWTAuth auth;
    private static volatile Map<String, User> cache;

    public JWTAuth setup(OidcConfig config, Supplier<Vertx> vertx, TlsConfig tlsConfig) {
        auth = !config.tenantEnabled || config.publicKey.isEmpty() ? null
                : JWTAuth.create(vertx.get(), new JWTAuthOptions().setJWTOptions(new JWTOptions().setLeeway(0))
                        .addPubSecKey(new PubSecKeyOptions().setAlgorithm("RS256").setBuffer(
                                "-----BEGIN PUBLIC KEY-----\n" + config.publicKey.get() + "\n-----END PUBLIC KEY-----")));
        return auth;
    }

    /** Keeps up to max-size verified tokens, each for time-to-live while unexpired; max-size 0 keeps none. */
    public Map<String, User> setupTokenCache(OidcConfig config, Supplier<Vertx> vertx) {
        int max = config.tokenCacheMaxSize;
        long ttl = config.tokenCacheTimeToLive.toMillis();
        cache = max <= 0 ? null : Collections.synchronizedMap(new LinkedHashMap<>(16, 0.75f, true) {
            protected boolean removeEldestEntry(Map.Entry<String, User> eldest) {
                return size() > max;
            }

            public User get(Object token) {
                User user = super.get(token);
                return user == null || user.expired()
                        || System.currentTimeMillis() - user.attributes().getLong("verified") > ttl ? null : user;
            }
        });
        return cache;
    }

    /**
     * The user of a valid token, with the attributes "name" (preferred_username, else sub) and "roles" (groups,
     * else realm_access.roles); fails for a bad, expired or wrongly signed token, or when OIDC is not set up.
     */
    public static Future<User> authenticate(String token) {
        Map<String, User> verified = cache;
        User cached = verified == null ? null : verified.get(token);
        if (cached != null || auth == null) {
            return cached != null ? Future.succeededFuture(cached) : Future.failedFuture("OIDC is not set up");
        }
        return auth.authenticate(new TokenCredentials(token)).map(user -> {
            JsonObject claims = user.attributes().getJsonObject("accessToken", user.principal());
            user.attributes().put("verified", System.currentTimeMillis())
                    .put("name", claims.getString("preferred_username", claims.getString("sub")))
                    .put("roles", claims.getJsonArray("groups", claims.getJsonObject("realm_access", new JsonObject())
                            .getJsonArray("roles", new JsonArray())));
            if (verified != null) {
                verified.put(token, user);
            }
            return user;
        });
    }
}
