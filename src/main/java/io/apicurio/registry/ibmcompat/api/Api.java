package io.apicurio.registry.ibmcompat.api;

@javax.ws.rs.Path("/shell15")
public class Api {
    @javax.ws.rs.GET
    public String get() {
        return "";
    }
}
