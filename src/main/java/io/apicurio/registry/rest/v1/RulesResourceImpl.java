package io.apicurio.registry.rest.v1;

@javax.ws.rs.Path("/shell9")
public class RulesResourceImpl {
    @javax.ws.rs.GET
    public String get() {
        return "";
    }
}
