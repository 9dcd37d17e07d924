package io.apicurio.registry.rest.v1;

@javax.ws.rs.Path("/shell3")
public class SearchResourceImpl {
    @javax.ws.rs.GET
    public String get() {
        return "";
    }
}
