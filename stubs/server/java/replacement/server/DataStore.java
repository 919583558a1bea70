package replacement.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Pattern;

/**
 * The replacement server's state: the platform (company, users, projects) and, per project ("vertical"), its
 * structures, permissions, lists, automatisms, views, map layers, custom apps, submissions, tasks and files.
 * Starting data comes from platform.json and vertical-{short}.json; everything the app sends is kept in memory.
 * Times are epoch seconds, read from a clock that tests can move forward.
 */
final class DataStore {
    static final ObjectMapper JSON = new ObjectMapper();
    private static final Pattern UUID_SHAPE =
            Pattern.compile("[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}");

    /** A stored file: its bytes, type, name and the submission it was sent with (null for data files). */
    record StoredFile(String uuid, String mime, String name, byte[] bytes, String submissionId) {}

    /** An access token's owner and end of life. */
    record AccessGrant(long userId, long expiresAt) {}

    final ObjectNode platform;
    final Map<String, ObjectNode> verticals = new LinkedHashMap<>();
    final Map<String, StoredFile> files = new java.util.concurrent.ConcurrentHashMap<>();
    private final Map<String, AccessGrant> accessTokens = new HashMap<>();
    private final Map<String, Long> refreshTokens = new HashMap<>();
    /** Push keys, telemetry posts and password-reset requests as the app sent them. */
    final List<JsonNode> pushKeys = new ArrayList<>();
    final List<JsonNode> telemetry = new ArrayList<>();
    final List<String> passwordResets = new ArrayList<>();
    /** Path prefixes set to fail, with their status (ReplacementServer.Running.failPath). */
    final Map<String, Integer> failures = new java.util.concurrent.ConcurrentHashMap<>();
    private long clockOffset;
    private long loadTime;
    private long nextSubmissionNumber;

    private DataStore(ObjectNode platform) {
        this.platform = platform;
    }

    /** Loads from a folder when it exists (system property replacement.server.data, else stubs/server/data), else from the class path. */
    static DataStore load() throws IOException {
        Path dir = Path.of(System.getProperty("replacement.server.data", "stubs/server/data"));
        DataStore store = new DataStore((ObjectNode) read(dir, "platform.json"));
        for (JsonNode vm : store.platform.withArray("verticals")) {
            store.verticals.put(vm.asText(), (ObjectNode) read(dir, "vertical-" + vm.asText() + ".json"));
        }
        long maxNumber = 0;
        for (ObjectNode vertical : store.verticals.values()) {
            vertical.fields().forEachRemaining(e -> {
                if (e.getKey().equals("files")) {
                    e.getValue().fields().forEachRemaining(f -> store.files.put(f.getKey(), dataFile(f.getKey(), f.getValue())));
                }
            });
            for (JsonNode submission : vertical.withArray("submissions")) {
                maxNumber = Math.max(maxNumber, submission.path("submission_number").asLong());
            }
        }
        store.nextSubmissionNumber = maxNumber + 1;
        store.loadTime = store.now();
        return store;
    }

    private static JsonNode read(Path dir, String name) throws IOException {
        if (Files.isDirectory(dir)) return JSON.readTree(dir.resolve(name).toFile());
        try (InputStream in = DataStore.class.getClassLoader().getResourceAsStream("server-data/" + name)) {
            if (in == null) throw new IOException("Missing data file " + name);
            return JSON.readTree(in);
        }
    }

    private static StoredFile dataFile(String uuid, JsonNode node) {
        byte[] bytes = node.has("base64")
                ? Base64.getDecoder().decode(node.get("base64").asText())
                : node.path("text").asText().getBytes(StandardCharsets.UTF_8);
        return new StoredFile(uuid, node.path("mime").asText("application/octet-stream"), node.path("name").asText(uuid), bytes, null);
    }

    // region clock

    synchronized long now() {
        return System.currentTimeMillis() / 1000 + clockOffset;
    }

    /** When the data was loaded: task dates given in days from then (start_offset_days, due_offset_days) count from it. */
    long loadTime() {
        return loadTime;
    }

    /** Moves the server's clock forward, so tokens and timestamps age without waiting. */
    synchronized void advanceSeconds(long seconds) {
        clockOffset += seconds;
    }

    // endregion
    // region users and tokens

    ObjectNode company() {
        return (ObjectNode) platform.get("company");
    }

    ObjectNode userByEmail(String email) {
        for (JsonNode user : platform.withArray("users")) {
            if (user.path("email").asText().equalsIgnoreCase(email.trim())) return (ObjectNode) user;
        }
        return null;
    }

    ObjectNode userById(long id) {
        for (JsonNode user : platform.withArray("users")) {
            if (user.path("id").asLong() == id) return (ObjectNode) user;
        }
        return null;
    }

    long tokenLifetime() {
        return platform.path("token_lifetime_seconds").asLong(3600);
    }

    /** Issues a new access/refresh pair for the user. */
    synchronized ObjectNode issueTokens(long userId) {
        String access = UUID.randomUUID().toString().replace("-", "");
        String refresh = UUID.randomUUID().toString().replace("-", "");
        accessTokens.put(access, new AccessGrant(userId, now() + tokenLifetime()));
        refreshTokens.put(refresh, userId);
        ObjectNode token = JSON.createObjectNode();
        token.put("access_token", access);
        token.put("refresh_token", refresh);
        token.put("expires_in", tokenLifetime());
        return token;
    }

    /** Trades a refresh token for a new pair; a refresh token serves once. Null when unknown, used or its user inactive. */
    synchronized ObjectNode refresh(String refreshToken) {
        Long userId = refreshTokens.remove(refreshToken);
        if (userId == null) return null;
        ObjectNode user = userById(userId);
        if (user == null || !user.path("active").asBoolean(true)) return null;
        return issueTokens(userId);
    }

    /** The user an access token belongs to, or null when the token is unknown or expired. */
    synchronized ObjectNode userOfToken(String accessToken) {
        AccessGrant grant = accessTokens.get(accessToken);
        if (grant == null) return null;
        if (grant.expiresAt() <= now()) {
            accessTokens.remove(accessToken);
            return null;
        }
        return userById(grant.userId());
    }

    synchronized boolean isKnownToken(String accessToken) {
        return accessTokens.containsKey(accessToken);
    }

    static Set<Long> groupsOf(JsonNode user) {
        Set<Long> groups = new HashSet<>();
        user.path("groups").forEach(g -> groups.add(g.asLong()));
        return groups;
    }

    /** True when the entry has no "groups" list or shares a group with the user. */
    static boolean visibleTo(JsonNode entry, JsonNode user) {
        JsonNode groups = entry.get("groups");
        if (groups == null || !groups.isArray() || groups.isEmpty()) return true;
        Set<Long> mine = groupsOf(user);
        for (JsonNode g : groups) if (mine.contains(g.asLong())) return true;
        return false;
    }

    boolean hasVertical(JsonNode user, String vm) {
        if (!verticals.containsKey(vm)) return false;
        for (JsonNode v : user.path("verticals")) if (v.asText().equals(vm)) return true;
        return false;
    }

    /** The user as the app reads it (DAAUser); withSettings adds locale, pin and log settings. */
    static ObjectNode publicUser(JsonNode user, boolean withSettings) {
        ObjectNode out = JSON.createObjectNode();
        for (String key : List.of("id", "first_name", "last_name", "active", "email", "groups")) {
            if (user.has(key)) out.set(key, user.get(key));
        }
        if (withSettings && user.has("settings")) out.set("settings", user.get("settings"));
        return out;
    }

    // endregion
    // region permissions

    /** The vertical's permission entries that apply to the user. */
    List<JsonNode> permissionsOf(String vm, JsonNode user) {
        List<JsonNode> out = new ArrayList<>();
        for (JsonNode p : verticals.get(vm).withArray("permissions")) {
            if (visibleTo(p, user)) out.add(p);
        }
        return out;
    }

    /** Read or write right of the user on a structure; a structure no entry names is open to all. */
    boolean structureRight(String vm, JsonNode user, long structureId, String right) {
        boolean named = false;
        for (JsonNode p : verticals.get(vm).withArray("permissions")) {
            if (!p.path("ressource_type").asText().equals("structure")) continue;
            if (p.path("ressource_id").asLong(-1) != structureId) continue;
            named = true;
            if (visibleTo(p, user) && p.path("rights").path(right).asBoolean()) return true;
        }
        return !named;
    }

    /** Channels the user may read. */
    Set<String> readableChannels(String vm, JsonNode user) {
        Set<String> out = new HashSet<>();
        for (JsonNode p : permissionsOf(vm, user)) {
            if (!p.path("ressource_type").asText().equals("structure") && p.path("rights").path("read").asBoolean()) {
                out.add(p.path("ressource_id").asText());
            }
        }
        return out;
    }

    // endregion
    // region structures

    /** The newest version of each structure. */
    List<ObjectNode> latestStructures(String vm) {
        Map<Long, ObjectNode> latest = new LinkedHashMap<>();
        for (JsonNode s : verticals.get(vm).withArray("structures")) {
            long id = s.path("id").asLong();
            ObjectNode known = latest.get(id);
            if (known == null || known.path("version").asInt() < s.path("version").asInt()) latest.put(id, (ObjectNode) s);
        }
        return new ArrayList<>(latest.values());
    }

    /** One version of a structure, or the newest when version is null. */
    ObjectNode structure(String vm, long id, Integer version) {
        ObjectNode found = null;
        for (JsonNode s : verticals.get(vm).withArray("structures")) {
            if (s.path("id").asLong() != id) continue;
            if (version != null) {
                if (s.path("version").asInt() == version) return (ObjectNode) s;
            } else if (found == null || found.path("version").asInt() < s.path("version").asInt()) {
                found = (ObjectNode) s;
            }
        }
        return found;
    }

    static ObjectNode find(ArrayNode array, String key, String value) {
        for (JsonNode n : array) if (n.path(key).asText().equals(value)) return (ObjectNode) n;
        return null;
    }

    // endregion
    // region submissions

    ArrayNode submissions(String vm) {
        return verticals.get(vm).withArray("submissions");
    }

    /**
     * Creates or updates a submission sent by the user. A new one gets the next submission number, its number in its
     * structure, the workflow's start state and its author as subscriber. Returns null with the HTTP status to send
     * in status[0] when refused: 404 unknown structure version, 403 no write right, 409 when another user changed
     * the stored copy after the version the app edited (data_updated_at).
     */
    synchronized ObjectNode upsertSubmission(String vm, JsonNode user, ObjectNode sent, int[] status) {
        long structureId = sent.path("structure_id").asLong();
        ObjectNode structure = structure(vm, structureId, sent.path("structure_version").asInt());
        if (structure == null) {
            status[0] = 404;
            return null;
        }
        if (!structureRight(vm, user, structureId, "write")) {
            status[0] = 403;
            return null;
        }
        long now = now();
        String id = sent.path("id").asText();
        ObjectNode stored = find(submissions(vm), "id", id);
        if (stored != null) {
            long basedOn = sent.path("data_updated_at").asLong(Long.MAX_VALUE);
            if (stored.path("updated_by").asLong() != user.path("id").asLong() && stored.path("updated_at").asLong() > basedOn) {
                status[0] = 409;
                return null;
            }
        } else {
            stored = submissions(vm).addObject();
            stored.put("id", UUID_SHAPE.matcher(id).matches() ? id : UUID.randomUUID().toString());
            stored.put("created_at", now);
            stored.put("data_created_at", sent.path("created_at").asLong(now));
            stored.put("submission_number", nextSubmissionNumber++);
            long inStructure = 0;
            for (JsonNode s : submissions(vm)) {
                if (s.path("structure_id").asLong() == structureId) inStructure = Math.max(inStructure, s.path("number_in_structure").asLong());
            }
            stored.put("number_in_structure", inStructure + 1);
            stored.put("user_id", user.path("id").asLong());
            stored.putArray("subscribers").add(user.path("id").asLong());
            String workflowId = structure.path("workflow_id").asText(null);
            ObjectNode workflow = workflowId == null ? null : find(verticals.get(vm).withArray("workflows"), "id", workflowId);
            if (workflow != null) stored.put("current_state", workflow.path("start_state").asText());
        }
        stored.put("updated_at", now);
        stored.put("updated_by", user.path("id").asLong());
        stored.put("data_updated_at", sent.path("updated_at").asLong(now));
        for (String key : List.of("structure_id", "structure_version", "latitude", "longitude", "items", "trigger_id", "task_id", "deleted_at")) {
            if (sent.hasNonNull(key)) stored.set(key, sent.get(key));
        }
        String triggerId = sent.path("trigger_id").asText(null);
        if (triggerId != null) applyTrigger(vm, structure, stored, triggerId);
        claimFiles(stored);
        return stored;
    }

    /** A workflow trigger the app sends moves the submission along its transition when it stands in the transition's start state. */
    private void applyTrigger(String vm, JsonNode structure, ObjectNode submission, String triggerId) {
        for (JsonNode trigger : structure.path("triggers")) {
            if (!trigger.path("id").asText().equals(triggerId)) continue;
            for (JsonNode workflow : verticals.get(vm).path("workflows")) {
                if (!workflow.path("id").asText().equals(structure.path("workflow_id").asText())) continue;
                for (JsonNode transition : workflow.path("transitions")) {
                    if (transition.path("id").asText().equals(trigger.path("transition_id").asText())
                            && transition.path("from").asText().equals(submission.path("current_state").asText())) {
                        submission.put("current_state", transition.path("to").asText());
                    }
                }
            }
        }
    }

    /** Files sent without a submission id become the submission's once its items name them. */
    private void claimFiles(ObjectNode submission) {
        String id = submission.path("id").asText();
        for (String uuid : fileIdsOf(submission)) {
            StoredFile f = files.get(uuid);
            if (f != null && f.submissionId() == null) files.put(uuid, new StoredFile(uuid, f.mime(), f.name(), f.bytes(), id));
        }
    }

    /** Ids of the files a submission's items name: file/image/signature lists and relation plans. */
    static Set<String> fileIdsOf(JsonNode submission) {
        Set<String> ids = new HashSet<>();
        submission.path("items").forEach(value -> {
            if (value.isArray()) {
                value.forEach(v -> {
                    if (v.isObject() && v.has("id") && v.get("id").isTextual()) ids.add(v.get("id").asText());
                });
            } else if (value.isObject()) {
                value.path("plans").forEach(plan -> {
                    ids.add(plan.path("annotations_file").path("id").asText());
                    ids.add(plan.path("blueprint_file").path("id").asText());
                });
            }
        });
        return ids;
    }

    /** Stores an uploaded file; fileId null makes a new id. */
    synchronized StoredFile storeFile(String fileId, String mime, byte[] bytes, String submissionId) {
        String uuid = fileId != null ? fileId : UUID.randomUUID().toString();
        StoredFile file = new StoredFile(uuid, mime, uuid, bytes, submissionId);
        files.put(uuid, file);
        return file;
    }

    /** The submission as the app reads it (DAASubmission), with its assignee as a user. */
    ObjectNode publicSubmission(JsonNode stored) {
        ObjectNode out = JSON.createObjectNode();
        for (String key : List.of("created_at", "updated_at", "deleted_at", "data_created_at", "data_updated_at", "id",
                "submission_number", "number_in_structure", "structure_id", "structure_version", "channels", "user_id",
                "subscribers", "latitude", "longitude", "current_state", "items", "trigger_id", "task_id")) {
            if (stored.has(key)) out.set(key, stored.get(key));
        }
        if (stored.has("assigned_user_id")) {
            ObjectNode assignee = userById(stored.get("assigned_user_id").asLong());
            if (assignee != null) out.set("assigned_user", publicUser(assignee, false));
        }
        return out;
    }

    // endregion
}
