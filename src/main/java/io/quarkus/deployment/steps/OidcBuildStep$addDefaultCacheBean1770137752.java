/*
 * Sets up the OIDC token cache from the OIDC config and a Supplier read from the context under
 * "proxykey57"'s source key "proxykey49". The result is stored under "proxykey57".
 */
package io.quarkus.deployment.steps;

import io.quarkus.oidc.runtime.OidcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

import java.util.function.Supplier;

public class OidcBuildStep$addDefaultCacheBean1770137752 implements StartupTask {

	@Override
	public void deploy(StartupContext context) {
		context.setCurrentBuildStepName("OidcBuildStep.addDefaultCacheBean");
		deploy_0(context, $quarkus$createArray());
	}

	public void deploy_0(StartupContext context, java.lang.Object[] args) {
		// "proxykey49" must be stored by an earlier task; the OIDC setup task reads the same
		// Supplier.
		context.putValue("proxykey57", new OidcRecorder().setupTokenCache(Config.OidcConfig,
				(Supplier) context.getValue("proxykey49")));
	}

	public java.lang.Object[] $quarkus$createArray() {
		return new java.lang.Object[0];
	}

}
