// Stand-in for Quarkus's rest-client PathTemplateInjectionFilter: records the called method's path template.
package io.quarkus.restclient.runtime;

import java.lang.reflect.Method;

import javax.ws.rs.Path;
import javax.ws.rs.client.ClientRequestContext;
import javax.ws.rs.client.ClientRequestFilter;
import javax.ws.rs.ext.Provider;

@Provider
public class PathTemplateInjectionFilter implements ClientRequestFilter {
    @Override
    public void filter(ClientRequestContext context) {
        Object invoked = context.getProperty("org.eclipse.microprofile.rest.client.invokedMethod");
        if (invoked instanceof Method) {
            Method method = (Method) invoked;
            Path type = method.getDeclaringClass().getAnnotation(Path.class);
            Path path = method.getAnnotation(Path.class);
            context.setProperty("UrlPathTemplate", (type == null ? "" : type.value()) + (path == null ? "" : path.value()));
        }
    }
}
