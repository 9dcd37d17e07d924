// Stand-in for Quarkus's Jackson serializer: RESTEasy's Jackson provider, with the resolved ObjectMapper.
package io.quarkus.resteasy.common.runtime.jackson;

import javax.ws.rs.Consumes;
import javax.ws.rs.Produces;
import javax.ws.rs.ext.Provider;

import org.jboss.resteasy.plugins.providers.jackson.ResteasyJackson2Provider;

@Provider
@Consumes({ "application/json", "application/*+json", "text/json" })
@Produces({ "application/json", "application/*+json", "text/json" })
public class QuarkusJacksonSerializer extends ResteasyJackson2Provider {
}
