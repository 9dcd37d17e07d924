/*
 * Copies an artifactType media-type parameter into the X-Registry-ArtifactType header for requests
 * under /apis/registry/v1.
 */
package io.apicurio.registry.rest;

import javax.ws.rs.container.ContainerRequestContext;
import javax.ws.rs.container.ContainerRequestFilter;
import javax.ws.rs.container.PreMatching;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.ext.Provider;

/** For v1 requests, the artifactType parameter of the content type becomes the X-Registry-ArtifactType header. */
@Provider
@PreMatching
public class CompatibilityV1ApiRequestFilter implements ContainerRequestFilter {
    @Override
    public void filter(ContainerRequestContext request) {
        MediaType mediaType = request.getMediaType();
        String type = mediaType == null ? null : mediaType.getParameters().get("artifactType");
        // Pre-matching puts the header in place before resource matching; Content-Type
        // application/json; artifactType=AVRO adds X-Registry-ArtifactType: AVRO unless the client
        // already sent that header.
        if (type != null && request.getUriInfo().getPath().startsWith("/apis/registry/v1")
                && request.getHeaderString("X-Registry-ArtifactType") == null) {
            request.getHeaders().putSingle("X-Registry-ArtifactType", type);
        }
    }
}
