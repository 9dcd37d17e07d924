package io.apicurio.registry.rest.v2;

@javax.ws.rs.Path("/shell15")
public class AdminResourceImpl {
    @javax.ws.rs.GET
    public String get() {
        return "";
    }
}
