/*
 * Serves the content of one version, looked up by its global id. A deleted version loses its
 * global id, so it answers 404 with code 40403.
 */
package io.apicurio.registry.rest.v1;

import io.apicurio.registry.content.ContentHandle;
import io.apicurio.registry.storage.RegistryStorage;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("/apis/registry/v1/ids/{globalId}")
@Produces(MediaType.APPLICATION_JSON)
public class IdsResourceImpl {

    @GET
    public ContentHandle getArtifactByGlobalId(@PathParam("globalId") long globalId) {
        return RegistryStorage.INSTANCE.byGlobalId(globalId).content();
    }
}
