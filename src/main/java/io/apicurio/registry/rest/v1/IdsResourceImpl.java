package io.apicurio.registry.rest.v1;

@javax.ws.rs.Path("/shell11")
public class IdsResourceImpl {
    @javax.ws.rs.GET
    public String get() {
        return "";
    }
}
