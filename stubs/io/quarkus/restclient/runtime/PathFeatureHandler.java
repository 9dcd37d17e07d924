// Stand-in for Quarkus's rest-client PathFeatureHandler: REST clients only, and the registry calls none.
package io.quarkus.restclient.runtime;

import javax.ws.rs.core.Feature;
import javax.ws.rs.core.FeatureContext;
import javax.ws.rs.ext.Provider;

@Provider
public class PathFeatureHandler implements Feature {
    @Override
    public boolean configure(FeatureContext context) {
        return false;
    }
}
