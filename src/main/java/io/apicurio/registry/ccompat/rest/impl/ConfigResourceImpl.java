/*
 * Reads and sets compatibility levels as COMPATIBILITY rules, globally in the storage's global
 * rules and per subject in that subject's own rules. Reads go through CcompatSupport.level, so a
 * subject without its own rule reports the global level. Writes validate the level with
 * RuleChecker before storing it.
 */
package io.apicurio.registry.ccompat.rest.impl;

import static io.apicurio.registry.ccompat.rest.impl.CcompatSupport.STORAGE;

import io.apicurio.registry.rules.RuleChecker;

import java.util.Map;

import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

/** Compatibility levels: the global COMPATIBILITY rule, and each subject's own. */
@Path("/apis/ccompat/v6/config")
@Produces({ MediaType.APPLICATION_JSON, CcompatSupport.V1, CcompatSupport.V })
public class ConfigResourceImpl {

    @GET
    public Map<String, String> getGlobalConfig() {
        return Map.of("compatibilityLevel", CcompatSupport.level(null));
    }

    @PUT
    public Map<String, String> updateGlobalConfig(Map<String, String> request) {
        return update(STORAGE.globalRules(), request);
    }

    @GET
    @Path("{subject}")
    public Map<String, String> getSubjectConfig(@PathParam("subject") String subject) {
        return Map.of("compatibilityLevel", CcompatSupport.level(subject));
    }

    @PUT
    @Path("{subject}")
    public Map<String, String> updateSubjectConfig(@PathParam("subject") String subject, Map<String, String> request) {
        // Writes into the rules map of the subject's artifact, so the new level applies to that
        // subject only.
        return update(STORAGE.owned(null, subject).rules, request);
    }

    @DELETE
    @Path("{subject}")
    public Map<String, String> deleteSubjectConfig(@PathParam("subject") String subject) {
        // Read before the removal, so the response reports the level that was in force, which may
        // be the inherited global one.
        Map<String, String> config = getSubjectConfig(subject);
        STORAGE.owned(null, subject).rules.remove("COMPATIBILITY");
        return config;
    }

    private static Map<String, String> update(Map<String, String> rules, Map<String, String> request) {
        // The compatibility key wins over compatibilityLevel; for
        // {"compatibilityLevel":"BACKWARD"} the level is BACKWARD.
        String level = request.getOrDefault("compatibility", request.get("compatibilityLevel"));
        RuleChecker.checkRule("COMPATIBILITY", level);
        rules.put("COMPATIBILITY", level);
        return Map.of("compatibility", level);
    }
}
