/*
 * Creates a router from the supplier stored under proxykey49 and stores it under proxykey85. It
 * then builds a Mutiny router from that stored value and puts it under proxykey86.
 * initializeRouter and finalizeRouter both read those keys, so this step must run before either of
 * them.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

import java.util.function.Supplier;

public class VertxHttpProcessor$preinitializeRouter1141331088 implements StartupTask {
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.preinitializeRouter");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        HttpBuildTimeConfig buildTimeConfig = Config.HttpBuildTimeConfig;
        // This is the same Config.HttpConfiguration_2 object that the other HTTP steps wrap for
        // their own recorders.
        HttpConfiguration httpConfiguration = Config.HttpConfiguration_2;
        RuntimeValue configurationValue = new RuntimeValue(httpConfiguration);
        // Each step builds its own recorder instance. Results pass between steps only through the
        // context keys.
        VertxHttpRecorder recorder = new VertxHttpRecorder(buildTimeConfig, configurationValue);
        // The Mutiny router wraps the router stored just before it
        context.putValue("proxykey85", recorder.initializeRouter((Supplier)context.getValue("proxykey49")));
        context.putValue("proxykey86", recorder.createMutinyRouter((RuntimeValue)context.getValue("proxykey85")));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
