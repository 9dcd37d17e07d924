/*
 * Completes router setup at startup. It creates a graceful shutdown handler and stores it in the
 * context, then reads it straight back. A handler consumer and three prioritized filters are
 * assembled from values other steps stored. All of these, together with the routers, bean
 * container, executor and config, go to VertxHttpRecorder.finalizeRouter. The step depends on
 * earlier steps having filled every key it reads, including the router and Mutiny router that
 * preinitializeRouter stores under proxykey85 and proxykey86.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.HandlerConsumer;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.filters.Filters;
import io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter;
import io.vertx.core.Handler;

import java.util.ArrayList;
import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.function.Supplier;

public class VertxHttpProcessor$finalizeRouter1136011590 implements StartupTask {
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        HttpBuildTimeConfig buildTimeConfig = Config.HttpBuildTimeConfig;
        HttpConfiguration httpConfiguration = Config.HttpConfiguration_2;
        RuntimeValue configurationValue = new RuntimeValue(httpConfiguration);
        VertxHttpRecorder recorder = new VertxHttpRecorder(buildTimeConfig, configurationValue);
        // This is stored before anything else because the same value is read back under
        // proxykey173 further down and passed to finalizeRouter as the GracefulShutdownFilter.
        context.putValue("proxykey173", recorder.createGracefulShutdownHandler());
        HandlerConsumer handlerConsumer = new HandlerConsumer();
        handlerConsumer.setHandler((Handler)context.getValue("proxykey171"));
        // The initial capacity of 3 matches the three filters added below.
        ArrayList filters = new ArrayList(3);

        // Filters are added in descending priority order
        Filters.SimpleFilter firstFilter = new Filters.SimpleFilter();
        // Each filter's handler comes from a different context key (proxykey22, proxykey38,
        // proxykey39). The cast throws ClassCastException if the key holds something other than a
        // Handler.
        firstFilter.setHandler((Handler)context.getValue("proxykey22"));
        firstFilter.setPriority(300);
        filters.add(firstFilter);

        Filters.SimpleFilter secondFilter = new Filters.SimpleFilter();
        secondFilter.setHandler((Handler)context.getValue("proxykey38"));
        secondFilter.setPriority(200);
        filters.add(secondFilter);

        Filters.SimpleFilter thirdFilter = new Filters.SimpleFilter();
        thirdFilter.setHandler((Handler)context.getValue("proxykey39"));
        thirdFilter.setPriority(100);
        filters.add(thirdFilter);
        LiveReloadConfig liveReloadConfig = Config.LiveReloadConfig_2;
        Optional emptyOptional = Optional.empty();
        ShutdownConfig shutdownConfig = Config.ShutdownConfig;
        Object beanContainer = context.getValue("proxykey134");
        Object vertxSupplier = context.getValue("proxykey49");
        Object router = context.getValue("proxykey85");
        Object mutinyRouter = context.getValue("proxykey86");
        // valueOf resolves the enum constant by its name. A name with no matching constant would
        // throw IllegalArgumentException here at startup.
        LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
        Object gracefulShutdownFilter = context.getValue("proxykey173");
        Object executor = context.getValue("proxykey47");
        // Besides the context values, the call passes several fixed arguments in set positions:
        // "/" as a path, false, null, and an empty Optional.
        recorder.finalizeRouter((BeanContainer)beanContainer, handlerConsumer, filters, (Supplier)vertxSupplier, liveReloadConfig, emptyOptional, (RuntimeValue)router, (RuntimeValue)mutinyRouter, "/", launchMode, false, null, (GracefulShutdownFilter)gracefulShutdownFilter, shutdownConfig, (Executor)executor);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
