/*
 * Configures the Micrometer meter registries at startup and then registers metrics. The only
 * registry class in the set is the Prometheus registry, loaded by name. It reads the shutdown
 * context and a Consumer under "proxykey79" from the startup context, so both must be stored by
 * earlier tasks. configureRegistries runs before registerMetrics.
 */
package io.quarkus.deployment.steps;

import io.quarkus.micrometer.runtime.MicrometerRecorder;
import io.quarkus.micrometer.runtime.config.MicrometerConfig;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class MicrometerProcessor$configureRegistry2125003310 implements StartupTask {

	@Override
	public void deploy(StartupContext context) {
		context.setCurrentBuildStepName("MicrometerProcessor.configureRegistry");
		deploy_0(context, $quarkus$createArray());
	}

	public void deploy_0(StartupContext context, java.lang.Object[] args) {
		try {
			MicrometerRecorder recorder = new MicrometerRecorder();
			MicrometerConfig micrometerConfig = Config.MicrometerConfig;
			// A HashSet holds the registry classes; with one class added, the recorder is given a
			// single-element set.
			java.util.Set registry = new java.util.HashSet();
			// Loaded through the context class loader, with initialize set to true; if the class
			// is absent, ClassNotFoundException reaches the catch block and is rethrown.
			Class registryClass = java.lang.Class.forName("io.micrometer.prometheus.PrometheusMeterRegistry", true,
					java.lang.Thread.currentThread().getContextClassLoader());
			registry.add(registryClass);
			// The shutdown context is looked up by its class name as the key and cast to
			// ShutdownContext when passed on.
			Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
			recorder.configureRegistries(micrometerConfig, registry,
					(io.quarkus.runtime.ShutdownContext) shutdownContext);
			// Runs only after configureRegistries has returned, with the Consumer stored under
			// "proxykey79" by an earlier task.
			recorder.registerMetrics((java.util.function.Consumer) context.getValue("proxykey79"));
		} catch (final java.lang.Throwable thrown) {
			// Rethrows the original Throwable unwrapped, checked exceptions included, through the
			// generic cast in rethrow.
			throw rethrow(thrown);
		}
	}

	public java.lang.Object[] $quarkus$createArray() {
		return new java.lang.Object[0];
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
		throw (T) t;
	}

}
