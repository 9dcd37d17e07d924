// Stand-in for Quarkus's HTTP security recorder: the authentication and permission-check filters.
package io.quarkus.vertx.http.runtime.security;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.vertx.core.Handler;
import io.vertx.ext.web.RoutingContext;

public class HttpSecurityRecorder {

    public HttpSecurityRecorder(RuntimeValue<?> authorizationController, HttpBuildTimeConfig buildTimeConfig) {
    }

    public Handler<RoutingContext> authenticationMechanismHandler(boolean proactiveAuthentication) {
        return RoutingContext::next;
    }

    public Handler<RoutingContext> permissionCheckHandler() {
        return RoutingContext::next;
    }
}
