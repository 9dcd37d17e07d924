/*
 * Checks what is served beside the REST APIs: the root redirect to /ui/, the single-page shell
 * returned for any /ui path with its caching and HSTS headers, the generated config.js, the API
 * index with each API's OpenAPI document, and a path switched off by the registry.disable.apis
 * property that TestServer sets before starting.
 */
package io.apicurio.registry.ui;

import static io.quarkus.runner.TestServer.base;
import static io.quarkus.runner.TestServer.get;
import static io.quarkus.runner.TestServer.json;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpResponse;

import org.junit.jupiter.api.Test;

class ConsoleAndDocsTest {

    @Test
    void rootRedirectsAndDeepLinksAnswerTheShell() throws Exception {
        HttpResponse<String> root = get("/");
        assertEquals(302, root.statusCode());
        assertTrue(root.headers().firstValue("Location").orElse("").endsWith("/ui/"));
        // A deep link with no file behind it still returns the shell page with base href /ui/.
        HttpResponse<String> shell = get("/ui/artifacts/x/y");
        assertEquals(200, shell.statusCode());
        assertTrue(shell.body().contains("<base href=\"/ui/\">"), shell.body());
        // Both the deep link and /ui/artifacts carry Cache-Control no-cache.
        assertEquals("no-cache", shell.headers().firstValue("Cache-Control").orElse(null));
        assertEquals("no-cache", get("/ui/artifacts").headers().firstValue("Cache-Control").orElse(null));
        // 31536000 seconds is 365 days of HSTS.
        assertEquals("max-age=31536000; includeSubDomains",
                shell.headers().firstValue("Strict-Transport-Security").orElse(null));
    }

    @Test
    void configJsFollowsTheHostAndTheReadOnlyProperty() throws Exception {
        String readOnly = "/apis/registry/v2/admin/config/properties/registry.ui.features.readOnly";
        HttpResponse<String> script = get("/ui/config.js");
        assertEquals("application/javascript", script.headers().firstValue("Content-Type").orElse(null));
        // The API url is built from the address the test used, base() plus /apis/registry.
        assertTrue(script.body().contains("\"url\":\"" + base() + "/apis/registry\""), script.body());
        assertTrue(script.body().contains("\"readOnly\":false"));
        // The property is overridden through the admin config API and deleted in finally, which
        // brings readOnly back to false.
        json(204, "PUT", readOnly, "{\"value\":\"true\"}");
        try {
            assertTrue(get("/ui/config.js").body().contains("\"readOnly\":true"));
        } finally {
            json(204, "DELETE", readOnly, null);
        }
    }

    @Test
    void apiDocsPointAtEachApisDocument() throws Exception {
        assertTrue(get("/apis/registry/v2").body().contains("spec-url=\"/api-specifications/registry/v2/openapi.json\""));
        // For each of the five APIs, the /apis index must list it and its openapi.json must have a
        // paths member.
        for (String api : new String[] { "registry/v2", "registry/v1", "ccompat/v6", "cncf/v0", "ibmcompat/v1" }) {
            assertTrue(get("/apis").body().contains("\"/apis/" + api + "\""));
            assertTrue(json(200, "GET", "/api-specifications/" + api + "/openapi.json", null).has("paths"));
        }
    }

    @Test
    void disabledApisAnswer404() throws Exception {
        // Only the exact path TestServer disabled answers 404; its sibling /mode still answers
        // 200.
        assertEquals(404, get("/apis/ccompat/v6/schemas/types").statusCode());
        assertEquals(200, get("/apis/ccompat/v6/mode").statusCode());
    }
}
