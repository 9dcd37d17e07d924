// Stand-in for Quarkus's rest-client PathFeatureHandler: on client calls only, it adds the path template filter.
package io.quarkus.restclient.runtime;

import javax.ws.rs.RuntimeType;
import javax.ws.rs.core.Feature;
import javax.ws.rs.core.FeatureContext;
import javax.ws.rs.ext.Provider;

@Provider
public class PathFeatureHandler implements Feature {
    @Override
    public boolean configure(FeatureContext context) {
        if (context.getConfiguration().getRuntimeType() != RuntimeType.CLIENT) {
            return false;
        }
        context.register(PathTemplateInjectionFilter.class);
        return true;
    }
}
