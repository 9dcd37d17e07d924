// Stand-in for Quarkus's Vert.x HTTP recorder: the router, its filters and routes, and the server.
package io.quarkus.vertx.http.runtime;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.filters.Filters;
import io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter;
import io.vertx.core.Handler;
import io.vertx.core.Vertx;
import io.vertx.core.http.HttpServer;
import io.vertx.ext.web.Route;
import io.vertx.ext.web.Router;
import io.vertx.ext.web.RoutingContext;
import io.vertx.ext.web.handler.BodyHandler;

import java.util.List;
import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import org.jboss.logging.Logger;

public class VertxHttpRecorder {
    private static final Logger LOG = Logger.getLogger(VertxHttpRecorder.class);
    private static volatile Router router;

    private final RuntimeValue<HttpConfiguration> configuration;

    public VertxHttpRecorder(HttpBuildTimeConfig buildTimeConfig, RuntimeValue<HttpConfiguration> configuration) {
        this.configuration = configuration;
    }

    public Handler<RoutingContext> createBodyHandler() {
        return BodyHandler.create();
    }

    public GracefulShutdownFilter createGracefulShutdownHandler() {
        return new GracefulShutdownFilter();
    }

    public RuntimeValue<Router> initializeRouter(Supplier<Vertx> vertx) {
        return new RuntimeValue<>(Router.router(vertx.get()));
    }

    public RuntimeValue<io.vertx.mutiny.ext.web.Router> createMutinyRouter(RuntimeValue<Router> router) {
        return new RuntimeValue<>(io.vertx.mutiny.ext.web.Router.newInstance(router.getValue()));
    }

    public void addRoute(RuntimeValue<Router> router, Function<Router, Route> route, Handler<RoutingContext> handler,
            HandlerType type) {
        Route created = route.apply(router.getValue());
        if (type == HandlerType.BLOCKING) {
            created.blockingHandler(handler, false);
        } else {
            created.handler(handler);
        }
    }

    public void finalizeRouter(BeanContainer container, Consumer<Route> defaultRouteHandler, List<Filters.SimpleFilter> filters,
            Supplier<Vertx> vertx, LiveReloadConfig liveReloadConfig, Optional<RuntimeValue<Router>> mainRouter,
            RuntimeValue<Router> httpRouter, RuntimeValue<io.vertx.mutiny.ext.web.Router> mutinyRouter, String rootPath,
            LaunchMode launchMode, boolean requireBodyHandler, Handler<RoutingContext> bodyHandler,
            GracefulShutdownFilter gracefulShutdownFilter, ShutdownConfig shutdownConfig, Executor executor) {
        // requireBodyHandler and bodyHandler are ignored, so no body handler is mounted on the
        // router here, whereas Quarkus adds bodyHandler to every route when requireBodyHandler is
        // set.
        Router routes = httpRouter.getValue();
        routes.route().order(Integer.MIN_VALUE).handler(gracefulShutdownFilter);
        // A higher priority is a lower order, so the router runs it first.
        filters.stream().filter(f -> f.getHandler() != null)
                .forEach(f -> routes.route().order(-f.getPriority()).handler(f.getHandler()));
        defaultRouteHandler.accept(routes.route().order(10_000));
        router = routes;
    }

    public void startServer(Supplier<Vertx> vertx, ShutdownContext shutdown, LaunchMode launchMode, boolean startVirtual,
            boolean startSocket, Supplier<Integer> ioThreads, List<String> websocketSubProtocols, boolean auxiliaryApplication) {
        HttpConfiguration config = configuration.getValue();
        // Only one plain-HTTP server is started on the configured host and port. The launch mode
        // and ioThreads are ignored, so test mode uses the same port, whereas Quarkus switches to
        // its test port and runs a server per I/O thread.
        HttpServer server = vertx.get().createHttpServer().requestHandler(router)
                .listen(config.port, config.host).toCompletionStage().toCompletableFuture().join();
        LOG.infof("Listening on: http://%s:%d", config.host, server.actualPort());
        shutdown.addShutdownTask(() -> server.close().toCompletionStage().toCompletableFuture().join());
    }
}
