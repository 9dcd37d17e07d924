package io.apicurio.registry.ccompat.rest.impl;

@javax.ws.rs.Path("/shell4")
public class SubjectVersionsResourceImpl {
    @javax.ws.rs.GET
    public String get() {
        return "";
    }
}
