package io.apicurio.registry.rest.v2;

@javax.ws.rs.Path("/shell5")
public class UsersResourceImpl {
    @javax.ws.rs.GET
    public String get() {
        return "";
    }
}
