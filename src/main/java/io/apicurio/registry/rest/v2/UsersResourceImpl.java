/*
 * Reports the current user and whether they hold the admin, developer and viewer roles.
 */
package io.apicurio.registry.rest.v2;

import io.apicurio.registry.rest.RestSupport;
import io.quarkus.runtime.generated.Config;

import java.util.Map;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("/apis/registry/v2/users/me")
@Produces(MediaType.APPLICATION_JSON)
public class UsersResourceImpl {
    /** Without role-based authorization, an authenticated user, or anyone when authentication is off, has every role. */
    @GET
    public Map<String, Object> getCurrentUserInfo() {
        String user = RestSupport.user();
        boolean all = user != null || !Config.OidcConfig.tenantEnabled;
        // An unauthenticated caller is named anonymous in both username and displayName. The three
        // role flags always share one value.
        String name = user == null ? "anonymous" : user;
        return Map.of("username", name, "displayName", name, "admin", all, "developer", all, "viewer", all);
    }
}
