// Stand-in for Quarkus's health handler base: runs the project's HealthCheck classes (found through
// META-INF/services) that the handler's kind selects and answers MicroProfile Health JSON.
package io.quarkus.smallrye.health.runtime;

import io.vertx.core.Handler;
import io.vertx.core.json.JsonArray;
import io.vertx.core.json.JsonObject;
import io.vertx.ext.web.RoutingContext;

import java.lang.annotation.Annotation;
import java.util.HashMap;
import java.util.ServiceLoader;

import org.eclipse.microprofile.health.HealthCheck;
import org.eclipse.microprofile.health.HealthCheckResponse;

public abstract class SmallRyeHealthHandlerBase implements Handler<RoutingContext> {
    private final Class<? extends Annotation> kind;

    /** kind: the annotation a check must carry, or null for all checks. */
    protected SmallRyeHealthHandlerBase(Class<? extends Annotation> kind) {
        this.kind = kind;
    }

    @Override
    public void handle(RoutingContext context) {
        JsonArray checks = new JsonArray();
        boolean up = true;
        for (HealthCheck check : ServiceLoader.load(HealthCheck.class)) {
            if (kind != null && !check.getClass().isAnnotationPresent(kind)) {
                continue;
            }
            HealthCheckResponse response = check.call();
            JsonObject json = new JsonObject().put("name", response.getName()).put("status", response.getStatus().name());
            response.getData().ifPresent(data -> json.put("data", new JsonObject(new HashMap<>(data))));
            checks.add(json);
            up &= response.getStatus() == HealthCheckResponse.Status.UP;
        }
        context.response().setStatusCode(up ? 200 : 503).putHeader("Content-Type", "application/json; charset=UTF-8")
                .end(new JsonObject().put("status", up ? "UP" : "DOWN").put("checks", checks).encode());
    }
}
