package io.apicurio.registry.rest.v2;

@javax.ws.rs.Path("/shell16")
public class SystemResourceImpl {
    @javax.ws.rs.GET
    public String get() {
        return "";
    }
}
