/*
 * Runs runtime logging initialisation at startup. It wraps the console runtime config in a
 * RuntimeValue for the recorder, then calls initializeLogging with the log runtime and build-time
 * configs. Three empty lists stand for additional handlers, named handlers and formatters, and the
 * launch mode is fixed to NORMAL. The banner comes from the context under "proxykey62", so the
 * task that stores it must run first. Nothing is written back to the context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.console.ConsoleRuntimeConfig;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.runtime.logging.LogConfig;
import io.quarkus.runtime.logging.LoggingSetupRecorder;

import java.util.ArrayList;
import java.util.List;

public class LoggingResourceProcessor$setupLoggingRuntimeInit1298511324 implements StartupTask {

	@Override
	public void deploy(StartupContext context) {
		context.setCurrentBuildStepName("LoggingResourceProcessor.setupLoggingRuntimeInit");
		deploy_0(context, $quarkus$createArray());
	}

	public void deploy_0(StartupContext context, java.lang.Object[] args) {
		ConsoleRuntimeConfig consoleConfig = Config.ConsoleRuntimeConfig;
		// The console config is passed to the recorder's constructor wrapped in a RuntimeValue.
		RuntimeValue consoleConfigValue = new RuntimeValue(consoleConfig);
		LoggingSetupRecorder loggingSetupRecorder = new LoggingSetupRecorder(consoleConfigValue);
		LogConfig logConfig = Config.LogConfig;
		LogBuildTimeConfig logBuildTimeConfig = Config.LogBuildTimeConfig;
		// These three lists start empty and receive no elements here, so only the handlers set up
		// from logConfig apply.
		List additionalHandlers = new ArrayList();
		List additionalNamedHandlers = new ArrayList();
		List additionalFormatters = new ArrayList();
		// The cast assumes the earlier task stored a RuntimeValue under this key; another type
		// would fail here with ClassCastException.
		RuntimeValue banner = (RuntimeValue) context.getValue("proxykey62");
		// valueOf resolves the name to the enum constant; a name that is not a LaunchMode constant
		// would throw IllegalArgumentException.
		LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
		loggingSetupRecorder.initializeLogging(logConfig, logBuildTimeConfig, false, null, additionalHandlers,
				additionalNamedHandlers, additionalFormatters, banner, launchMode);
	}

	public java.lang.Object[] $quarkus$createArray() {
		return new java.lang.Object[0];
	}

}
