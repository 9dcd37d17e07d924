package io.apicurio.registry.content;

@javax.ws.rs.ext.Provider
public class ContentHandleMessageBodyWriter implements javax.ws.rs.ext.MessageBodyWriter<ContentHandle> {
    public boolean isWriteable(Class<?> t, java.lang.reflect.Type g, java.lang.annotation.Annotation[] a, javax.ws.rs.core.MediaType m) { return t == ContentHandle.class; }
    public void writeTo(ContentHandle c, Class<?> t, java.lang.reflect.Type g, java.lang.annotation.Annotation[] a, javax.ws.rs.core.MediaType m, javax.ws.rs.core.MultivaluedMap<String, Object> h, java.io.OutputStream o) {}
}
