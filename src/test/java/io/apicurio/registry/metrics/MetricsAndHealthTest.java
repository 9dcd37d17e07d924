/*
 * Sets the readiness timeout to zero seconds, then checks that REST calls appear in the metrics
 * labelled by their path template. It also checks that after a completed call readiness and
 * overall health report DOWN, while liveness stays UP.
 */
package io.apicurio.registry.metrics;

import static io.quarkus.runner.TestServer.get;
import static io.quarkus.runner.TestServer.json;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** A start of its own where every REST response counts as too slow for the readiness check. */
class MetricsAndHealthTest {

    @Test
    void metricsCountRestCallsAndReadinessFollowsSlowResponses() throws Exception {
        System.setProperty("registry.metrics.ResponseTimeoutReadinessCheck.timeoutSec", "0");
        assertEquals("ResponseTimeoutReadinessCheck",
                json(200, "GET", "/health/ready", null).get("checks").get(0).get("name").asText());
        json(404, "GET", "/apis/registry/v2/admin/rules/VALIDITY", null);
        // The path label uses the template with {rule} in place of VALIDITY, and a 404 response is
        // still counted.
        assertTrue(get("/metrics").body().contains("rest_requests_seconds_count{method=\"GET\","
                + "path=\"/apis/registry/v2/admin/rules/{rule}\",status=\"404\",}"));
        json(200, "GET", "/apis/registry/v2/system/info", null);
        assertEquals("DOWN", json(503, "GET", "/health/ready", null).get("status").asText());
        assertEquals("DOWN", json(503, "GET", "/health", null).get("status").asText());
        assertEquals("UP", json(200, "GET", "/health/live", null).get("status").asText());
    }
}
