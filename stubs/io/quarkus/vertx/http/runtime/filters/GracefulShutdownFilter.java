// Stand-in for Quarkus's GracefulShutdownFilter: once shutdown begins, new requests get 503.
package io.quarkus.vertx.http.runtime.filters;

import io.quarkus.runtime.shutdown.ShutdownListener;
import io.vertx.core.Handler;
import io.vertx.ext.web.RoutingContext;

public class GracefulShutdownFilter implements Handler<RoutingContext>, ShutdownListener {
    private volatile boolean running = true;

    @Override
    public void preShutdown(ShutdownNotification notification) {
        running = false;
        // This reports done at once, whereas Quarkus's filter waits for requests already in flight
        // to finish.
        notification.done();
    }

    @Override
    public void handle(RoutingContext context) {
        if (running) {
            context.next();
        } else {
            context.response().setStatusCode(503).end();
        }
    }
}
