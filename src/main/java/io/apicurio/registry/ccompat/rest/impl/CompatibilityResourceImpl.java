/*
 * Answers whether a posted schema is compatible with one stored version of a subject, checking it
 * under the subject's compatibility level, else the global one, else NONE.
 */
package io.apicurio.registry.ccompat.rest.impl;

import io.apicurio.registry.rules.RuleChecker;
import io.apicurio.registry.storage.RegistryStorage.Version;

import java.util.List;
import java.util.Map;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("/apis/ccompat/v6/compatibility/subjects/{subject}/versions/{version}")
@Produces({ MediaType.APPLICATION_JSON, CcompatSupport.V1, CcompatSupport.V })
public class CompatibilityResourceImpl {

    @POST
    public Map<String, Boolean> testCompatibility(@PathParam("subject") String subject,
            @PathParam("version") String version, Map<String, String> request) {
        Version existing = CcompatSupport.STORAGE.version(null, subject, version);
        // The check uses the stored version's artifact type and compares only with that single
        // version, not with the subject's other versions.
        return Map.of("is_compatible", RuleChecker.compatible(CcompatSupport.level(subject), existing.type(),
                List.of(existing), request.get("schema")));
    }
}
