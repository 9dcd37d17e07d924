package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpResponse;

import org.junit.jupiter.api.Test;

class ApplicationImplTest {

    @Test
    void servesKnownFileThroughVertx() throws Exception {
        HttpResponse<String> response = TestServer.get("/health-ui/index.html");
        assertEquals(200, response.statusCode());
        assertTrue(response.body().contains("<html"));
    }
}
