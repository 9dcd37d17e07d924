/*
 * Looks up stored content three ways: by a version's global id, by content id, or by the SHA-256
 * hex of the content. Content ids and hashes read storage's content tables, which keep content
 * after its versions are deleted. Global ids answer 404 once their version is gone.
 */
package io.apicurio.registry.rest.v2;

import io.apicurio.registry.content.ContentHandle;
import io.apicurio.registry.storage.RegistryStorage;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("/apis/registry/v2/ids")
@Produces(MediaType.APPLICATION_JSON)
public class IdsResourceImpl {
    private final RegistryStorage storage = RegistryStorage.INSTANCE;

    @GET
    @Path("globalIds/{globalId}")
    public ContentHandle getContentByGlobalId(@PathParam("globalId") long globalId) {
        return storage.byGlobalId(globalId).content();
    }

    @GET
    @Path("contentIds/{contentId}")
    public ContentHandle getContentById(@PathParam("contentId") long contentId) {
        return storage.byContentId(contentId);
    }

    @GET
    @Path("contentHashes/{contentHash}")
    public ContentHandle getContentByHash(@PathParam("contentHash") String contentHash) {
        return storage.byHash(contentHash);
    }
}
