package io.apicurio.registry.rest.v1;

@javax.ws.rs.Path("/shell7")
public class RulesResourceImpl {
    @javax.ws.rs.GET
    public String get() {
        return "";
    }
}
