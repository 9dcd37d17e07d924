// Stand-in for Quarkus's Micrometer recorder: the global composite registry and its Prometheus registry.
package io.quarkus.micrometer.runtime;

import io.micrometer.core.instrument.MeterRegistry;
import io.micrometer.core.instrument.Metrics;
import io.micrometer.prometheus.PrometheusConfig;
import io.micrometer.prometheus.PrometheusMeterRegistry;
import io.quarkus.micrometer.runtime.config.MicrometerConfig;
import io.quarkus.micrometer.runtime.config.runtime.HttpClientConfig;
import io.quarkus.micrometer.runtime.config.runtime.HttpServerConfig;
import io.quarkus.micrometer.runtime.config.runtime.VertxConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.metrics.MetricsFactory;

import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

public class MicrometerRecorder {

    public RuntimeValue<MeterRegistry> createRootRegistry(MicrometerConfig config, String rootPath, String httpRootPath) {
        return new RuntimeValue<>(Metrics.globalRegistry);
    }

    public void configureRegistries(MicrometerConfig config, Set<Class<? extends MeterRegistry>> registryClasses,
            ShutdownContext shutdown) throws ReflectiveOperationException {
        for (Class<? extends MeterRegistry> type : registryClasses) {
            MeterRegistry registry = type == PrometheusMeterRegistry.class ? new PrometheusMeterRegistry(PrometheusConfig.DEFAULT)
                    : type.getConstructor().newInstance();
            Metrics.addRegistry(registry);
            shutdown.addShutdownTask(() -> {
                Metrics.removeRegistry(registry);
                registry.close();
            });
        }
    }

    /**
     * This stub never calls the consumer, so nothing is registered through a MetricsFactory.
     * Quarkus's recorder passes the consumer a Micrometer-backed factory.
     */
    public void registerMetrics(Consumer<MetricsFactory> consumer) {
        // No part of this project produces the consumer (proxykey79).
    }

    public Map<String, Object> configureHttpMetrics(boolean httpServerMetricsEnabled, boolean httpClientMetricsEnabled,
            HttpServerConfig serverConfig, HttpClientConfig clientConfig, VertxConfig vertxConfig) {
        return Map.of("server", httpServerMetricsEnabled, "client", httpClientMetricsEnabled);
    }
}
