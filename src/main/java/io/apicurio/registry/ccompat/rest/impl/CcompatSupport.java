package io.apicurio.registry.ccompat.rest.impl;

import io.apicurio.common.apps.config.DynamicConfigPropertyIndex;
import io.apicurio.registry.content.ContentHandle;
import io.apicurio.registry.storage.RegistryStorage;
import io.apicurio.registry.storage.RegistryStorage.Version;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import org.apache.avro.Schema;
import org.apache.avro.SchemaNormalization;

/** What the ccompat resources share: subjects are the default group's artifacts. */
class CcompatSupport {
    static final RegistryStorage STORAGE = RegistryStorage.INSTANCE;
    static final String V1 = "application/vnd.schemaregistry.v1+json", V = "application/vnd.schemaregistry+json";

    /** A schema's id: its content id, or its global id in legacy id mode. */
    static long id(Version version) {
        return legacyIds() ? version.globalId() : version.contentId();
    }

    static ContentHandle schema(long id) {
        return legacyIds() ? STORAGE.byGlobalId(id).content() : STORAGE.byContentId(id);
    }

    static Map<String, Object> typed(Map<String, Object> view, String type) {
        Map<String, Object> typed = new HashMap<>(view);
        typed.put("schemaType", type);
        return type.equals("AVRO") ? view : typed;
    }

    /** The subject's version that holds the schema, compared by content or, when so set, by canonical form. */
    static Optional<Version> find(String subject, String schema) {
        boolean canonical = DynamicConfigPropertyIndex.current.isTrue("registry.ccompat.use-canonical-hash");
        String wanted = canonical && schema != null ? canonical(schema) : schema;
        return STORAGE.versions(null, subject).stream()
                .filter(v -> (canonical ? canonical(v.content().content()) : v.content().content()).equals(wanted))
                .findFirst();
    }

    static Map<String, Object> view(Version version) {
        return typed(Map.of("subject", version.artifactId(), "version", version.version(), "id", id(version), "schema",
                version.content().content()), version.type());
    }

    /** The subject's own compatibility level, else the global one, else NONE. */
    static String level(String subject) {
        String global = STORAGE.globalRules().getOrDefault("COMPATIBILITY", "NONE");
        return subject == null ? global : STORAGE.artifactRules(null, subject).getOrDefault("COMPATIBILITY", global);
    }

    private static boolean legacyIds() {
        return DynamicConfigPropertyIndex.current.isTrue("registry.ccompat.legacy-id-mode.enabled");
    }

    private static String canonical(String schema) {
        try {
            return SchemaNormalization.toParsingForm(new Schema.Parser().parse(schema));
        } catch (RuntimeException e) {
            return schema.trim();
        }
    }
}
