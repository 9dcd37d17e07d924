package io.apicurio.registry.rest.v2;

@javax.ws.rs.Path("/shell11")
public class GroupsResourceImpl {
    @javax.ws.rs.GET
    public String get() {
        return "";
    }
}
