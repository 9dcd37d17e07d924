/*
 * Holds the whole registry in memory in one shared instance. Groups map to artifacts by id, each
 * artifact keeps its versions oldest first, and side tables index versions by global id and
 * content by hash and content id. All public instance methods except globalRules are synchronized
 * on the instance. Content is written through append, which merges the rules, applies RuleChecker,
 * deduplicates content and numbers the version. Missing items raise NotFoundException with the
 * ccompat code for what was missing.
 */
package io.apicurio.registry.storage;

import io.apicurio.common.apps.config.DynamicConfigPropertyIndex;
import io.apicurio.registry.content.ContentHandle;
import io.apicurio.registry.rest.RestSupport;
import io.apicurio.registry.rules.RuleChecker;
import io.apicurio.registry.storage.RegistryException.AlreadyExistsException;
import io.apicurio.registry.storage.RegistryException.InvalidContentException;
import io.apicurio.registry.storage.RegistryException.NotFoundException;
import io.quarkus.runtime.generated.Config;

import org.apache.commons.codec.digest.DigestUtils;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

/** The in-memory storage that every API shares: artifacts by group and id, their versions, and the rules. */
public class RegistryStorage {
    public static final RegistryStorage INSTANCE = new RegistryStorage();

    public record Version(String groupId, String artifactId, String type, int version, long globalId, long contentId,
            ContentHandle content, String createdOn, String createdBy) {

        /**
         * Builds a new map on each call, so callers may change it. The version goes in as text,
         * and the keys keep this order.
         */
        public Map<String, Object> meta() {
            Map<String, Object> meta = new LinkedHashMap<>();
            meta.put("groupId", groupId);
            meta.put("id", artifactId);
            meta.put("version", String.valueOf(version));
            meta.put("type", type);
            meta.put("globalId", globalId);
            meta.put("contentId", contentId);
            meta.put("createdOn", createdOn);
            meta.put("createdBy", createdBy);
            return meta;
        }
    }

    public static class Artifact {
        final String type;
        final String owner = RestSupport.user();
        final List<Version> versions = new ArrayList<>();
        /**
         * A synchronized map, because artifactRules hands this live map out beyond the storage
         * lock.
         */
        public final Map<String, String> rules = Collections.synchronizedMap(new LinkedHashMap<>());

        Artifact(String type) {
            this.type = type;
        }
    }

    /**
     * Insertion-ordered, so groups and their artifacts are listed in creation order, as export and
     * search see them.
     */
    private final Map<String, Map<String, Artifact>> groups = new LinkedHashMap<>();
    private final Map<String, Map<String, Object>> groupMeta = new HashMap<>();
    private final Map<String, String> groupOwners = new HashMap<>();
    private final Map<String, String> globalRules = Collections.synchronizedMap(new LinkedHashMap<>());
    private final Map<Long, Version> byGlobalId = new HashMap<>();
    /**
     * Maps the SHA-256 hex of content to its content id. Entries are never removed, so ids stay
     * stable and content stays reachable after its versions are deleted.
     */
    private final Map<String, Long> contentIds = new HashMap<>();
    private final Map<Long, ContentHandle> contents = new HashMap<>();
    /**
     * Only grows, so a global id is never reused, even after its version is deleted.
     */
    private long nextGlobalId = 1;

    public static String group(String group) {
        return group == null || group.isEmpty() ? "default" : group;
    }

    /** With auth and owner-only authorization on, only the owner changes an artifact or a group. */
    private static void checkOwner(String owner, boolean group) {
        String ownerOnly = "registry.auth.owner-only-authorization";
        DynamicConfigPropertyIndex config = DynamicConfigPropertyIndex.current;
        // Owner checks apply only when the OIDC tenant is on and owner-only authorization is on,
        // and group checks also need limit-group-access. Objects.equals makes an item created
        // anonymously, with a null owner, match only an anonymous caller.
        if (Config.OidcConfig.tenantEnabled && config.isTrue(ownerOnly) && (!group
                || config.isTrue(ownerOnly + ".limit-group-access")) && !Objects.equals(owner, RestSupport.user())) {
            throw new RegistryException(403, 403, "Not the owner");
        }
    }

    public synchronized Version create(String group, String id, String type, String content) {
        Map<String, Artifact> artifacts = groups.get(group(group));
        if (artifacts != null) {
            // Only an existing group has an owner to check. A new group is owned by this
            // artifact's creator, recorded below.
            checkOwner(groupOwners.get(group(group)), true);
            if (artifacts.containsKey(id)) {
                throw new AlreadyExistsException("Artifact already exists: " + id);
            }
        }
        // The type and rules are resolved before anything is stored. A bad type, a missing id or
        // content, or a rule failure therefore leaves storage unchanged.
        Artifact artifact = new Artifact(RuleChecker.type(type, content));
        Version version = append(group(group), id, artifact, content);
        groups.computeIfAbsent(group(group), g -> new LinkedHashMap<>()).put(id, artifact);
        groupOwners.putIfAbsent(group(group), artifact.owner);
        return version;
    }

    public synchronized Version addVersion(String group, String id, String content) {
        return append(group(group), id, owned(group, id), content);
    }

    public synchronized boolean exists(String group, String id) {
        return groups.getOrDefault(group(group), Map.of()).containsKey(id);
    }

    public synchronized List<String> groupIds() {
        return new ArrayList<>(groups.keySet());
    }

    public synchronized List<String> artifactIds(String group) {
        return new ArrayList<>(groups.getOrDefault(group(group), Map.of()).keySet());
    }

    public synchronized List<Version> versions(String group, String id) {
        return new ArrayList<>(artifact(group, id).versions);
    }

    public synchronized Version latest(String group, String id) {
        List<Version> versions = artifact(group, id).versions;
        // An artifact stored here always has a version: create appends one, and deleteVersion
        // removes the artifact when its last version goes.
        return versions.get(versions.size() - 1);
    }

    public synchronized Version version(String group, String id, String version) {
        if ("latest".equals(version)) {
            return latest(group, id);
        }
        // Versions match as text, so 2 finds version 2 but 02 doesn't.
        return artifact(group, id).versions.stream().filter(v -> String.valueOf(v.version()).equals(version)).findFirst()
                .orElseThrow(() -> new NotFoundException(40402, "No version " + version + " of artifact " + id));
    }

    public synchronized List<Version> search(String name, String group) {
        // A null group spans every group and a null name matches every id. Matching is a
        // case-sensitive substring test on the artifact id.
        return groups.entrySet().stream().filter(g -> group == null || g.getKey().equals(group(group)))
                .flatMap(g -> g.getValue().keySet().stream().map(id -> latest(g.getKey(), id)))
                .filter(v -> name == null || v.artifactId().contains(name)).collect(Collectors.toList());
    }

    public synchronized void deleteArtifact(String group, String id) {
        // owned answers 404 or 403 before anything changes. The global ids are removed, but the
        // content and its ids stay.
        owned(group, id).versions.forEach(v -> byGlobalId.remove(v.globalId()));
        groups.get(group(group)).remove(id);
    }

    public synchronized void deleteVersion(String group, String id, String version) {
        Version deleted = version(group, id, version);
        // The version is looked up before the owner check, so a missing version answers 404 even
        // to a non-owner.
        List<Version> versions = owned(group, id).versions;
        versions.remove(deleted);
        byGlobalId.remove(deleted.globalId());
        if (versions.isEmpty()) {
            groups.get(group(group)).remove(id);
        }
    }

    public synchronized Map<String, Object> groupMeta(String group) {
        if (!groups.containsKey(group(group))) {
            throw new NotFoundException(40401, "No group " + group);
        }
        // Created on the first request, with both times set to that moment. It is a HashMap copy
        // because Map.of is immutable and putGroup changes the map.
        return groupMeta.computeIfAbsent(group(group), g -> new HashMap<>(Map.of("id", g, "createdtimeutc",
                Instant.now().toString(), "updatedtimeutc", Instant.now().toString())));
    }

    public synchronized Map<String, Object> putGroup(String group, String description, String format) {
        groups.computeIfAbsent(group(group), g -> new LinkedHashMap<>());
        // The owner is recorded before the check, so a caller creating a new group always passes
        // it.
        groupOwners.putIfAbsent(group(group), RestSupport.user());
        checkOwner(groupOwners.get(group(group)), true);
        Map<String, Object> meta = groupMeta(group);
        meta.put("description", description);
        meta.put("format", format);
        meta.put("updatedtimeutc", Instant.now().toString());
        return meta;
    }

    public synchronized void deleteGroup(String group) {
        groupMeta(group);
        checkOwner(groupOwners.get(group(group)), true);
        // Iterates a copy of the ids, because deleteArtifact removes entries from the same map.
        // Each artifact's owner is checked as well.
        artifactIds(group).forEach(id -> deleteArtifact(group, id));
        groups.remove(group(group));
        groupMeta.remove(group(group));
        groupOwners.remove(group(group));
    }

    public synchronized Version byGlobalId(long globalId) {
        return found(byGlobalId.get(globalId), 40403, "No version with global id " + globalId);
    }

    public synchronized ContentHandle byContentId(long contentId) {
        return found(contents.get(contentId), 40403, "No content with id " + contentId);
    }

    public synchronized ContentHandle byHash(String hash) {
        // An unknown hash gives a null id, which the HashMap lookup treats as absent, so it
        // answers 404 with 40403.
        return found(contents.get(contentIds.get(hash)), 40403, "No content with hash " + hash);
    }

    /**
     * Not synchronized: it hands out the live synchronized map, so changes made through it apply
     * to every later append.
     */
    public Map<String, String> globalRules() {
        return globalRules;
    }

    public synchronized Map<String, String> artifactRules(String group, String id) {
        return artifact(group, id).rules;
    }

    public synchronized Artifact owned(String group, String id) {
        Artifact artifact = artifact(group, id);
        checkOwner(artifact.owner, false);
        return artifact;
    }

    private Artifact artifact(String group, String id) {
        return found(groups.getOrDefault(group(group), Map.of()).get(id), 40401, "No artifact with id " + id);
    }

    private static <T> T found(T value, int code, String message) {
        if (value == null) {
            throw new NotFoundException(code, message);
        }
        return value;
    }

    private Version append(String group, String id, Artifact artifact, String content) {
        if (id == null || content == null) {
            throw new InvalidContentException("An artifact needs an id and content");
        }
        // Artifact rules override global rules type by type. Global COMPATIBILITY BACKWARD with
        // artifact COMPATIBILITY NONE gives NONE.
        Map<String, String> rules = new HashMap<>(globalRules);
        rules.putAll(artifact.rules);
        RuleChecker.apply(rules, artifact.type, artifact.versions, content);
        // A new hash gets the next id by count, so the third distinct content gets 3. Identical
        // content, in any artifact, reuses its id and stored handle.
        long contentId = contentIds.computeIfAbsent(DigestUtils.sha256Hex(content), h -> (long) contentIds.size() + 1);
        ContentHandle handle = contents.computeIfAbsent(contentId, c -> new ContentHandle(content, artifact.type));
        // One past the newest version's number, so after 1, 2, 3 comes 4. If 3 has been deleted,
        // the next version is 3 again.
        int number = artifact.versions.isEmpty() ? 1 : artifact.versions.get(artifact.versions.size() - 1).version() + 1;
        Version version = new Version(group, id, artifact.type, number, nextGlobalId++, contentId, handle,
                Instant.now().toString(), RestSupport.user());
        artifact.versions.add(version);
        byGlobalId.put(version.globalId(), version);
        return version;
    }
}
