/*
 * Stores the result of servletContextSupplier under proxykey93, using a recorder built over an
 * empty RuntimeValue; the step reads nothing from the context, so its input array is empty.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.undertow.runtime.UndertowDeploymentRecorder;

public class UndertowBuildStep$servletContextBean1962634234 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("UndertowBuildStep.servletContextBean");
        deploy_0(startupContext, $quarkus$createArray());
    }

    /**
     * Make the ServletContext available as a bean
     */
    public void deploy_0(StartupContext startupContext, Object[] inputs) {
        UndertowDeploymentRecorder recorder = new UndertowDeploymentRecorder(new RuntimeValue());

        // Only this one key is written, and no other context value is read or needed first.
        startupContext.putValue("proxykey93", recorder.servletContextSupplier());
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
