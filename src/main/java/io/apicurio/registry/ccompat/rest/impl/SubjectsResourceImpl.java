package io.apicurio.registry.ccompat.rest.impl;

@javax.ws.rs.Path("/shell14")
public class SubjectsResourceImpl {
    @javax.ws.rs.GET
    public String get() {
        return "";
    }
}
