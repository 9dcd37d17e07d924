package io.apicurio.registry.content;

public class ContentHandle {
}
