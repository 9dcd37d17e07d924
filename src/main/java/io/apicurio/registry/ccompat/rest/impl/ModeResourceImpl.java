/*
 * Reports the registry mode as READWRITE and accepts only READWRITE as a new mode.
 */
package io.apicurio.registry.ccompat.rest.impl;

import io.apicurio.registry.storage.RegistryException;

import java.util.Map;

import javax.ws.rs.GET;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

/** The registry is always read-write. */
@Path("/apis/ccompat/v6/mode")
@Produces({ MediaType.APPLICATION_JSON, CcompatSupport.V1, CcompatSupport.V })
public class ModeResourceImpl {
    // One immutable map serves every response.
    private static final Map<String, String> READWRITE = Map.of("mode", "READWRITE");

    @GET
    public Map<String, String> getMode() {
        return READWRITE;
    }

    @PUT
    public Map<String, String> updateMode(Map<String, String> request) {
        // A missing or different mode, such as READONLY, fails with status 422 and error code
        // 42204; nothing is stored either way.
        if (!"READWRITE".equals(request.get("mode"))) {
            throw new RegistryException(422, 42204, "Unsupported mode: " + request.get("mode"));
        }
        return READWRITE;
    }
}
