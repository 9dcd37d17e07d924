package io.apicurio.registry.cncf.schemaregistry.impl;

@javax.ws.rs.Path("/shell2")
public class SchemagroupsResourceImpl {
    @javax.ws.rs.GET
    public String get() {
        return "";
    }
}
