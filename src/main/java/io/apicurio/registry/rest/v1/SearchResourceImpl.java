/*
 * Searches only the default group for artifacts whose id contains the search text, matched
 * case-sensitively. It returns a page of each match's latest version in the v1 metadata form.
 */
package io.apicurio.registry.rest.v1;

import io.apicurio.registry.rest.RestSupport;
import io.apicurio.registry.storage.RegistryStorage;

import java.util.Map;

import javax.ws.rs.DefaultValue;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;

@Path("/apis/registry/v1/search/artifacts")
@Produces(MediaType.APPLICATION_JSON)
public class SearchResourceImpl {

    @GET
    public Map<String, Object> searchArtifacts(@QueryParam("search") String search,
            @QueryParam("offset") @DefaultValue("0") int offset, @QueryParam("limit") @DefaultValue("20") int limit) {
        // A null search matches every artifact in the group.
        return RestSupport.page(RegistryStorage.INSTANCE.search(search, "default"), offset, limit,
                ArtifactsResourceImpl::meta);
    }
}
