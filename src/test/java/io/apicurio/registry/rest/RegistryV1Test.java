/*
 * Checks over HTTP that the v1 API is a view onto v2: v1 artifacts are stored in the group named
 * default, v1 rules are the v2 global rules, and bad input answers 400 or 404. Every call goes
 * through TestServer, which starts the application the first time it is used.
 */
package io.apicurio.registry.rest;

import static io.quarkus.runner.TestServer.get;
import static io.quarkus.runner.TestServer.json;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fasterxml.jackson.databind.JsonNode;

import org.junit.jupiter.api.Test;

class RegistryV1Test {
    static final String V1 = "/apis/registry/v1";

    @Test
    void v1ArtifactsAreTheDefaultGroupsOnes() throws Exception {
        // The type comes from the artifactType parameter of this Content-Type. TestServer adds no
        // application/json header because the request gives its own Content-Type.
        JsonNode created = json(200, "POST", V1 + "/artifacts", "{\"openapi\":\"3.0.0\"}", "X-Registry-ArtifactId",
                "v1-doc", "Content-Type", "application/json; artifactType=OPENAPI");
        assertEquals("OPENAPI", created.get("type").asText());
        // A PUT on the artifact adds version 2, so the versions list then reads [1,2] and the
        // plain read gives 3.0.1.
        assertEquals(2, json(200, "PUT", V1 + "/artifacts/v1-doc", "{\"openapi\":\"3.0.1\"}").get("version").asInt());
        assertEquals("[1,2]", get(V1 + "/artifacts/v1-doc/versions").body());
        assertEquals("{\"openapi\":\"3.0.1\"}", get(V1 + "/artifacts/v1-doc").body());
        // The globalId returned by the creation still reads the first content, 3.0.0.
        assertEquals("{\"openapi\":\"3.0.0\"}", get(V1 + "/ids/" + created.get("globalId")).body());
        assertEquals(1, json(200, "GET", V1 + "/search/artifacts?search=v1-do", null).get("count").asInt());
        // The v2 metadata under group default shows where the v1 artifact is stored.
        assertEquals("OPENAPI", json(200, "GET", "/apis/registry/v2/groups/default/artifacts/v1-doc/meta", null)
                .get("type").asText());
        json(404, "GET", V1 + "/ids/9999", null);
    }

    @Test
    void v1RulesAreTheGlobalRules() throws Exception {
        json(204, "POST", V1 + "/rules", "{\"type\":\"VALIDITY\",\"config\":\"SYNTAX_ONLY\"}");
        // The finally removes the global rule even when an assertion fails, so the rule cannot
        // reach other tests on the same server.
        try {
            assertEquals("SYNTAX_ONLY", json(200, "GET", "/apis/registry/v2/admin/rules/VALIDITY", null)
                    .get("config").asText());
            json(400, "PUT", V1 + "/rules/VALIDITY", "{\"config\":\"SOMETIMES\"}");
            json(400, "POST", V1 + "/rules", "{}");
            json(400, "POST", V1 + "/rules", "");
        } finally {
            json(204, "DELETE", V1 + "/rules/VALIDITY", null);
        }
        // Once deleted, the rule answers 404.
        json(404, "GET", V1 + "/rules/VALIDITY", null);
    }
}
