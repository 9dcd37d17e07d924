/*
 * Static checks that storage runs when content is added: resolving an artifact's type, validating
 * rule configs, and applying the VALIDITY and COMPATIBILITY rules. Only AVRO gets a real
 * compatibility check, through Avro's reader/writer comparison. For other types, validity means
 * parsing as JSON, except PROTOBUF, which always passes.
 */
package io.apicurio.registry.rules;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.apicurio.registry.storage.RegistryException.InvalidContentException;
import io.apicurio.registry.storage.RegistryException.RuleViolationException;
import io.apicurio.registry.storage.RegistryStorage.Version;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.avro.Schema;
import org.apache.avro.SchemaCompatibility;
import org.apache.avro.SchemaCompatibility.SchemaCompatibilityType;

/** The artifact types and the VALIDITY and COMPATIBILITY rules. */
public class RuleChecker {
    public static final Set<String> TYPES = Set.of("AVRO", "PROTOBUF", "JSON", "OPENAPI", "ASYNCAPI");
    /** Each rule type with the configs it takes. */
    public static final Map<String, Set<String>> RULES = Map.of("VALIDITY", Set.of("FULL", "SYNTAX_ONLY", "NONE"),
            "COMPATIBILITY", Set.of("BACKWARD", "BACKWARD_TRANSITIVE", "FORWARD", "FORWARD_TRANSITIVE", "FULL",
                    "FULL_TRANSITIVE", "NONE"));
    /**
     * Trailing tokens fail the parse, so content such as two JSON objects in a row isn't taken as
     * JSON.
     */
    private static final ObjectMapper MAPPER = new ObjectMapper()
            .enable(DeserializationFeature.FAIL_ON_TRAILING_TOKENS);

    /** The given type, else AVRO for content that parses as an Avro schema, else JSON for other JSON. */
    public static String type(String given, String content) {
        if (given != null) {
            // The given type is upper-cased before the check, so avro is accepted and returned as
            // AVRO.
            if (!TYPES.contains(given.toUpperCase())) {
                throw new InvalidContentException("Unknown artifact type: " + given);
            }
            return given.toUpperCase();
        }
        // Avro is tried before JSON because an Avro schema is itself JSON and would otherwise be
        // typed JSON.
        if (avro(content) != null) {
            return "AVRO";
        }
        if (isJson(content)) {
            return "JSON";
        }
        throw new InvalidContentException("The artifact type can't be told from the content");
    }

    /** Throws InvalidContentException unless the rule type and its config are known. */
    public static void checkRule(String type, String config) {
        // An unknown rule type finds an empty set, so every config is rejected for it.
        if (type == null || config == null || !RULES.getOrDefault(type, Set.of()).contains(config)) {
            throw new InvalidContentException("Unknown rule " + type + " or config " + config);
        }
    }

    /** Applies the rules (type to config) to new content of an artifact with those versions. */
    public static void apply(Map<String, String> rules, String type, List<Version> versions, String content) {
        String validity = rules.getOrDefault("VALIDITY", "NONE");
        // FULL and SYNTAX_ONLY are treated alike: the content only has to parse for its type. The
        // code 42201 answers 422 on the ccompat API.
        if (!validity.equals("NONE") && !valid(type, content)) {
            throw new RuleViolationException(42201, "Invalid " + type + " content (VALIDITY " + validity + ")");
        }
        String level = rules.getOrDefault("COMPATIBILITY", "NONE");
        if (!level.equals("NONE") && !compatible(level, type, versions, content)) {
            throw new RuleViolationException(409, "Incompatible " + type + " content (COMPATIBILITY " + level + ")");
        }
    }

    /** Whether new content is compatible with the latest version, or all versions when transitive. */
    public static boolean compatible(String level, String type, List<Version> versions, String content) {
        if (!type.equals("AVRO") || versions.isEmpty() || level.equals("NONE")) {
            return true;
        }
        Schema schema = avro(content);
        if (schema == null) {
            return false;
        }
        // Non-transitive levels compare against the newest version only. With versions 1 to 3,
        // BACKWARD checks 3, while BACKWARD_TRANSITIVE checks 1, 2 and 3.
        List<Version> against = level.endsWith("_TRANSITIVE") ? versions : versions.subList(versions.size() - 1,
                versions.size());
        for (Version version : against) {
            Schema existing = avro(version.content().content());
            // && binds tighter than ||. BACKWARD needs the new schema to read the old data,
            // FORWARD needs the old schema to read the new data, and FULL needs both. An existing
            // version that doesn't parse as Avro fails the check.
            if (existing == null || !level.startsWith("FORWARD") && !readable(schema, existing)
                    || !level.startsWith("BACKWARD") && !readable(existing, schema)) {
                return false;
            }
        }
        return true;
    }

    private static boolean readable(Schema reader, Schema writer) {
        return SchemaCompatibility.checkReaderWriterCompatibility(reader, writer).getType()
                == SchemaCompatibilityType.COMPATIBLE;
    }

    public static boolean valid(String type, String content) {
        // PROTOBUF content isn't parsed and always passes. JSON, OPENAPI and ASYNCAPI only have to
        // parse as JSON.
        return type.equals("AVRO") ? avro(content) != null : type.equals("PROTOBUF") || isJson(content);
    }

    private static Schema avro(String content) {
        try {
            // A fresh parser is used on each call, because a Schema.Parser keeps the named types
            // it has parsed and rejects a second definition of the same name.
            return new Schema.Parser().parse(content);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static boolean isJson(String content) {
        try {
            // Content with no JSON value reads as a missing node and counts as not JSON. The catch
            // covers Jackson's checked parse exceptions.
            return !MAPPER.readTree(content).isMissingNode();
        } catch (Exception e) {
            return false;
        }
    }
}
