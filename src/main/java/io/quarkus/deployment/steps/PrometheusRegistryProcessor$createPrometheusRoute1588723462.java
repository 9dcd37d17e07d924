/*
 * Prepares the Prometheus scrape routes and handlers at startup. One recorder is asked four times
 * for a route or fallback route and four times for a handler. Each result goes under its own
 * context key: route and handler under 66/68 and 69/70, fallback route and fallback handler under
 * 71/73 and 80/81.
 */
package io.quarkus.deployment.steps;

import io.quarkus.micrometer.runtime.export.PrometheusRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class PrometheusRegistryProcessor$createPrometheusRoute1588723462 implements StartupTask {

	@Override
	public void deploy(StartupContext context) {
		context.setCurrentBuildStepName("PrometheusRegistryProcessor.createPrometheusRoute");
		deploy_0(context, $quarkus$createArray());
	}

	public void deploy_0(StartupContext context, java.lang.Object[] args) {
		PrometheusRecorder prometheusRecorder = new PrometheusRecorder();
		// route() is called again for "proxykey69"; each call's result is stored separately rather
		// than sharing one key.
		context.putValue("proxykey66", prometheusRecorder.route());
		context.putValue("proxykey68", prometheusRecorder.getHandler());
		context.putValue("proxykey69", prometheusRecorder.route());
		context.putValue("proxykey70", prometheusRecorder.getHandler());
		// The fallback route and handler pairs follow the same pattern: two separate calls, each
		// stored under its own key.
		context.putValue("proxykey71", prometheusRecorder.fallbackRoute());
		context.putValue("proxykey73", prometheusRecorder.getFallbackHandler());
		context.putValue("proxykey80", prometheusRecorder.fallbackRoute());
		context.putValue("proxykey81", prometheusRecorder.getFallbackHandler());
	}

	public java.lang.Object[] $quarkus$createArray() {
		return new java.lang.Object[0];
	}

}
