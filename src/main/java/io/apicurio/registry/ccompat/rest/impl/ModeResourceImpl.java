package io.apicurio.registry.ccompat.rest.impl;

@javax.ws.rs.Path("/shell12")
public class ModeResourceImpl {
    @javax.ws.rs.GET
    public String get() {
        return "";
    }
}
