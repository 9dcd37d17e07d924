package io.apicurio.registry.rest.v1;

@javax.ws.rs.Path("/shell14")
public class IdsResourceImpl {
    @javax.ws.rs.GET
    public String get() {
        return "";
    }
}
