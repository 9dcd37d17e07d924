package io.apicurio.registry.rest.v1;

@javax.ws.rs.Path("/shell13")
public class ArtifactsResourceImpl {
    @javax.ws.rs.GET
    public String get() {
        return "";
    }
}
