/*
 * The v1 artifact endpoints, each passing a null group to the shared storage, which files it under
 * default. Endpoints that return metadata go through meta, which reshapes the storage's version
 * map into the v1 form. Content endpoints return the stored ContentHandle.
 */
package io.apicurio.registry.rest.v1;

import io.apicurio.registry.content.ContentHandle;
import io.apicurio.registry.storage.RegistryStorage;
import io.apicurio.registry.storage.RegistryStorage.Version;

import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.HeaderParam;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

/** The v1 API: the default group's artifacts. */
@Path("/apis/registry/v1/artifacts")
@Produces(MediaType.APPLICATION_JSON)
public class ArtifactsResourceImpl {
    private final RegistryStorage storage = RegistryStorage.INSTANCE;

    /**
     * Edits the fresh map that version.meta() builds. It drops groupId and contentId and puts the
     * version back as a number, so the text 3 becomes the number 3.
     */
    static Map<String, Object> meta(Version version) {
        Map<String, Object> meta = version.meta();
        meta.remove("groupId");
        meta.remove("contentId");
        meta.put("version", version.version());
        return meta;
    }

    @GET
    public List<String> listArtifacts() {
        return storage.artifactIds(null);
    }

    @POST
    public Map<String, Object> createArtifact(@HeaderParam("X-Registry-ArtifactId") String artifactId,
            @HeaderParam("X-Registry-ArtifactType") String type, String content) {
        // Without the X-Registry-ArtifactId header, the artifact gets a random UUID. A null type
        // is inferred from the content by RuleChecker.type.
        return meta(storage.create(null, artifactId == null ? UUID.randomUUID().toString() : artifactId, type,
                content));
    }

    @GET
    @Path("{artifactId}")
    public ContentHandle getLatestArtifact(@PathParam("artifactId") String artifactId) {
        return storage.latest(null, artifactId).content();
    }

    @PUT
    @Path("{artifactId}")
    public Map<String, Object> updateArtifact(@PathParam("artifactId") String artifactId, String content) {
        // Adds a version under the merged global and artifact rules. Storage answers 404 for an
        // unknown artifact, and 403 for a non-owner when owner-only authorization is on.
        return meta(storage.addVersion(null, artifactId, content));
    }

    @DELETE
    @Path("{artifactId}")
    public void deleteArtifact(@PathParam("artifactId") String artifactId) {
        storage.deleteArtifact(null, artifactId);
    }

    @GET
    @Path("{artifactId}/meta")
    public Map<String, Object> getArtifactMetaData(@PathParam("artifactId") String artifactId) {
        return meta(storage.latest(null, artifactId));
    }

    @GET
    @Path("{artifactId}/versions")
    public List<Integer> listArtifactVersions(@PathParam("artifactId") String artifactId) {
        return storage.versions(null, artifactId).stream().map(Version::version).collect(Collectors.toList());
    }

    @GET
    @Path("{artifactId}/versions/{version}")
    public ContentHandle getArtifactVersion(@PathParam("artifactId") String artifactId,
            @PathParam("version") String version) {
        // version is matched as text against the version numbers, and latest names the newest
        // version.
        return storage.version(null, artifactId, version).content();
    }
}
