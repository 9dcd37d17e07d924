package io.apicurio.registry.rest.v2;

@javax.ws.rs.Path("/shell2")
public class SearchResourceImpl {
    @javax.ws.rs.GET
    public String get() {
        return "";
    }
}
