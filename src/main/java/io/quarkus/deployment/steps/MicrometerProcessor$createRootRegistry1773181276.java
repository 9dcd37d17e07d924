/*
 * Creates the root Micrometer registry from the Micrometer config, with "/" given for both path
 * arguments. The result is stored under "proxykey163", which the MicroProfile metrics task reads,
 * so this task must run before it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.micrometer.runtime.MicrometerRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class MicrometerProcessor$createRootRegistry1773181276 implements StartupTask {

	@Override
	public void deploy(StartupContext context) {
		context.setCurrentBuildStepName("MicrometerProcessor.createRootRegistry");
		deploy_0(context, $quarkus$createArray());
	}

	public void deploy_0(StartupContext context, java.lang.Object[] args) {
		// Each call makes a new recorder; only the returned value, kept in the context, carries
		// over to other tasks.
		context.putValue("proxykey163",
				new MicrometerRecorder().createRootRegistry(Config.MicrometerConfig, "/", "/"));
	}

	public java.lang.Object[] $quarkus$createArray() {
		return new java.lang.Object[0];
	}

}
