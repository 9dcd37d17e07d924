/*
 * Helpers shared by the resources: the current request's user name, and one page of versions as a
 * JSON-ready map.
 */
package io.apicurio.registry.rest;

import io.apicurio.registry.storage.RegistryStorage.Version;

import java.security.Principal;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.ws.rs.core.SecurityContext;

import org.jboss.resteasy.core.ResteasyContext;

public class RestSupport {

    public static String user() {
        // Null when the request has no authenticated principal.
        Principal principal = ResteasyContext.getContextData(SecurityContext.class).getUserPrincipal();
        return principal == null ? null : principal.getName();
    }

    /** {"artifacts": that page of the versions, each as given, "count": how many in all}. */
    public static Map<String, Object> page(List<Version> versions, int offset, int limit,
            Function<Version, Object> view) {
        // count is the size of the whole list, not of the page. With 45 versions, offset 40 and
        // limit 20, the page has 5 entries and count is 45.
        return Map.of("artifacts", versions.stream().skip(offset).limit(limit).map(view).collect(Collectors.toList()),
                "count", versions.size());
    }
}
