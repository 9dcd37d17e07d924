/*
 * Runs the application with authentication and CORS on and checks them over HTTP. Bearer tokens
 * must be RS256 JWTs signed with the key whose public half is configured. Anonymous reads and
 * owner-only checks are switched through admin config properties, changes write audit log lines,
 * and CORS preflights are answered. start sets the keys and system properties before
 * TestServer.base(), because base() starts the server only once per JVM and reads them only then.
 */
package io.quarkus.vertx.http.runtime.security;

import static io.quarkus.runner.TestServer.get;
import static io.quarkus.runner.TestServer.json;
import static io.quarkus.runner.TestServer.send;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.quarkus.runner.TestServer;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** A start of its own (Surefire forks a JVM per class) with authentication and CORS on. */
class SecurityTest {
    /**
     * key signs the valid tokens; otherKey makes tokens of the right form whose signature fails.
     */
    static KeyPair key;
    static KeyPair otherKey;
    static final String ME = "/apis/registry/v2/users/me";
    static final String PROPERTIES = "/apis/registry/v2/admin/config/properties";

    @BeforeAll
    static void start() throws Exception {
        // A fresh RSA pair is made on each run, so no key is kept in the sources.
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        key = generator.generateKeyPair();
        otherKey = generator.generateKeyPair();
        System.setProperty("registry.auth.enabled", "true");
        // getEncoded gives the X.509 DER form of the public key, and it is passed as bare Base64
        // with no PEM header lines.
        System.setProperty("quarkus.oidc.public-key", Base64.getEncoder().encodeToString(key.getPublic().getEncoded()));
        System.setProperty("quarkus.http.cors", "true");
        TestServer.base();
    }

    /**
     * Builds a compact JWS: the Base64url header and claims without padding, joined by a dot,
     * signed with SHA256withRSA over those bytes, with the signature appended and a "Bearer "
     * prefix. The claims are taken as raw JSON text.
     */
    static String bearer(KeyPair signer, String claims) throws Exception {
        Base64.Encoder url = Base64.getUrlEncoder().withoutPadding();
        String body = url.encodeToString("{\"alg\":\"RS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + url.encodeToString(claims.getBytes(StandardCharsets.UTF_8));
        Signature signature = Signature.getInstance("SHA256withRSA");
        signature.initSign(signer.getPrivate());
        signature.update(body.getBytes(StandardCharsets.UTF_8));
        return "Bearer " + body + "." + url.encodeToString(signature.sign());
    }

    /**
     * exp is in epoch seconds: now/1000 + expiresIn. For example, -60 gives a token that expired a
     * minute ago.
     */
    static String alice(KeyPair signer, long expiresIn) throws Exception {
        return bearer(signer, "{\"preferred_username\":\"alice\",\"groups\":[\"sr-admin\"],\"exp\":"
                + (System.currentTimeMillis() / 1000 + expiresIn) + "}");
    }

    @Test
    void onlyAValidTokenGetsThrough() throws Exception {
        // A missing header, the wrong signing key and an expired token each answer 401; only the
        // valid token reaches the username alice.
        assertEquals(401, get(ME).statusCode());
        assertEquals(401, get(ME, "Authorization", alice(otherKey, 60)).statusCode());
        assertEquals(401, get(ME, "Authorization", alice(key, -60)).statusCode());
        assertEquals("alice", json(200, "GET", ME, null, "Authorization", alice(key, 60)).get("username").asText());
    }

    @Test
    void anonymousReadAccessLetsReadsThrough() throws Exception {
        String property = PROPERTIES + "/registry.auth.anonymous-read-access.enabled";
        String artifacts = "/apis/registry/v2/groups/sec/artifacts";
        // Before the property is set, an anonymous read answers 401.
        assertEquals(401, get(artifacts).statusCode());
        json(204, "PUT", property, "{\"value\":\"true\"}", "Authorization",
                alice(key, 60));
        try {
            assertEquals(200, get(artifacts).statusCode());
            // Writes still need a token while anonymous reads pass.
            assertEquals(401, send("POST", artifacts, "{}").statusCode());
            // The anonymous read of the properties list expects exactly 7 entries, which ties this
            // line to how many properties the server lists.
            assertEquals(7, json(200, "GET", PROPERTIES, null).size());
        } finally {
            // The reset is a write, so it carries alice's token.
            json(204, "DELETE", property, null, "Authorization", alice(key, 60));
        }
    }

    @Test
    void onlyTheOwnerChangesAnArtifactOrItsGroup() throws Exception {
        String ownerOnly = PROPERTIES + "/registry.auth.owner-only-authorization";
        String artifacts = "/apis/registry/v2/groups/owned/artifacts";
        // bob's token is signed with the right key but has no groups and no exp claim.
        String alice = alice(key, 60), bob = bearer(key, "{\"preferred_username\":\"bob\"}");
        // alice creates artifact a before owner-only is on, which makes her its owner.
        json(200, "POST", artifacts, "{}", "X-Registry-ArtifactId", "a", "Authorization", alice);
        json(204, "PUT", ownerOnly, "{\"value\":\"true\"}", "Authorization", alice);
        // With owner-only on, bob cannot add a version to alice's artifact.
        json(403, "POST", artifacts + "/a/versions", "{}", "Authorization", bob);
        // limit-group-access extends the check to creating artifacts in the group and to the CNCF
        // schema group call.
        json(204, "PUT", ownerOnly + ".limit-group-access", "{\"value\":\"true\"}", "Authorization", alice);
        json(403, "POST", artifacts, "{}", "Authorization", bob);
        json(403, "PUT", "/apis/cncf/v0/schemagroups/owned", "{}", "Authorization", bob);
        json(204, "DELETE", ownerOnly, null, "Authorization", alice);
    }

    @Test
    void changesLeaveAnAuditLineWithThePrincipal() throws Exception {
        List<String> lines = new CopyOnWriteArrayList<>();
        // The handler collects records of the audit logger. The list is a CopyOnWriteArrayList
        // because publish can run on server threads while the test reads it.
        Logger.getLogger("audit").addHandler(new Handler() {
            public void publish(LogRecord record) {
                lines.add(String.format(record.getMessage(), record.getParameters()));
            }

            public void flush() {
            }

            public void close() {
            }
        });
        json(200, "POST", "/apis/registry/v2/groups/sec/artifacts", "{}", "X-Registry-ArtifactId", "audited",
                "Authorization", alice(key, 60));
        // An audit line must name both the method and the principal from the token.
        assertTrue(lines.stream().anyMatch(l -> l.contains("method=POST") && l.contains("principal=alice")), lines.toString());
    }

    @Test
    void corsPreflightIsAnswered() throws Exception {
        // A preflight is an OPTIONS request with an Origin and the method requested, sent with no
        // body.
        var response = send("OPTIONS", "/apis/registry/v2/groups/sec/artifacts", null, "Origin", "http://example.org",
                "Access-Control-Request-Method", "DELETE");
        // The answer allows any origin and lists DELETE among the allowed methods.
        assertEquals("*", response.headers().firstValue("Access-Control-Allow-Origin").orElse(null));
        assertTrue(response.headers().firstValue("Access-Control-Allow-Methods").orElse("").contains("DELETE"));
    }
}
