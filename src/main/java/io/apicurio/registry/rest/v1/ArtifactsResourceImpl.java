package io.apicurio.registry.rest.v1;

@javax.ws.rs.Path("/shell10")
public class ArtifactsResourceImpl {
    @javax.ws.rs.GET
    public String get() {
        return "";
    }
}
