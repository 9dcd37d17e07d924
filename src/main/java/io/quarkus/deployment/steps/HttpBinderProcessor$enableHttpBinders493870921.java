/*
 * Configures HTTP metrics through the Micrometer recorder at startup, passing two false flags and
 * the HTTP server, HTTP client and Vert.x configs. The recorder's result is stored in the startup
 * context under "proxykey55".
 */
package io.quarkus.deployment.steps;

import io.quarkus.micrometer.runtime.MicrometerRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class HttpBinderProcessor$enableHttpBinders493870921 implements StartupTask {

	@Override
	public void deploy(StartupContext context) {
		context.setCurrentBuildStepName("HttpBinderProcessor.enableHttpBinders");
		deploy_0(context, $quarkus$createArray());
	}

	public void deploy_0(StartupContext context, java.lang.Object[] args) {
		// A fresh recorder is made for this one call; only its return value, kept in the context,
		// is visible to later tasks.
		context.putValue("proxykey55", new MicrometerRecorder().configureHttpMetrics(false, false,
				Config.HttpServerConfig, Config.HttpClientConfig, Config.VertxConfig));
	}

	public java.lang.Object[] $quarkus$createArray() {
		return new java.lang.Object[0];
	}

}
