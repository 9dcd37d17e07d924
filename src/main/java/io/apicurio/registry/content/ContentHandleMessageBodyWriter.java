/*
 * Serializes ContentHandle responses by writing their stored bytes unchanged and setting the
 * content type from the artifact type rather than from the negotiated media type.
 */
package io.apicurio.registry.content;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import javax.ws.rs.core.HttpHeaders;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.MultivaluedMap;
import javax.ws.rs.ext.MessageBodyWriter;
import javax.ws.rs.ext.Provider;

/** Writes content as it is, with its artifact type's media type. */
@Provider
public class ContentHandleMessageBodyWriter implements MessageBodyWriter<ContentHandle> {
    @Override
    public boolean isWriteable(Class<?> type, Type genericType, Annotation[] annotations, MediaType mediaType) {
        // Also accepts subclasses of ContentHandle.
        return ContentHandle.class.isAssignableFrom(type);
    }

    @Override
    public void writeTo(ContentHandle content, Class<?> type, Type genericType, Annotation[] annotations,
            MediaType mediaType, MultivaluedMap<String, Object> headers, OutputStream out) throws IOException {
        headers.putSingle(HttpHeaders.CONTENT_TYPE,
                "PROTOBUF".equals(content.type()) ? "application/x-protobuf" : MediaType.APPLICATION_JSON);
        out.write(content.bytes());
    }
}
