/*
 * Admin endpoints of the v2 API: the global rules, the dynamic configuration properties, and a
 * data export. Property endpoints resolve a name through definition, which answers 404 for unknown
 * names, and render each property through property. The export packs every stored version into an
 * in-memory zip. The zip is either returned directly or parked with DownloadsResourceImpl for a
 * later GET.
 */
package io.apicurio.registry.rest.v2;

import io.apicurio.common.apps.config.DynamicConfigPropertyDef;
import io.apicurio.common.apps.config.DynamicConfigPropertyIndex;
import io.apicurio.registry.rest.RulesResource;
import io.apicurio.registry.storage.RegistryException.InvalidContentException;
import io.apicurio.registry.storage.RegistryException.NotFoundException;
import io.apicurio.registry.storage.RegistryStorage;
import io.apicurio.registry.storage.RegistryStorage.Version;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import com.fasterxml.jackson.databind.ObjectMapper;

@Path("/apis/registry/v2/admin")
@Produces(MediaType.APPLICATION_JSON)
public class AdminResourceImpl {
    private final RegistryStorage storage = RegistryStorage.INSTANCE;

    @Path("rules")
    public RulesResource rules() {
        return new RulesResource(storage.globalRules());
    }

    @GET
    @Path("config/properties")
    public List<Map<String, Object>> listConfigProperties() {
        return DynamicConfigPropertyIndex.current.available().stream().map(AdminResourceImpl::property)
                .collect(Collectors.toList());
    }

    @GET
    @Path("config/properties/{name}")
    public Map<String, Object> getConfigProperty(@PathParam("name") String name) {
        return property(definition(name));
    }

    @PUT
    @Path("config/properties/{name}")
    @Consumes(MediaType.APPLICATION_JSON)
    public void updateConfigProperty(@PathParam("name") String name, Map<String, String> body) {
        try {
            // Arguments evaluate left to right, so an unknown name throws NotFoundException before
            // the body is read. A null body then fails inside the try.
            DynamicConfigPropertyIndex.current.set(definition(name).name, body.get("value"));
        } catch (RuntimeException e) {
            // NotFoundException passes through as a 404. Any other runtime failure, including a
            // null body, becomes a 400 InvalidContentException.
            throw e instanceof NotFoundException ? e : new InvalidContentException("Invalid value for " + name);
        }
    }

    @DELETE
    @Path("config/properties/{name}")
    public void resetConfigProperty(@PathParam("name") String name) {
        DynamicConfigPropertyIndex.current.reset(definition(name).name);
    }

    @GET
    @Path("export")
    @Produces({ "application/zip", MediaType.APPLICATION_JSON })
    public Response exportData(@QueryParam("forBrowser") boolean forBrowser) throws IOException {
        List<Version> versions = new ArrayList<>();
        // Collects the versions in storage's insertion order, group by group and artifact by
        // artifact, with each artifact's versions oldest first.
        storage.groupIds().forEach(g -> storage.artifactIds(g).forEach(id -> versions.addAll(storage.versions(g, id))));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            for (Version v : versions) {
                // Version 2 of artifact orders in the default group becomes
                // content/default/orders/2.
                zip.putNextEntry(new ZipEntry("content/" + v.groupId() + "/" + v.artifactId() + "/" + v.version()));
                zip.write(v.content().bytes());
            }
            // metadata.json lists the metadata of the same versions, in the same order as the
            // content entries.
            zip.putNextEntry(new ZipEntry("metadata.json"));
            zip.write(new ObjectMapper().writeValueAsBytes(versions.stream().map(Version::meta).toArray()));
        }
        // The bytes are read only after the try block has closed the stream, because closing
        // writes the zip's central directory.
        if (!forBrowser) {
            return Response.ok(bytes.toByteArray(), "application/zip").build();
        }
        // For a browser, the bytes are kept on the server, and the client gets an id and a link to
        // fetch them before the download TTL runs out.
        String id = DownloadsResourceImpl.register(bytes.toByteArray());
        return Response.ok(Map.of("downloadId", id, "href", "/apis/registry/v2/downloads/" + id),
                MediaType.APPLICATION_JSON).build();
    }

    private static DynamicConfigPropertyDef definition(String name) {
        return DynamicConfigPropertyIndex.current.find(name)
                .orElseThrow(() -> new NotFoundException(40401, "No config property " + name));
    }

    private static Map<String, Object> property(DynamicConfigPropertyDef def) {
        // String.valueOf turns a null value into the text null.
        return Map.of("name", def.name, "label", def.label, "description", def.description, "type",
                def.type.getName(), "value", String.valueOf(DynamicConfigPropertyIndex.current.get(def.name)));
    }
}
