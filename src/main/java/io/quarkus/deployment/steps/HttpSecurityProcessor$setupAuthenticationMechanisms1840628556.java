/*
 * Sets up the HTTP security handlers at startup. It builds one security recorder from an empty
 * RuntimeValue and the HTTP build-time config, then asks it for two handlers. The authentication
 * mechanism handler goes into the context under "proxykey38" and the permission check handler
 * under "proxykey39".
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder;

public class HttpSecurityProcessor$setupAuthenticationMechanisms1840628556 implements StartupTask {

	@Override
	public void deploy(StartupContext context) {
		context.setCurrentBuildStepName("HttpSecurityProcessor.setupAuthenticationMechanisms");
		deploy_0(context, $quarkus$createArray());
	}

	public void deploy_0(StartupContext context, java.lang.Object[] args) {
		HttpBuildTimeConfig buildTimeConfig = Config.HttpBuildTimeConfig;
		// Constructed with no value; the same holder is passed to the recorder so that both
		// handlers below come from a recorder sharing it.
		RuntimeValue authorizationController = new RuntimeValue();
		HttpSecurityRecorder httpSecurityRecorder = new HttpSecurityRecorder(authorizationController, buildTimeConfig);
		// Both handlers come from the same recorder instance, so they share the authorization
		// controller holder and build-time config passed in above.
		context.putValue("proxykey38", httpSecurityRecorder.authenticationMechanismHandler(true));
		context.putValue("proxykey39", httpSecurityRecorder.permissionCheckHandler());
	}

	public java.lang.Object[] $quarkus$createArray() {
		return new java.lang.Object[0];
	}

}
