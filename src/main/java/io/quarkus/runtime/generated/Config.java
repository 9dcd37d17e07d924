/*
 * Holds one static instance of each configuration root, and each is filled from configuration when
 * the class is first loaded, so all readers share the same objects. Initializers run in
 * declaration order, and each one goes through fill, which hands the new object to
 * ConfigInstantiator before it is stored.
 */
package io.quarkus.runtime.generated;

import io.quarkus.micrometer.runtime.config.MicrometerConfig;
import io.quarkus.micrometer.runtime.config.runtime.HttpClientConfig;
import io.quarkus.micrometer.runtime.config.runtime.HttpServerConfig;
import io.quarkus.micrometer.runtime.config.runtime.VertxConfig;
import io.quarkus.oidc.runtime.OidcConfig;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.TlsConfig;
import io.quarkus.runtime.configuration.ConfigInstantiator;
import io.quarkus.runtime.console.ConsoleRuntimeConfig;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.runtime.logging.LogConfig;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.undertow.runtime.ServletRuntimeConfig;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;

public class Config {
    /**
     * Reading any one field triggers class initialization, which fills all of them at once.
     * Because fill is only called from these initializers, later configuration changes are not
     * picked up.
     */
    public static HttpBuildTimeConfig HttpBuildTimeConfig = fill(new HttpBuildTimeConfig());
    public static HttpConfiguration HttpConfiguration_2 = fill(new HttpConfiguration());
    public static HttpServerConfig HttpServerConfig = fill(new HttpServerConfig());
    public static HttpClientConfig HttpClientConfig = fill(new HttpClientConfig());
    public static VertxConfig VertxConfig = fill(new VertxConfig());
    public static ConsoleRuntimeConfig ConsoleRuntimeConfig = fill(new ConsoleRuntimeConfig());
    public static LogConfig LogConfig = fill(new LogConfig());
    public static LogBuildTimeConfig LogBuildTimeConfig = fill(new LogBuildTimeConfig());
    public static MicrometerConfig MicrometerConfig = fill(new MicrometerConfig());
    public static OidcConfig OidcConfig = fill(new OidcConfig());
    public static TlsConfig TlsConfig = fill(new TlsConfig());
    public static ServletRuntimeConfig ServletRuntimeConfig_2 = fill(new ServletRuntimeConfig());
    public static LiveReloadConfig LiveReloadConfig_2 = fill(new LiveReloadConfig());
    public static ShutdownConfig ShutdownConfig = fill(new ShutdownConfig());

    /**
     * Returns its argument after filling it, so each field can be declared and filled in one
     * expression.
     */
    private static <T> T fill(T root) {
        ConfigInstantiator.handleObject(root);
        return root;
    }
}
