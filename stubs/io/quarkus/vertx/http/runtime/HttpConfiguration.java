// Stand-in for Quarkus's runtime HTTP config (quarkus.http.*), flat.
package io.quarkus.vertx.http.runtime;

import io.quarkus.runtime.annotations.ConfigItem;
import io.quarkus.runtime.annotations.ConfigPhase;
import io.quarkus.runtime.annotations.ConfigRoot;

import java.util.List;
import java.util.Optional;

@ConfigRoot(name = "http", phase = ConfigPhase.RUN_TIME)
public class HttpConfiguration {
    @ConfigItem(defaultValue = "8080")
    public int port;

    @ConfigItem(defaultValue = "0.0.0.0")
    public String host;

    @ConfigItem(defaultValue = "false")
    public boolean cors;

    @ConfigItem(name = "cors.origins")
    public Optional<List<String>> corsOrigins;
}
