package io.apicurio.registry.ccompat.rest.impl;

@javax.ws.rs.Path("/shell1")
public class CompatibilityResourceImpl {
    @javax.ws.rs.GET
    public String get() {
        return "";
    }
}
