/*
 * Maps the CNCF schema group API onto registry storage, passing the group name as the storage
 * group for every call. Groups are created with a description and format and deleted whole.
 * Schemas are listed, created or extended with new versions, and read or deleted by name, latest
 * version or version number. Schema content is taken and returned as raw bodies.
 */
package io.apicurio.registry.cncf.schemaregistry.impl;

import io.apicurio.registry.content.ContentHandle;
import io.apicurio.registry.storage.RegistryStorage;
import io.apicurio.registry.storage.RegistryStorage.Version;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

/** The CNCF Schema Registry API: schema groups are artifact groups, schemas are artifacts. */
@Path("/apis/cncf/v0/schemagroups")
@Produces(MediaType.APPLICATION_JSON)
public class SchemagroupsResourceImpl {
    private final RegistryStorage storage = RegistryStorage.INSTANCE;

    @GET
    public List<String> getGroups() {
        return storage.groupIds();
    }

    @GET
    @Path("{group}")
    public Map<String, Object> getGroup(@PathParam("group") String group) {
        return storage.groupMeta(group);
    }

    @PUT
    @Path("{group}")
    @Consumes(MediaType.APPLICATION_JSON)
    public Map<String, Object> createGroup(@PathParam("group") String group, Map<String, String> request) {
        // A PUT with no body creates the group with null description and format.
        request = request == null ? Map.of() : request;
        return storage.putGroup(group, request.get("description"), request.get("format"));
    }

    @DELETE
    @Path("{group}")
    public void deleteGroup(@PathParam("group") String group) {
        storage.deleteGroup(group);
    }

    @GET
    @Path("{group}/schemas")
    public List<String> getSchemas(@PathParam("group") String group) {
        // Looks up the group first and drops the result, so whatever groupMeta does for the group
        // happens before any listing.
        storage.groupMeta(group);
        return storage.artifactIds(group);
    }

    @DELETE
    @Path("{group}/schemas")
    public void deleteSchemas(@PathParam("group") String group) {
        // Deletes one artifact at a time from the list getSchemas returns, so the group is looked
        // up first just as there.
        getSchemas(group).forEach(id -> storage.deleteArtifact(group, id));
    }

    @GET
    @Path("{group}/schemas/{schema}")
    public ContentHandle getLatestSchema(@PathParam("group") String group, @PathParam("schema") String schema) {
        // The latest version's raw content, written with the media type of its artifact type.
        return storage.latest(group, schema).content();
    }

    @POST
    @Path("{group}/schemas/{schema}")
    public Map<String, Object> createSchema(@PathParam("group") String group, @PathParam("schema") String schema,
            String content) {
        storage.groupMeta(group);
        // An existing schema gets a new version; otherwise the artifact is created with no type
        // given.
        Version version = storage.exists(group, schema) ? storage.addVersion(group, schema, content)
                : storage.create(group, schema, null, content);
        // The response names the schema and its version number, for example
        // {"id":"orders","version":2} for a second version.
        return Map.of("id", schema, "version", version.version());
    }

    @DELETE
    @Path("{group}/schemas/{schema}")
    public void deleteSchema(@PathParam("group") String group, @PathParam("schema") String schema) {
        storage.deleteArtifact(group, schema);
    }

    @GET
    @Path("{group}/schemas/{schema}/versions")
    public List<Integer> getSchemaVersions(@PathParam("group") String group, @PathParam("schema") String schema) {
        return storage.versions(group, schema).stream().map(Version::version).collect(Collectors.toList());
    }

    @GET
    @Path("{group}/schemas/{schema}/versions/{version}")
    public ContentHandle getSchemaVersion(@PathParam("group") String group, @PathParam("schema") String schema,
            @PathParam("version") String version) {
        return storage.version(group, schema, version).content();
    }

    @DELETE
    @Path("{group}/schemas/{schema}/versions/{version}")
    public void deleteSchemaVersion(@PathParam("group") String group, @PathParam("schema") String schema,
            @PathParam("version") String version) {
        storage.deleteVersion(group, schema, version);
    }
}
