/*
 * Keeps export zips in memory under random ids, and serves each one until the configured TTL has
 * passed since it was registered.
 */
package io.apicurio.registry.rest.v2;

import io.apicurio.common.apps.config.DynamicConfigPropertyIndex;
import io.apicurio.registry.storage.RegistryException.NotFoundException;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;

@Path("/apis/registry/v2/downloads/{downloadId}")
public class DownloadsResourceImpl {
    private record Download(byte[] data, long createdMillis) {
    }

    /**
     * Static and concurrent, because export requests add entries and download requests read them
     * on other threads.
     */
    private static final Map<String, Download> DOWNLOADS = new ConcurrentHashMap<>();

    static String register(byte[] data) {
        String id = UUID.randomUUID().toString();
        DOWNLOADS.put(id, new Download(data, System.currentTimeMillis()));
        return id;
    }

    @GET
    @Produces("application/zip")
    public byte[] download(@PathParam("downloadId") String downloadId) {
        Download download = DOWNLOADS.get(downloadId);
        long ttl = (Long) DynamicConfigPropertyIndex.current.get("registry.download.href.ttl");
        // The TTL property is in seconds. With 300, a download registered 300000 ms or more ago is
        // removed and answers 404, just as an unknown id does.
        if (download == null || System.currentTimeMillis() - download.createdMillis() >= ttl * 1000) {
            DOWNLOADS.remove(downloadId);
            throw new NotFoundException(40401, "No download " + downloadId);
        }
        return download.data();
    }
}
