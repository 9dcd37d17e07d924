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
        Object method = context.getProperty("org.eclipse.microprofile.rest.client.invokedMethod");
        if (method instanceof Method && ((Method) method).isAnnotationPresent(Path.class)) {
            context.setProperty("UrlPathTemplate", ((Method) method).getAnnotation(Path.class).value());
        }
    }
}
