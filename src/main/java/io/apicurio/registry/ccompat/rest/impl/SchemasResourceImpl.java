package io.apicurio.registry.ccompat.rest.impl;

import java.util.List;
import java.util.Map;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("/apis/ccompat/v6/schemas")
@Produces(MediaType.APPLICATION_JSON)
public class SchemasResourceImpl {

    @GET
    @Path("ids/{id}")
    public Map<String, String> getSchema(@PathParam("id") long id) {
        return Map.of("schema", CcompatSupport.schema(id));
    }

    @GET
    @Path("types")
    public List<String> getSchemaTypes() {
        return List.of("JSON", "PROTOBUF", "AVRO");
    }
}
