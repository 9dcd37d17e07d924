package io.apicurio.registry.ccompat.rest.impl;

@javax.ws.rs.Path("/shell13")
public class ConfigResourceImpl {
    @javax.ws.rs.GET
    public String get() {
        return "";
    }
}
