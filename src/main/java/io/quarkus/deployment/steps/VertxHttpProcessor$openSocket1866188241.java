/*
 * Starts the HTTP server through VertxHttpRecorder.startServer. It passes the supplier stored
 * under proxykey49, the shutdown context, the supplier under proxykey28, the NORMAL launch mode,
 * an empty sub-protocol list and three fixed booleans. The step only reads values that other steps
 * stored and puts nothing back.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class VertxHttpProcessor$openSocket1866188241 implements StartupTask {
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        HttpBuildTimeConfig buildTimeConfig = Config.HttpBuildTimeConfig;
        HttpConfiguration httpConfiguration = Config.HttpConfiguration_2;
        RuntimeValue configurationValue = new RuntimeValue(httpConfiguration);
        VertxHttpRecorder recorder = new VertxHttpRecorder(buildTimeConfig, configurationValue);
        // The list stays empty, so no WebSocket sub-protocols are handed to startServer.
        ArrayList websocketSubProtocols = new ArrayList();
        Object vertxSupplier = context.getValue("proxykey49");
        // The shutdown context is looked up by its class name rather than by a proxykey entry.
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
        Object ioThreadsSupplier = context.getValue("proxykey28");
        // Both Supplier casts throw ClassCastException if their keys hold another type.
        recorder.startServer((Supplier)vertxSupplier, (ShutdownContext)shutdownContext, launchMode, false, true, (Supplier)ioThreadsSupplier, (List)websocketSubProtocols, false);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
