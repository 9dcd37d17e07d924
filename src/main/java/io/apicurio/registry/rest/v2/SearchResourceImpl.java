/*
 * Pages through the latest version of each artifact whose id contains name, matched
 * case-sensitively, optionally limited to one group.
 */
package io.apicurio.registry.rest.v2;

import io.apicurio.registry.rest.RestSupport;
import io.apicurio.registry.storage.RegistryStorage;
import io.apicurio.registry.storage.RegistryStorage.Version;

import java.util.Map;

import javax.ws.rs.DefaultValue;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;

@Path("/apis/registry/v2/search/artifacts")
@Produces(MediaType.APPLICATION_JSON)
public class SearchResourceImpl {

    @GET
    public Map<String, Object> searchArtifacts(@QueryParam("name") String name, @QueryParam("group") String group,
            @QueryParam("offset") @DefaultValue("0") int offset, @QueryParam("limit") @DefaultValue("20") int limit) {
        // A null group searches every group, while an empty group means default. A null name
        // matches every id.
        return RestSupport.page(RegistryStorage.INSTANCE.search(name, group), offset, limit, Version::meta);
    }
}
