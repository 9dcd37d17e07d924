/*
 * Checks two more schema APIs that share the core registry's store: schema groups map to artifact
 * groups and schemas to artifacts, while the second API keeps its schemas as artifacts of the
 * default group. Each test creates, versions, reads and deletes its own names, and finishes with
 * the not-found answers after deletion.
 */
package io.apicurio.registry.cncf;

import static io.quarkus.runner.TestServer.get;
import static io.quarkus.runner.TestServer.json;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;

import org.junit.jupiter.api.Test;

class SchemaApisTest {
    static final String GROUPS = "/apis/cncf/v0/schemagroups";
    static final String IBM = "/apis/ibmcompat/v1/schemas";

    @Test
    void schemaGroupsAreArtifactGroups() throws Exception {
        json(200, "PUT", GROUPS + "/cncf", "{\"description\":\"d\",\"format\":\"Avro\"}");
        json(200, "POST", GROUPS + "/cncf/schemas/s1", "{\"type\":\"string\"}");
        // Posting to an existing schema adds a version, so the second post answers version 2.
        assertEquals(2, json(200, "POST", GROUPS + "/cncf/schemas/s1", "{\"type\":\"int\"}")
                .get("version").asInt());
        json(200, "POST", GROUPS + "/cncf/schemas/s2", "{\"type\":\"long\"}");
        assertEquals("d", json(200, "GET", GROUPS + "/cncf", null).get("description").asText());
        // Bodies are compared as raw text, so both the order s1, s2 and the content exactly as
        // posted are checked.
        assertEquals("[\"s1\",\"s2\"]", get(GROUPS + "/cncf/schemas").body());
        assertEquals("[1,2]", get(GROUPS + "/cncf/schemas/s1/versions").body());
        assertEquals("{\"type\":\"string\"}", get(GROUPS + "/cncf/schemas/s1/versions/1").body());
        // The core API sees the group with both schemas as its artifacts.
        assertEquals(2, json(200, "GET", "/apis/registry/v2/groups/cncf/artifacts", null).get("count").asInt());
        // Deleting version 1 removes only that version; deleting the group afterwards removes the
        // group itself.
        json(204, "DELETE", GROUPS + "/cncf/schemas/s1/versions/1", null);
        json(404, "GET", GROUPS + "/cncf/schemas/s1/versions/1", null);
        json(204, "DELETE", GROUPS + "/cncf", null);
        json(404, "GET", GROUPS + "/cncf", null);
        // An empty body is accepted when creating a group.
        json(200, "PUT", GROUPS + "/bare", "");
    }

    @Test
    void ibmSchemasAreDefaultGroupArtifacts() throws Exception {
        json(201, "POST", IBM, "{\"name\":\"ibm-s\",\"version\":\"1.0\",\"definition\":\"{}\"}");
        JsonNode schema = json(201, "POST", IBM + "/ibm-s/versions", "{\"version\":\"2.0\",\"definition\":\"[]\"}");
        // The versions array is zero-based, so index 1 is the second version, named by the posted
        // version field.
        assertEquals("2.0", schema.get("versions").get(1).get("name").asText());
        assertTrue(json(200, "GET", IBM, null).findValuesAsText("id").contains("ibm-s"));
        assertEquals(2, json(200, "GET", IBM + "/ibm-s", null).get("versions").size());
        assertEquals("[]", json(200, "GET", IBM + "/ibm-s/versions/2", null).get("definition").asText());
        // With a null version, the third version gets the name 3.
        assertEquals("3", json(201, "POST", IBM + "/ibm-s/versions", "{\"version\":null,\"definition\":\"1\"}")
                .get("versions").get(2).get("name").asText());
        // A schema posted without a name is refused with 400.
        json(400, "POST", IBM, "{\"definition\":\"{}\"}");
        json(204, "DELETE", IBM + "/ibm-s", null);
        json(404, "GET", IBM + "/ibm-s", null);
    }
}
