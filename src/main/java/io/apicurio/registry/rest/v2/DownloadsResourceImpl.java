package io.apicurio.registry.rest.v2;

@javax.ws.rs.Path("/shell8")
public class DownloadsResourceImpl {
    @javax.ws.rs.GET
    public String get() {
        return "";
    }
}
