/*
 * Configures Vert.x through VertxRecorder using the supplier under proxykey49, two empty maps, the
 * NORMAL launch mode and the shutdown context. It then calls forceStart and stores the result
 * under proxykey111. Unlike the HTTP steps, it builds its recorder without configuration
 * arguments.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.runtime.VertxRecorder;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class VertxProcessor$build609260703 implements StartupTask {
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxProcessor.build");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        VertxRecorder recorder = new VertxRecorder();
        HashMap firstMap = new HashMap();
        HashMap secondMap = new HashMap();
        Object vertxSupplier = context.getValue("proxykey49");
        LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        recorder.configureVertx((Supplier)vertxSupplier, (Map)firstMap, launchMode, (ShutdownContext)shutdownContext, (Map)secondMap);
        // The supplier is fetched from the context again instead of reusing vertxSupplier. Both
        // reads use the same key, proxykey49.
        context.putValue("proxykey111", recorder.forceStart((Supplier)context.getValue("proxykey49")));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
