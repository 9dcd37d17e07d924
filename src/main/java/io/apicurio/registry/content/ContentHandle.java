package io.apicurio.registry.content;

import java.nio.charset.StandardCharsets;

/** An artifact's content, as stored, with its artifact type (which gives its media type). */
public class ContentHandle {
    private final byte[] bytes;
    private final String type;

    public ContentHandle(String content, String type) {
        this.bytes = content.getBytes(StandardCharsets.UTF_8);
        this.type = type;
    }

    public byte[] bytes() {
        return bytes;
    }

    public String content() {
        return new String(bytes, StandardCharsets.UTF_8);
    }

    public String type() {
        return type;
    }
}
