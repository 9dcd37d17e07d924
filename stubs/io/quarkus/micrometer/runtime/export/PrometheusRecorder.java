// Stand-in for Quarkus's Prometheus recorder: the /metrics routes answer the Prometheus scrape.
package io.quarkus.micrometer.runtime.export;

import io.micrometer.core.instrument.Metrics;
import io.micrometer.prometheus.PrometheusMeterRegistry;
import io.prometheus.client.exporter.common.TextFormat;
import io.vertx.core.Handler;
import io.vertx.ext.web.Route;
import io.vertx.ext.web.RoutingContext;

import java.util.function.Consumer;

public class PrometheusRecorder {

    public Consumer<Route> route() {
        return route -> route.order(1).produces(TextFormat.CONTENT_TYPE_004);
    }

    public Consumer<Route> fallbackRoute() {
        return route -> route.order(2);
    }

    /**
     * This stub always scrapes in text format 0.0.4; Quarkus's Prometheus handler can also answer
     * OpenMetrics text when the Accept header asks for it.
     */
    public Handler<RoutingContext> getHandler() {
        return context -> Metrics.globalRegistry.getRegistries().stream()
                .filter(PrometheusMeterRegistry.class::isInstance).findFirst()
                .ifPresentOrElse(registry -> context.response().putHeader("Content-Type", TextFormat.CONTENT_TYPE_004)
                        .end(((PrometheusMeterRegistry) registry).scrape()),
                        () -> context.response().setStatusCode(500).end("No Prometheus registry"));
    }

    public Handler<RoutingContext> getFallbackHandler() {
        return getHandler();
    }
}
