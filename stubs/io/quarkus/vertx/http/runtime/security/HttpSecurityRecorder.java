// Stand-in for Quarkus's HTTP security recorder: bearer-token authentication and the permission check.
package io.quarkus.vertx.http.runtime.security;

import io.apicurio.common.apps.config.DynamicConfigPropertyIndex;
import io.quarkus.oidc.runtime.OidcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.vertx.core.Handler;
import io.vertx.core.http.HttpMethod;
import io.vertx.ext.web.RoutingContext;

public class HttpSecurityRecorder {

    public HttpSecurityRecorder(RuntimeValue<?> authorizationController, HttpBuildTimeConfig buildTimeConfig) {
    }

    /** With authentication on, a bearer token's user becomes the request's user; a token that fails gets 401. */
    public Handler<RoutingContext> authenticationMechanismHandler(boolean proactiveAuthentication) {
        return context -> {
            String header = context.request().getHeader("Authorization");
            if (!Config.OidcConfig.tenantEnabled || header == null || !header.startsWith("Bearer ")) {
                context.next();
                return;
            }
            context.request().pause();
            OidcRecorder.authenticate(header.substring(7)).onComplete(result -> {
                if (result.succeeded()) {
                    context.setUser(result.result());
                    context.next();
                } else {
                    context.response().setStatusCode(401).end();
                }
            });
        };
    }

    /** With authentication on, anonymous requests under /apis/ get 401, but reads when anonymous read access is on. */
    public Handler<RoutingContext> permissionCheckHandler() {
        return context -> {
            HttpMethod method = context.request().method();
            if (Config.OidcConfig.tenantEnabled && context.user() == null
                    && context.normalizedPath().replaceAll(";[^/]*", "").startsWith("/apis/")
                    && !((method == HttpMethod.GET || method == HttpMethod.HEAD) && DynamicConfigPropertyIndex.current
                            .isTrue("registry.auth.anonymous-read-access.enabled"))) {
                context.response().setStatusCode(401).end();
            } else {
                context.next();
            }
        };
    }
}
