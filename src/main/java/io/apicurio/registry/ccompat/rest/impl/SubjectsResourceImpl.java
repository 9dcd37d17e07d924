/*
 * Lists subjects, finds the version of a subject that holds a posted schema, and deletes whole
 * subjects.
 */
package io.apicurio.registry.ccompat.rest.impl;

import static io.apicurio.registry.ccompat.rest.impl.CcompatSupport.STORAGE;

import io.apicurio.registry.storage.RegistryException.NotFoundException;
import io.apicurio.registry.storage.RegistryStorage.Version;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("/apis/ccompat/v6/subjects")
@Produces({ MediaType.APPLICATION_JSON, CcompatSupport.V1, CcompatSupport.V })
public class SubjectsResourceImpl {

    @GET
    public List<String> listSubjects() {
        return STORAGE.artifactIds(null);
    }

    @POST
    @Path("{subject}")
    public Map<String, Object> findSchemaByContent(@PathParam("subject") String subject, Map<String, String> request) {
        // Matching follows CcompatSupport.find, by exact content or canonical form; no match
        // answers error code 40403.
        return CcompatSupport.view(CcompatSupport.find(subject, request.get("schema"))
                .orElseThrow(() -> new NotFoundException(40403, "Schema not found under subject " + subject)));
    }

    @DELETE
    @Path("{subject}")
    public List<Integer> deleteSubject(@PathParam("subject") String subject) {
        // Collected before the artifact is deleted, so the response can list the version numbers
        // that the delete removes.
        List<Integer> versions = STORAGE.versions(null, subject).stream().map(Version::version)
                .collect(Collectors.toList());
        STORAGE.deleteArtifact(null, subject);
        return versions;
    }
}
