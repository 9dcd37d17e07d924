/*
 * Looks up a schema by its ccompat id and lists the supported schema types.
 */
package io.apicurio.registry.ccompat.rest.impl;

import io.apicurio.registry.content.ContentHandle;

import java.util.List;
import java.util.Map;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("/apis/ccompat/v6/schemas")
@Produces({ MediaType.APPLICATION_JSON, CcompatSupport.V1, CcompatSupport.V })
public class SchemasResourceImpl {

    @GET
    @Path("ids/{id}")
    public Map<String, Object> getSchema(@PathParam("id") long id) {
        // The id is read as a content id, or as a global id when legacy id mode is on.
        ContentHandle schema = CcompatSupport.schema(id);
        // schemaType is added to the body only for schemas that are not AVRO.
        return CcompatSupport.typed(Map.of("schema", schema.content()), schema.type());
    }

    @GET
    @Path("types")
    public List<String> getSchemaTypes() {
        return List.of("JSON", "PROTOBUF", "AVRO");
    }
}
