// Writes the Vert.x JSON type of the subclass as JSON (the two Quarkus writers below stand on it).
package io.quarkus.resteasy.runtime.vertx;

import io.vertx.core.json.Json;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.MultivaluedMap;
import javax.ws.rs.ext.MessageBodyWriter;

@Produces(MediaType.APPLICATION_JSON)
public abstract class VertxJsonWriter<T> implements MessageBodyWriter<T> {
    private final Class<T> type;

    protected VertxJsonWriter(Class<T> type) {
        this.type = type;
    }

    @Override
    public boolean isWriteable(Class<?> type, Type genericType, Annotation[] annotations, MediaType mediaType) {
        return type == this.type;
    }

    @Override
    public void writeTo(T value, Class<?> type, Type genericType, Annotation[] annotations, MediaType mediaType,
            MultivaluedMap<String, Object> headers, OutputStream out) throws IOException {
        out.write(Json.encodeToBuffer(value).getBytes());
    }
}
