// Reads a JSON body as the Vert.x JSON type of the subclass (the two Quarkus readers below stand on it).
package io.quarkus.resteasy.runtime.vertx;

import io.vertx.core.buffer.Buffer;
import io.vertx.core.json.Json;

import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import javax.ws.rs.Consumes;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.MultivaluedMap;
import javax.ws.rs.ext.MessageBodyReader;

@Consumes(MediaType.APPLICATION_JSON)
public abstract class VertxJsonReader<T> implements MessageBodyReader<T> {
    private final Class<T> type;

    protected VertxJsonReader(Class<T> type) {
        this.type = type;
    }

    @Override
    public boolean isReadable(Class<?> type, Type genericType, Annotation[] annotations, MediaType mediaType) {
        return type == this.type;
    }

    @Override
    public T readFrom(Class<T> type, Type genericType, Annotation[] annotations, MediaType mediaType,
            MultivaluedMap<String, String> headers, InputStream in) throws IOException {
        return type.cast(Json.decodeValue(Buffer.buffer(in.readAllBytes())));
    }
}
