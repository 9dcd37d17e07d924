/*
 * Resolves dynamic properties by name and gates them by their requirements. set stores a run-time
 * override after checking that it converts, and reset drops it. get falls back from override to
 * config to default, then converts the result. isAvailable checks each requires entry through get
 * or plain config, and available and find filter by it.
 */
package io.apicurio.common.apps.config;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

import org.eclipse.microprofile.config.ConfigProvider;

/**
 * The dynamic configuration: each defined property's value is the one set at run time, else the config
 * property of the same name, else the definition's default, read as the definition's type.
 */
public class DynamicConfigPropertyIndex {
    /** The index that the start hands on from the config-index task. */
    public static volatile DynamicConfigPropertyIndex current;

    /**
     * Insertion-ordered, so available keeps the given order; a repeated name keeps its first
     * position but holds the later definition.
     */
    private final Map<String, DynamicConfigPropertyDef> definitions = new LinkedHashMap<>();
    private final Map<String, String> values = new ConcurrentHashMap<>();

    public DynamicConfigPropertyIndex(List<DynamicConfigPropertyDef> definitions) {
        definitions.forEach(def -> this.definitions.put(def.name, def));
    }

    /** The definitions whose requires entries all hold, in order. */
    public List<DynamicConfigPropertyDef> available() {
        return definitions.values().stream().filter(this::isAvailable).collect(Collectors.toList());
    }

    public Optional<DynamicConfigPropertyDef> find(String name) {
        return Optional.ofNullable(definitions.get(name)).filter(this::isAvailable);
    }

    public Object get(String name) {
        DynamicConfigPropertyDef def = definitions.get(name);
        String value = values.get(name);
        return convert(def, value != null ? value : config(name).orElse(def.defaultValue));
    }

    public boolean isTrue(String name) {
        // Only a Boolean TRUE counts, so a property of any other type is never true.
        return Boolean.TRUE.equals(get(name));
    }

    public void set(String name, String value) {
        // Converting first makes an invalid value throw before it is stored.
        convert(definitions.get(name), value);
        values.put(name, value);
    }

    public void reset(String name) {
        values.remove(name);
    }

    private boolean isAvailable(DynamicConfigPropertyDef def) {
        for (String require : def.requires) {
            // Each entry is "name=value", compared ignoring case; the limit of 2 keeps any further
            // '=' in the value, and a config property that is not set reads as "".
            String[] pair = require.split("=", 2);
            String value = definitions.containsKey(pair[0]) ? String.valueOf(get(pair[0])) : config(pair[0]).orElse("");
            if (!value.equalsIgnoreCase(pair[1])) {
                return false;
            }
        }
        return true;
    }

    private static Optional<String> config(String name) {
        return ConfigProvider.getConfig().getOptionalValue(name, String.class);
    }

    private static Object convert(DynamicConfigPropertyDef def, String value) {
        String trimmed = value.trim();
        // Booleans accept only true or false in any letter case; Long text is trimmed and parsed,
        // and any other type gets the value untrimmed.
        if (def.type == Boolean.class && !trimmed.matches("(?i)true|false")) {
            throw new IllegalArgumentException("Not a boolean: " + value);
        }
        return def.type == Long.class ? Long.valueOf(trimmed)
                : def.type == Boolean.class ? Boolean.valueOf(trimmed) : value;
    }
}
