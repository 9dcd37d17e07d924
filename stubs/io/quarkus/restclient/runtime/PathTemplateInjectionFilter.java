// Stand-in for Quarkus's rest-client PathTemplateInjectionFilter: REST clients only, and the registry calls none.
package io.quarkus.restclient.runtime;

import javax.ws.rs.client.ClientRequestContext;
import javax.ws.rs.client.ClientRequestFilter;
import javax.ws.rs.ext.Provider;

@Provider
public class PathTemplateInjectionFilter implements ClientRequestFilter {
    @Override
    public void filter(ClientRequestContext context) {
    }
}
