/*
 * Exercises the compatibility API under C against the shared test server, sending CT as the media
 * type on every call. Each test registers under subjects with its own prefix. The three Avro
 * record schemas differ only in their fields, which lets tests trigger compatible and incompatible
 * changes.
 */
package io.apicurio.registry.ccompat;

import static io.quarkus.runner.TestServer.json;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.fasterxml.jackson.databind.JsonNode;

import io.quarkus.runner.TestServer;

import org.junit.jupiter.api.Test;

class CcompatTest {
    static final String C = "/apis/ccompat/v6";
    static final String CT = "application/vnd.schemaregistry.v1+json";
    /**
     * AB adds an int field with a default to A, which makes it backward compatible with A; AC adds
     * one without a default, which makes it incompatible.
     */
    static final String A = schema("{'name':'a','type':'string'}");
    static final String AB = schema("{'name':'a','type':'string'},{'name':'b','type':'int','default':0}");
    static final String AC = schema("{'name':'a','type':'string'},{'name':'c','type':'int'}");

    /** The request body {"schema": the Avro record with those fields}. */
    static String schema(String fields) {
        // The Avro text has its quotes escaped so that it fits inside the JSON string value of
        // schema.
        return "{\"schema\":\"" + TestServer.avro(fields).replace("\"", "\\\"") + "\"}";
    }

    /**
     * Puts C in front of the path and sends CT as both Content-Type and Accept.
     */
    static JsonNode call(int status, String method, String path, String body) throws Exception {
        return json(status, method, C + path, body, "Content-Type", CT, "Accept", CT);
    }

    @Test
    void schemasRegisteredUnderASubjectGetVersionsAndIds() throws Exception {
        long first = call(200, "POST", "/subjects/cc-s/versions", A).get("id").asLong();
        long second = call(200, "POST", "/subjects/cc-s/versions", AB).get("id").asLong();
        // Registering A again with an explicit null schemaType returns the first id instead of
        // creating a version. A.substring(1) drops A's opening brace so the extra field can be
        // added in front.
        assertEquals(first, call(200, "POST", "/subjects/cc-s/versions", "{\"schemaType\":null," + A.substring(1))
                .get("id").asLong());
        // Only two versions exist, which shows the repeated registration added none.
        assertEquals("[1,2]", call(200, "GET", "/subjects/cc-s/versions", null).toString());
        assertEquals(second, call(200, "GET", "/subjects/cc-s/versions/latest", null).get("id").asLong());
        JsonNode found = call(200, "POST", "/subjects/cc-s", A);
        assertEquals(1, found.get("version").asInt());
        assertEquals(found.get("schema"), call(200, "GET", "/schemas/ids/" + first, null).get("schema"));
        // Looking up a schema never registered under the subject answers 404.
        call(404, "POST", "/subjects/cc-s", AC);
        long id = call(200, "POST", "/subjects/cc-json/versions", "{\"schemaType\":\"JSON\",\"schema\":\"{}\"}")
                .get("id").asLong();
        assertEquals("JSON", call(200, "GET", "/schemas/ids/" + id, null).get("schemaType").asText());
    }

    @Test
    void subjectCompatibilityLevelRefusesIncompatibleSchemas() throws Exception {
        call(200, "POST", "/subjects/cc-compat/versions", A);
        call(200, "PUT", "/config/cc-compat", "{\"compatibility\":\"BACKWARD\"}");
        assertEquals("BACKWARD", call(200, "GET", "/config/cc-compat", null).get("compatibilityLevel").asText());
        // Setting the subject's level to BACKWARD leaves the global level at NONE.
        assertEquals("NONE", call(200, "GET", "/config", null).get("compatibilityLevel").asText());
        assertFalse(call(200, "POST", "/compatibility/subjects/cc-compat/versions/latest", AC).get("is_compatible")
                .asBoolean());
        // AC is refused at registration with 409, while AB, whose new field has a default, is
        // accepted right after.
        assertEquals(409, call(409, "POST", "/subjects/cc-compat/versions", AC).get("error_code").asInt());
        call(200, "POST", "/subjects/cc-compat/versions", AB);
    }

    @Test
    void legacyIdModeAnswersGlobalIds() throws Exception {
        String mode = "/apis/registry/v2/admin/config/properties/registry.ccompat.legacy-id-mode.enabled";
        call(200, "POST", "/subjects/cc-legacy-1/versions", A);
        // The mode is turned off again by DELETE in finally, so later tests run with the default.
        json(204, "PUT", mode, "{\"value\":\"true\"}");
        try {
            JsonNode registered = call(200, "POST", "/subjects/cc-legacy/versions", A);
            long globalId = json(200, "GET", "/apis/registry/v2/groups/default/artifacts/cc-legacy/meta", null)
                    .get("globalId").asLong();
            // In this mode the id answered is the artifact's global id, and looking up a schema by
            // that id works.
            assertEquals(globalId, registered.get("id").asLong());
            call(200, "GET", "/schemas/ids/" + globalId, null);
        } finally {
            json(204, "DELETE", mode, null);
        }
    }

    @Test
    void errorsAnswerTheApisCodes() throws Exception {
        // Each error code refines its status: 40401 for an unknown subject, 40402 for an unknown
        // version, 40403 for an unknown schema id, and 42201 for a schema that cannot be parsed.
        assertEquals(40401, call(404, "GET", "/subjects/cc-none/versions", null).get("error_code").asInt());
        call(200, "POST", "/subjects/cc-err/versions", A);
        assertEquals(40402, call(404, "GET", "/subjects/cc-err/versions/7", null).get("error_code").asInt());
        assertEquals(40403, call(404, "GET", "/schemas/ids/99999", null).get("error_code").asInt());
        assertEquals(42201, call(422, "POST", "/subjects/cc-err/versions", "{\"schema\":\"{bad\"}")
                .get("error_code").asInt());
        // Setting READONLY mode is refused with 422.
        call(422, "PUT", "/mode", "{\"mode\":\"READONLY\"}");
        // Deleting the subject answers [1], the one version registered under cc-err.
        assertEquals("[1]", call(200, "DELETE", "/subjects/cc-err", null).toString());
    }
}
