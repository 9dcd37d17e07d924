/*
 * Returns the key-value pairs of the classpath resource system-info.properties as a JSON object.
 * The resource is read again on each request and returned as the Map that Properties is.
 */
package io.apicurio.registry.rest.v2;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.Properties;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("/apis/registry/v2/system/info")
@Produces(MediaType.APPLICATION_JSON)
public class SystemResourceImpl {

    @GET
    public Map<Object, Object> getSystemInfo() throws IOException {
        Properties info = new Properties();
        try (InputStream in = SystemResourceImpl.class.getResourceAsStream("/system-info.properties")) {
            info.load(in);
        }
        return info;
    }
}
