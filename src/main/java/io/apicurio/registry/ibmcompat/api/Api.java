/*
 * Exposes the IBM-compatible schema API over the default group's artifacts: each artifact is a
 * schema named by its id, always reported as active and enabled. Creating a schema or a version
 * stores the definition and records the client's version name under the new version's global id.
 * It then answers 201 with the whole schema view. Reading a version builds the same per-version
 * view and adds its definition.
 */
package io.apicurio.registry.ibmcompat.api;

import io.apicurio.registry.storage.RegistryStorage;
import io.apicurio.registry.storage.RegistryStorage.Version;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

/** The IBM Event Streams schema registry API over the default group's artifacts. */
@Path("/apis/ibmcompat/v1/schemas")
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
public class Api {
    private static final Map<String, String> ACTIVE = Map.of("state", "active");
    /** The version names that clients gave, by global id. */
    private static final Map<Long, String> VERSION_NAMES = new ConcurrentHashMap<>();
    private final RegistryStorage storage = RegistryStorage.INSTANCE;

    @GET
    public List<Map<String, Object>> listSchemas() {
        return storage.artifactIds(null).stream().map(id -> Map.of("id", id, "name", id, "state", ACTIVE, "enabled", true))
                .collect(Collectors.toList());
    }

    @POST
    public Response createSchema(Map<String, String> request) {
        Version version = storage.create(null, request.get("name"), null, request.get("definition"));
        // Without a version in the request, the name is the version number, so version 3 is named
        // "3".
        VERSION_NAMES.put(version.globalId(), Objects.toString(request.get("version"), String.valueOf(version.version())));
        // The response body is the full schema view from getSchema, listing every version.
        return Response.status(201).entity(getSchema(request.get("name"))).build();
    }

    @GET
    @Path("{schemaid}")
    public Map<String, Object> getSchema(@PathParam("schemaid") String id) {
        return Map.of("id", id, "name", id, "state", ACTIVE, "enabled", true, "versions",
                storage.versions(null, id).stream().map(Api::version).collect(Collectors.toList()));
    }

    @DELETE
    @Path("{schemaid}")
    public Response deleteSchema(@PathParam("schemaid") String id) {
        storage.deleteArtifact(null, id);
        return Response.noContent().build();
    }

    @POST
    @Path("{schemaid}/versions")
    public Response createVersion(@PathParam("schemaid") String id, Map<String, String> request) {
        Version version = storage.addVersion(null, id, request.get("definition"));
        VERSION_NAMES.put(version.globalId(), Objects.toString(request.get("version"), String.valueOf(version.version())));
        return Response.status(201).entity(getSchema(id)).build();
    }

    @GET
    @Path("{schemaid}/versions/{versionnum}")
    public Map<String, Object> getVersion(@PathParam("schemaid") String id, @PathParam("versionnum") String number) {
        Version version = storage.version(null, id, number);
        Map<String, Object> view = version(version);
        view.put("definition", version.content().content());
        return view;
    }

    private static Map<String, Object> version(Version version) {
        // Wrapped in a HashMap because Map.of is immutable and getVersion adds the definition
        // afterward.
        return new HashMap<>(Map.of("id", version.version(), "name",
                VERSION_NAMES.getOrDefault(version.globalId(), String.valueOf(version.version())), "date",
                version.createdOn(), "state", ACTIVE, "enabled", true));
    }
}
