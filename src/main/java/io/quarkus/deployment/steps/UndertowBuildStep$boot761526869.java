/*
 * Starts Undertow. A recorder built over the HTTP configuration first applies security setup to
 * the deployment manager. startUndertow then receives the shutdown context, an executor, that same
 * manager, an empty wrapper list and the servlet runtime configuration, and its result is stored
 * under proxykey171. The manager comes from proxykey169, which the build step's
 * bootServletContainer call fills, so that step must run first. The executor under proxykey47 must
 * also already be present.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.undertow.runtime.ServletRuntimeConfig;
import io.quarkus.undertow.runtime.UndertowDeploymentRecorder;
import io.undertow.servlet.api.DeploymentManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

public class UndertowBuildStep$boot761526869 implements StartupTask {

      @Override
      public void deploy(StartupContext startupContext) {
          startupContext.setCurrentBuildStepName("UndertowBuildStep.boot");
          deploy_0(startupContext, $quarkus$createArray());
      }

      public void deploy_0(StartupContext startupContext, Object[] inputs) {
            UndertowDeploymentRecorder recorder = new UndertowDeploymentRecorder(
                  new RuntimeValue(Config.HttpConfiguration_2));

            recorder.setupSecurity(
                  ((DeploymentManager) startupContext.getValue("proxykey169")));

            // Left empty, so startUndertow receives no wrappers from this step.
            List wrappers = new ArrayList();

            ServletRuntimeConfig servletRuntimeConfig = Config.ServletRuntimeConfig_2;
            startupContext.putValue("proxykey171", recorder.startUndertow(
                  (ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext"),
                  (ExecutorService) startupContext.getValue("proxykey47"),
                  (DeploymentManager) startupContext.getValue("proxykey169"),
                  wrappers,
                  servletRuntimeConfig
            ));
      }

      public Object[] $quarkus$createArray() {
          return new Object[0];
      }
}
