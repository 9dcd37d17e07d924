/*
 * Drives the v2 REST API of the shared test server. It creates artifacts and versions in groups,
 * lists and searches them, and reads content by global id, content id and SHA-256 content hash. It
 * also checks that global rules refuse content and that errors answer with JSON bodies. Each test
 * uses its own groups (core, rules, errors) because every test in the JVM shares one server and
 * its data.
 */
package io.apicurio.registry.rest;

import static io.quarkus.runner.TestServer.avro;
import static io.quarkus.runner.TestServer.get;
import static io.quarkus.runner.TestServer.json;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import com.fasterxml.jackson.databind.JsonNode;

import org.junit.jupiter.api.Test;

class RegistryV2Test {
    static final String V2 = "/apis/registry/v2";
    /**
     * These are three record schemas named User. NAME_ONLY drops age from USER and WITH_EMAIL adds
     * email to it, which are the two cases the BACKWARD rule below tells apart.
     */
    static final String USER = avro("{'name':'name','type':'string'},{'name':'age','type':'int'}");
    static final String NAME_ONLY = avro("{'name':'name','type':'string'}");
    static final String WITH_EMAIL = avro("{'name':'name','type':'string'},{'name':'age','type':'int'},"
            + "{'name':'email','type':'string'}");

    /**
     * Creates an artifact with the given id and no type header, so the server must detect the type
     * from the content, and it reports AVRO for these schemas.
     */
    static JsonNode create(String group, String id, String content) throws Exception {
        return json(200, "POST", V2 + "/groups/" + group + "/artifacts", content, "X-Registry-ArtifactId", id);
    }

    @Test
    void artifactsAreListedSearchedAndReadByTheirIds() throws Exception {
        JsonNode first = create("core", "user-a", USER);
        assertEquals("AVRO", first.get("type").asText());
        create("core", "user-b", NAME_ONLY);
        // Posting to versions adds version 2 of user-a with NAME_ONLY; the version is compared
        // here as text.
        JsonNode second = json(200, "POST", V2 + "/groups/core/artifacts/user-a/versions", NAME_ONLY);
        assertEquals("2", second.get("version").asText());
        assertEquals(2, json(200, "GET", V2 + "/groups/core/artifacts", null).get("count").asInt());
        assertEquals(2, json(200, "GET", V2 + "/groups/core/artifacts/user-a/versions", null).get("count").asInt());
        assertEquals(1, json(200, "GET", V2 + "/search/artifacts?name=user-b&group=core", null).get("count").asInt());
        // The first version's globalId, its version number and its contentId all still lead to
        // USER, while the latest read gives NAME_ONLY.
        assertEquals(USER, get(V2 + "/ids/globalIds/" + first.get("globalId")).body());
        assertEquals(NAME_ONLY, get(V2 + "/groups/core/artifacts/user-a").body());
        assertEquals(USER, get(V2 + "/groups/core/artifacts/user-a/versions/1").body());
        assertEquals(USER, get(V2 + "/ids/contentIds/" + first.get("contentId")).body());
        // The hash lookup uses the lowercase hex SHA-256 of the exact content string.
        String hash = org.apache.commons.codec.digest.DigestUtils.sha256Hex(USER);
        assertEquals(USER, get(V2 + "/ids/contentHashes/" + hash).body());
        // The same content under another group and id reuses the content id; different content
        // gets a new one.
        assertEquals(first.get("contentId"), create("other", "user-copy", USER).get("contentId"));
        assertNotEquals(first.get("contentId"), second.get("contentId"));
    }

    @Test
    void globalRulesRefuseIncompatibleAndInvalidContent() throws Exception {
        // Both artifacts are created before any rule is on, so bad, which is {} typed as AVRO, is
        // accepted here.
        create("rules", "user", USER);
        json(200, "POST", V2 + "/groups/rules/artifacts", "{}", "X-Registry-ArtifactId", "bad",
                "X-Registry-ArtifactType", "AVRO");
        json(204, "POST", V2 + "/admin/rules", "{\"type\":\"COMPATIBILITY\",\"config\":\"BACKWARD\"}");
        json(204, "POST", V2 + "/admin/rules", "{\"type\":\"VALIDITY\",\"config\":\"FULL\"}");
        try {
            // Adding a rule type that already exists answers 409.
            json(409, "POST", V2 + "/admin/rules", "{\"type\":\"VALIDITY\",\"config\":\"FULL\"}");
            // Text after the JSON value fails FULL validity with 409, not 400.
            json(409, "POST", V2 + "/groups/rules/artifacts", "{} trailing", "X-Registry-ArtifactType", "JSON");
            // Even a valid schema is refused as a new version of bad.
            json(409, "POST", V2 + "/groups/rules/artifacts/bad/versions", NAME_ONLY);
            // WITH_EMAIL adds a field with no default, so BACKWARD refuses it. NAME_ONLY only
            // drops a field from USER and passes.
            json(409, "POST", V2 + "/groups/rules/artifacts/user/versions", WITH_EMAIL);
            json(200, "POST", V2 + "/groups/rules/artifacts/user/versions", NAME_ONLY);
            // The 409 body names the exception in its name field.
            JsonNode error = json(409, "POST", V2 + "/groups/rules/artifacts", "{\"type\":\"record\"}",
                    "X-Registry-ArtifactType", "AVRO");
            assertEquals("RuleViolationException", error.get("name").asText());
        } finally {
            // DELETE on /admin/rules removes every global rule, and it sits in finally so the
            // rules never outlive this test.
            json(204, "DELETE", V2 + "/admin/rules", null);
        }
        // With no rules left, the change refused above is now accepted.
        json(200, "POST", V2 + "/groups/rules/artifacts/user/versions", WITH_EMAIL);
    }

    @Test
    void errorsAnswerJson() throws Exception {
        // The error body repeats the HTTP status in error_code.
        assertEquals(404, json(404, "GET", V2 + "/groups/errors/artifacts/missing", null).get("error_code").asInt());
        // An empty body, the unknown type XML and truncated JSON each answer 400.
        json(400, "POST", V2 + "/groups/ghost/artifacts", "");
        json(400, "POST", V2 + "/groups/ghost/artifacts", "{}", "X-Registry-ArtifactType", "XML");
        json(400, "POST", V2 + "/admin/rules", "{\"type\":");
        create("errors", "dup", USER);
        // Creating the same id twice in a group answers 409.
        json(409, "POST", V2 + "/groups/errors/artifacts", USER, "X-Registry-ArtifactId", "dup");
    }

    @Test
    void withAuthenticationOffEveryoneHasEveryRole() throws Exception {
        // With authentication off, the current user is reported as admin.
        assertEquals("true", json(200, "GET", V2 + "/users/me", null).get("admin").asText());
    }

    @Test
    void systemInfoAnswersTheBuildVersion() throws Exception {
        // The expected value is the build's version string, so it must follow the project version.
        assertEquals("2.2.0", json(200, "GET", V2 + "/system/info", null).get("version").asText());
    }
}
