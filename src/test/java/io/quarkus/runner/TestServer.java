package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.List;

/** One start of the application through ApplicationImpl on a free port, shared by every test. */
public class TestServer {
    private static final HttpClient CLIENT = HttpClient.newHttpClient();
    private static final ObjectMapper MAPPER = new ObjectMapper();
    private static String base;

    public static synchronized String base() throws Exception {
        if (base == null) {
            int port;
            try (ServerSocket socket = new ServerSocket(0)) {
                port = socket.getLocalPort();
            }
            System.setProperty("quarkus.http.port", String.valueOf(port));
            System.setProperty("quarkus.http.host", "127.0.0.1");
            System.setProperty("registry.disable.apis", "/apis/ccompat/v6/schemas/types");
            new ApplicationImpl().start(new String[0]);
            base = "http://127.0.0.1:" + port;
        }
        return base;
    }

    /** Sends the request; headers are name, value pairs; a body is JSON unless a Content-Type is given. */
    public static HttpResponse<String> send(String method, String path, String body, String... headers) throws Exception {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(base() + path)).method(method,
                body == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(body));
        if (body != null && !List.of(headers).contains("Content-Type")) {
            request.header("Content-Type", "application/json");
        }
        for (int i = 0; i < headers.length; i += 2) {
            request.header(headers[i], headers[i + 1]);
        }
        return CLIENT.send(request.build(), HttpResponse.BodyHandlers.ofString());
    }

    public static HttpResponse<String> get(String path, String... headers) throws Exception {
        return send("GET", path, null, headers);
    }

    /** Sends the request, expects that status and answers the body read as JSON. */
    public static JsonNode json(int status, String method, String path, String body, String... headers) throws Exception {
        HttpResponse<String> response = send(method, path, body, headers);
        assertEquals(status, response.statusCode(), response.body());
        return response.body().isEmpty() ? null : MAPPER.readTree(response.body());
    }

    /** An Avro record schema with those fields, written with ' for ". */
    public static String avro(String fields) {
        return ("{'type':'record','name':'User','fields':[" + fields + "]}").replace('\'', '"');
    }
}
