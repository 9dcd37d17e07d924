/*
 * Tests the admin configuration properties and the browser export link. It shortens the download
 * link's time-to-live and removes the override by DELETE in finally, after which the value reads
 * 30 again.
 */
package io.apicurio.registry.rest;

import static io.quarkus.runner.TestServer.get;
import static io.quarkus.runner.TestServer.json;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;

import java.net.http.HttpResponse;

import org.junit.jupiter.api.Test;

class AdminTest {
    static final String ADMIN = "/apis/registry/v2/admin";
    static final String TTL = ADMIN + "/config/properties/registry.download.href.ttl";

    @Test
    void configPropertiesListTheAvailableOnesWithTheirValues() throws Exception {
        JsonNode properties = json(200, "GET", ADMIN + "/config/properties", null);
        // Four properties are listed, and by position the first holds 30 and the second false.
        assertEquals(4, properties.size());
        assertEquals("30", properties.get(0).get("value").asText());
        assertEquals("false", properties.get(1).get("value").asText());
        json(404, "GET", ADMIN + "/config/properties/registry.auth.owner-only-authorization", null);
        json(404, "GET", ADMIN + "/config/properties/unknown", null);
        // Values are checked against each property's type: abc is not a number and yes is not a
        // boolean, so both answer 400.
        json(400, "PUT", TTL, "{\"value\":\"abc\"}");
        json(400, "PUT", ADMIN + "/config/properties/registry.ui.features.readOnly", "{\"value\":\"yes\"}");
    }

    @Test
    void exportLinkDownloadsTheZipUntilItExpires() throws Exception {
        RegistryV2Test.create("export", "exported", RegistryV2Test.USER);
        json(204, "PUT", TTL, "{\"value\":\"1\"}");
        try {
            String href = json(200, "GET", ADMIN + "/export?forBrowser=true", null).get("href").asText();
            HttpResponse<String> zip = get(href);
            assertEquals(200, zip.statusCode());
            // PK starts every zip file, and the archive stores the artifact's content under group
            // export, id exported, version 1.
            assertTrue(zip.body().startsWith("PK") && zip.body().contains("content/export/exported/1"));
            // Waiting 1100 ms goes past the one-second lifetime set above, so the same link then
            // answers 404.
            Thread.sleep(1100);
            assertEquals(404, get(href).statusCode());
        } finally {
            json(204, "DELETE", TTL, null);
        }
        assertEquals("30", json(200, "GET", TTL, null).get("value").asText());
    }
}
