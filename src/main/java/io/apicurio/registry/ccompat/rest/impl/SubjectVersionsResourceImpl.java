/*
 * Lists, registers, reads and deletes the versions of a subject, which is an artifact in the
 * default group. Registering validates the posted schema, then creates the subject, reuses a
 * matching version or adds a new one. It answers with the schema's ccompat id.
 */
package io.apicurio.registry.ccompat.rest.impl;

import static io.apicurio.registry.ccompat.rest.impl.CcompatSupport.STORAGE;

import io.apicurio.registry.content.ContentHandle;
import io.apicurio.registry.rules.RuleChecker;
import io.apicurio.registry.storage.RegistryException.InvalidContentException;
import io.apicurio.registry.storage.RegistryStorage.Version;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("/apis/ccompat/v6/subjects/{subject}/versions")
@Produces({ MediaType.APPLICATION_JSON, CcompatSupport.V1, CcompatSupport.V })
public class SubjectVersionsResourceImpl {
    @GET
    public List<Integer> listVersions(@PathParam("subject") String subject) {
        return STORAGE.versions(null, subject).stream().map(Version::version).collect(Collectors.toList());
    }

    @POST
    public Map<String, Long> register(@PathParam("subject") String subject, Map<String, String> request) {
        String schema = request.get("schema");
        // A request without schemaType is taken as AVRO.
        String type = Objects.toString(request.get("schemaType"), "AVRO");
        if (!RuleChecker.TYPES.contains(type) || !RuleChecker.valid(type, schema)) {
            throw new InvalidContentException("Invalid " + type + " schema");
        }
        // Registering the same schema again returns the id of the earlier registration, since find
        // matches by content or canonical form before any version is added.
        Version version = !STORAGE.exists(null, subject) ? STORAGE.create(null, subject, type, schema)
                : CcompatSupport.find(subject, schema).orElseGet(() -> STORAGE.addVersion(null, subject, schema));
        return Map.of("id", CcompatSupport.id(version));
    }

    @GET
    @Path("{version}")
    public Map<String, Object> getVersion(@PathParam("subject") String subject, @PathParam("version") String version) {
        return CcompatSupport.view(STORAGE.version(null, subject, version));
    }

    @GET
    @Path("{version}/schema")
    public ContentHandle getSchemaOnly(@PathParam("subject") String subject, @PathParam("version") String version) {
        // Returns the stored content itself, which the ContentHandle writer sends raw with its
        // type's media type.
        return STORAGE.version(null, subject, version).content();
    }

    @DELETE
    @Path("{version}")
    public int deleteVersion(@PathParam("subject") String subject, @PathParam("version") String version) {
        // The number is read before deleting, so the response still names the deleted version.
        int number = STORAGE.version(null, subject, version).version();
        STORAGE.deleteVersion(null, subject, version);
        return number;
    }
}
