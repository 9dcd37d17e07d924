/*
 * Attaches the MicroProfile metrics registry adapter to the root registry. It reads the value
 * stored under "proxykey163" by the root registry task, so it depends on that task having run
 * first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.micrometer.runtime.binder.mpmetrics.MpMetricsRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class MicroprofileMetricsProcessor$configureRegistry1797136970 implements StartupTask {

	@Override
	public void deploy(StartupContext context) {
		context.setCurrentBuildStepName("MicroprofileMetricsProcessor.configureRegistry");
		deploy_0(context, $quarkus$createArray());
	}

	public void deploy_0(StartupContext context, java.lang.Object[] args) {
		// The cast assumes a RuntimeValue under "proxykey163"; if the key was never set, the
		// recorder receives whatever getValue returns for a missing key.
		new MpMetricsRecorder().configureRegistryAdapter((RuntimeValue) context.getValue("proxykey163"));
	}

	public java.lang.Object[] $quarkus$createArray() {
		return new java.lang.Object[0];
	}

}
