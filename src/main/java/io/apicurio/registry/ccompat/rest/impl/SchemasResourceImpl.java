package io.apicurio.registry.ccompat.rest.impl;

@javax.ws.rs.Path("/shell8")
public class SchemasResourceImpl {
    @javax.ws.rs.GET
    public String get() {
        return "";
    }
}
