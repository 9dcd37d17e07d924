/*
 * Starts the server by seeding a StartupContext with values that the startup tasks look up under
 * fixed keys, running the tasks in one sequence, and then reading back values the tasks left in
 * the context. Vert.x, the executor, the bean container and the optional CORS handler are created
 * here. Shutdown work is registered with the context's ShutdownContext, and doStop closes the
 * context.
 */
package io.quarkus.runner;

import io.apicurio.common.apps.config.DynamicConfigPropertyIndex;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.deployment.steps.*;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.configuration.ConfigInstantiator;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownListener;
import io.quarkus.runtime.shutdown.ShutdownRecorder;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.vertx.core.Vertx;
import io.vertx.core.VertxOptions;
import io.vertx.core.http.HttpMethod;
import io.vertx.ext.web.handler.CorsHandler;

import java.util.HashSet;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.Executors;
import java.util.function.Supplier;

/** Puts the values that the startup tasks read and no task puts, then deploys the tasks in order. */
public class ApplicationImpl extends Application {
    /**
     * Keeps the context from doStart so doStop can close it; it stays null until doStart runs.
     */
    private StartupContext context;

    public ApplicationImpl() {
        super(false);
    }

    @Override
    protected void doStart(String[] args) {
        context = new StartupContext();
        context.setCommandLineArguments(args);
        // The ShutdownContext is taken from the new context. The Vert.x close is added as a last
        // shutdown task and blocks until Vert.x has stopped.
        ShutdownContext shutdown = (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext");
        Vertx vertx = Vertx.vertx();
        shutdown.addLastShutdownTask(() -> vertx.close().toCompletionStage().toCompletableFuture().join());
        // Stored as a Supplier, so every reader of this key gets the same Vert.x instance.
        context.putValue("proxykey49", (Supplier<Vertx>) () -> vertx);
        ThreadPoolConfig threadPool = new ThreadPoolConfig();
        // ConfigInstantiator fills the thread-pool settings from configuration before the executor
        // is built from them.
        ConfigInstantiator.handleObject(threadPool);
        context.putValue("proxykey47", new ExecutorRecorder(threadPool).setupRunTime(shutdown, LaunchMode.NORMAL,
                Executors.defaultThreadFactory(), null));
        context.putValue("proxykey28", (Supplier<Integer>) () -> VertxOptions.DEFAULT_EVENT_LOOP_POOL_SIZE);
        ArcRecorder arc = new ArcRecorder();
        // doStart declares no checked exceptions, so a failure while building the bean container
        // aborts startup as an unchecked exception.
        try {
            context.putValue("proxykey134", arc.initBeanContainer(arc.getContainer(shutdown), List.of()));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        context.putValue("proxykey62", new RuntimeValue<>(Optional.empty()));
        HttpConfiguration http = Config.HttpConfiguration_2;
        // The CORS handler is put only when CORS is on. With no origins configured it allows any
        // origin, and in both cases it allows every HTTP method.
        if (http.cors) {
            context.putValue("proxykey22", http.corsOrigins.map(origins -> CorsHandler.create().addOrigins(origins))
                    .orElseGet(() -> CorsHandler.create("*")).allowedMethods(new HashSet<>(HttpMethod.values())));
        }
        // Tasks deploy one after another in this order, so a value a task puts is visible to the
        // tasks after it; opening the socket comes last.
        for (StartupTask task : new StartupTask[] {
                new LoggingResourceProcessor$setupLoggingRuntimeInit1298511324(),
                new VertxProcessor$build609260703(),
                new UndertowBuildStep$servletContextBean1962634234(),
                new ConfigIndexProcessor$syntheticBean1199771296(),
                new MicrometerProcessor$createRootRegistry1773181276(),
                new MicroprofileMetricsProcessor$configureRegistry1797136970(),
                new MicrometerProcessor$configureRegistry2125003310(),
                new HttpBinderProcessor$enableHttpBinders493870921(),
                new OidcBuildStep$setup635434700(),
                new OidcBuildStep$addDefaultCacheBean1770137752(),
                new HttpSecurityProcessor$setupAuthenticationMechanisms1840628556(),
                new PrometheusRegistryProcessor$createPrometheusRoute1588723462(),
                new VertxHttpProcessor$bodyHandler1176441513(),
                new VertxHttpProcessor$preinitializeRouter1141331088(),
                new VertxHttpProcessor$initializeRouter1092737031(),
                new UndertowBuildStep$build955877346(),
                new UndertowBuildStep$boot761526869(),
                new VertxHttpProcessor$finalizeRouter1136011590(),
                new VertxHttpProcessor$openSocket1866188241() }) {
            task.deploy(context);
        }
        // These reads must follow the loop, because the shutdown listener and the dynamic config
        // index exist in the context only after the tasks have put them.
        new ShutdownRecorder(Config.ShutdownConfig).setListeners(List.of((ShutdownListener) context.getValue("proxykey173")));
        // Setting the static index here is what makes ConfigJsServlet's read-only lookup work.
        DynamicConfigPropertyIndex.current = (DynamicConfigPropertyIndex) context.getValue("proxykey108");
    }

    @Override
    protected void doStop() {
        context.close();
    }

    @Override
    public String getName() {
        return "registry";
    }
}
