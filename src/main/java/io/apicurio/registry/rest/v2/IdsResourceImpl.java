package io.apicurio.registry.rest.v2;

@javax.ws.rs.Path("/shell6")
public class IdsResourceImpl {
    @javax.ws.rs.GET
    public String get() {
        return "";
    }
}
