/*
 * Runs the main OIDC setup with the OIDC config, the TLS config and the Supplier stored under
 * "proxykey49", and stores the result under "proxykey59". It reads the same Supplier as the token
 * cache task.
 */
package io.quarkus.deployment.steps;

import io.quarkus.oidc.runtime.OidcConfig;
import io.quarkus.oidc.runtime.OidcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.TlsConfig;
import io.quarkus.runtime.generated.Config;

import java.util.function.Supplier;

public class OidcBuildStep$setup635434700 implements StartupTask {

	@Override
	public void deploy(StartupContext context) {
		context.setCurrentBuildStepName("OidcBuildStep.setup");
		deploy_0(context, $quarkus$createArray());
	}

	public void deploy_0(StartupContext context, java.lang.Object[] args) {
		OidcRecorder oidcRecorder = new OidcRecorder();
		OidcConfig oidcConfig = Config.OidcConfig;
		TlsConfig tlsConfig = Config.TlsConfig;
		// The cast assumes a Supplier under "proxykey49"; a value of another type fails with
		// ClassCastException before setup runs.
		context.putValue("proxykey59", oidcRecorder.setup(oidcConfig,
				(Supplier) context.getValue("proxykey49"), tlsConfig));
	}

	public java.lang.Object[] $quarkus$createArray() {
		return new java.lang.Object[0];
	}

}
