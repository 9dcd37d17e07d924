// Stand-in for Quarkus's OIDC config (quarkus.oidc.*), flat.
package io.quarkus.oidc.runtime;

import io.quarkus.runtime.annotations.ConfigItem;
import io.quarkus.runtime.annotations.ConfigPhase;
import io.quarkus.runtime.annotations.ConfigRoot;

import java.time.Duration;
import java.util.Optional;

/**
 * There are no named tenants here, unlike Quarkus, whose config also holds settings for each
 * tenant.
 */
@ConfigRoot(name = "oidc", phase = ConfigPhase.RUN_TIME)
public class OidcConfig {
    @ConfigItem(defaultValue = "true")
    public boolean tenantEnabled;

    @ConfigItem
    public Optional<String> publicKey;

    @ConfigItem
    public Optional<String> authServerUrl;

    @ConfigItem
    public Optional<String> clientId;

    @ConfigItem(name = "token-cache.max-size", defaultValue = "0")
    public int tokenCacheMaxSize;

    @ConfigItem(name = "token-cache.time-to-live", defaultValue = "3M")
    public Duration tokenCacheTimeToLive;
}
