/*
 * The v2 artifact endpoints, scoped to the group taken from the path; storage maps a null or empty
 * group to default. Metadata comes straight from Version.meta, so it carries groupId, contentId
 * and the version as text, unlike the v1 form.
 */
package io.apicurio.registry.rest.v2;

import io.apicurio.registry.content.ContentHandle;
import io.apicurio.registry.rest.RestSupport;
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
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("/apis/registry/v2/groups/{groupId}/artifacts")
@Produces(MediaType.APPLICATION_JSON)
public class GroupsResourceImpl {
    private final RegistryStorage storage = RegistryStorage.INSTANCE;

    @GET
    public Map<String, Object> listArtifacts(@PathParam("groupId") String groupId) {
        // One entry per artifact, holding its latest version. An unknown group yields an empty
        // list rather than a 404.
        List<Version> latest = storage.artifactIds(groupId).stream().map(id -> storage.latest(groupId, id))
                .collect(Collectors.toList());
        // Offset 0 and limit Integer.MAX_VALUE make page return every entry, with count equal to
        // the number of artifacts.
        return RestSupport.page(latest, 0, Integer.MAX_VALUE, Version::meta);
    }

    @POST
    public Map<String, Object> createArtifact(@PathParam("groupId") String groupId,
            @HeaderParam("X-Registry-ArtifactId") String artifactId,
            @HeaderParam("X-Registry-ArtifactType") String type, String content) {
        // Fails with 409 if the id already exists in the group. Fails with 403 if owner-only
        // authorization covers groups and the caller doesn't own the group. Fails with a rule
        // violation if the content breaks the merged rules.
        return storage.create(groupId, artifactId == null ? UUID.randomUUID().toString() : artifactId, type, content)
                .meta();
    }

    @GET
    @Path("{artifactId}")
    public ContentHandle getLatest(@PathParam("groupId") String groupId, @PathParam("artifactId") String artifactId) {
        return storage.latest(groupId, artifactId).content();
    }

    @DELETE
    @Path("{artifactId}")
    public void deleteArtifact(@PathParam("groupId") String groupId, @PathParam("artifactId") String artifactId) {
        storage.deleteArtifact(groupId, artifactId);
    }

    @GET
    @Path("{artifactId}/meta")
    public Map<String, Object> getMeta(@PathParam("groupId") String groupId, @PathParam("artifactId") String artifactId) {
        return storage.latest(groupId, artifactId).meta();
    }

    @GET
    @Path("{artifactId}/versions")
    public Map<String, Object> listVersions(@PathParam("groupId") String groupId,
            @PathParam("artifactId") String artifactId) {
        List<Map<String, Object>> versions = storage.versions(groupId, artifactId).stream().map(Version::meta)
                .collect(Collectors.toList());
        // count is the full number of versions, because this list isn't paged.
        return Map.of("versions", versions, "count", versions.size());
    }

    @POST
    @Path("{artifactId}/versions")
    public Map<String, Object> createVersion(@PathParam("groupId") String groupId,
            @PathParam("artifactId") String artifactId, String content) {
        // The new version is numbered one past the current latest. It is checked against the
        // global rules, with the artifact's own rules overriding them.
        return storage.addVersion(groupId, artifactId, content).meta();
    }

    @GET
    @Path("{artifactId}/versions/{version}")
    public ContentHandle getVersion(@PathParam("groupId") String groupId, @PathParam("artifactId") String artifactId,
            @PathParam("version") String version) {
        return storage.version(groupId, artifactId, version).content();
    }
}
