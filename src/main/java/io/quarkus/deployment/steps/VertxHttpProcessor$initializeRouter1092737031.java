package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeStartupHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeWellnessHandler;
import io.quarkus.vertx.http.runtime.BasicRoute;
import io.quarkus.vertx.http.runtime.HandlerType;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.vertx.core.Handler;

import java.util.function.Consumer;

public class VertxHttpProcessor$initializeRouter1092737031 implements StartupTask {
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        HttpBuildTimeConfig buildTimeConfig = Config.HttpBuildTimeConfig;
        HttpConfiguration httpConfiguration = Config.HttpConfiguration_2;
        RuntimeValue configurationValue = new RuntimeValue(httpConfiguration);
        VertxHttpRecorder recorder = new VertxHttpRecorder(buildTimeConfig, configurationValue);
        // Metrics routes: blocking and normal handlers for the base path and sub-paths
        BasicRoute metricsRoute = new BasicRoute();
        // The path /metrics gets two registrations. This one uses keys proxykey66 and proxykey68;
        // a later one uses proxykey71 and proxykey73 with a NORMAL handler type.
        metricsRoute.setPath("/metrics");
        metricsRoute.setCustomizer((Consumer)context.getValue("proxykey66"));
        // Every route in this step reads the same key, proxykey85. The many router locals all hold
        // that one context value.
        Object metricsRouter = context.getValue("proxykey85");
        Object metricsHandler = context.getValue("proxykey68");
        // HandlerType.valueOf turns the name into the enum constant. An unknown name would throw
        // IllegalArgumentException during startup.
        recorder.addRoute((RuntimeValue)metricsRouter, metricsRoute, (Handler)metricsHandler, HandlerType.valueOf("BLOCKING"));
        BasicRoute metricsSubRoute = new BasicRoute();
        metricsSubRoute.setPath("/metrics/*");
        metricsSubRoute.setCustomizer((Consumer)context.getValue("proxykey69"));
        Object metricsSubRouter = context.getValue("proxykey85");
        Object metricsSubHandler = context.getValue("proxykey70");
        recorder.addRoute((RuntimeValue)metricsSubRouter, metricsSubRoute, (Handler)metricsSubHandler, HandlerType.valueOf("BLOCKING"));
        BasicRoute metricsNormalRoute = new BasicRoute();
        metricsNormalRoute.setPath("/metrics");
        metricsNormalRoute.setCustomizer((Consumer)context.getValue("proxykey71"));
        Object metricsNormalRouter = context.getValue("proxykey85");
        Object metricsNormalHandler = context.getValue("proxykey73");
        // This reuses the path /metrics with a NORMAL handler type, so the path now carries both a
        // BLOCKING and a NORMAL handler.
        recorder.addRoute((RuntimeValue)metricsNormalRouter, metricsNormalRoute, (Handler)metricsNormalHandler, HandlerType.valueOf("NORMAL"));
        BasicRoute metricsNormalSubRoute = new BasicRoute();
        metricsNormalSubRoute.setPath("/metrics/*");
        metricsNormalSubRoute.setCustomizer((Consumer)context.getValue("proxykey80"));
        Object metricsNormalSubRouter = context.getValue("proxykey85");
        Object metricsNormalSubHandler = context.getValue("proxykey81");
        recorder.addRoute((RuntimeValue)metricsNormalSubRouter, metricsNormalSubRoute, (Handler)metricsNormalSubHandler, HandlerType.valueOf("NORMAL"));
        // Health check routes
        BasicRoute healthRoute = new BasicRoute();
        healthRoute.setPath("/health");
        // Health handlers are constructed here rather than read from the context, and none of the
        // health routes sets a customizer.
        SmallRyeHealthHandler healthHandler = new SmallRyeHealthHandler();
        Object healthRouter = context.getValue("proxykey85");
        // All six health routes use the BLOCKING handler type.
        recorder.addRoute((RuntimeValue)healthRouter, healthRoute, healthHandler, HandlerType.valueOf("BLOCKING"));
        BasicRoute livenessRoute = new BasicRoute();
        livenessRoute.setPath("/health/live");
        SmallRyeLivenessHandler livenessHandler = new SmallRyeLivenessHandler();
        Object livenessRouter = context.getValue("proxykey85");
        recorder.addRoute((RuntimeValue)livenessRouter, livenessRoute, livenessHandler, HandlerType.valueOf("BLOCKING"));
        BasicRoute readinessRoute = new BasicRoute();
        readinessRoute.setPath("/health/ready");
        SmallRyeReadinessHandler readinessHandler = new SmallRyeReadinessHandler();
        Object readinessRouter = context.getValue("proxykey85");
        recorder.addRoute((RuntimeValue)readinessRouter, readinessRoute, readinessHandler, HandlerType.valueOf("BLOCKING"));
        BasicRoute groupRoute = new BasicRoute();
        groupRoute.setPath("/health/group");
        SmallRyeHealthGroupHandler groupHandler = new SmallRyeHealthGroupHandler();
        Object groupRouter = context.getValue("proxykey85");
        recorder.addRoute((RuntimeValue)groupRouter, groupRoute, groupHandler, HandlerType.valueOf("BLOCKING"));
        BasicRoute wellnessRoute = new BasicRoute();
        wellnessRoute.setPath("/health/well");
        SmallRyeWellnessHandler wellnessHandler = new SmallRyeWellnessHandler();
        Object wellnessRouter = context.getValue("proxykey85");
        recorder.addRoute((RuntimeValue)wellnessRouter, wellnessRoute, wellnessHandler, HandlerType.valueOf("BLOCKING"));
        BasicRoute startupRoute = new BasicRoute();
        startupRoute.setPath("/health/started");
        SmallRyeStartupHandler startupHandler = new SmallRyeStartupHandler();
        Object startupRouter = context.getValue("proxykey85");
        // This is the last route added. The step stores nothing in the context, so its only effect
        // is on the router object read from proxykey85.
        recorder.addRoute((RuntimeValue)startupRouter, startupRoute, startupHandler, HandlerType.valueOf("BLOCKING"));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
