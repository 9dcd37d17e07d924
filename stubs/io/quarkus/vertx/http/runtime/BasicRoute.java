// Stand-in for Quarkus's BasicRoute: a path and a customizer applied to the route it creates.
package io.quarkus.vertx.http.runtime;

import io.vertx.ext.web.Route;
import io.vertx.ext.web.Router;

import java.util.function.Consumer;
import java.util.function.Function;

public class BasicRoute implements Function<Router, Route> {
    private String path;
    private Consumer<Route> customizer;

    public void setPath(String path) {
        this.path = path;
    }

    public void setCustomizer(Consumer<Route> customizer) {
        this.customizer = customizer;
    }

    @Override
    public Route apply(Router router) {
        Route route = router.route(path);
        if (customizer != null) {
            customizer.accept(route);
        }
        return route;
    }
}
