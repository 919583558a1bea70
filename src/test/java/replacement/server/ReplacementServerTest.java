/*
 * Exercises ReplacementServer over real HTTP with java.net.http. It covers password and
 * refresh-token grants under a clock the test can advance, submission search with operators and
 * paging, and the rules for sending submissions and uploads. Each test gets a fresh server on a
 * free port. call sends one request, records its status code in the status field and parses any
 * non-empty body with DataStore.JSON, so every status assertion refers to the call just before it.
 */
package replacement.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.fasterxml.jackson.databind.JsonNode;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The server rules the app's login, token refresh, search and upload rest on. */
public class ReplacementServerTest {
    private ReplacementServer.Running server;
    private final HttpClient http = HttpClient.newHttpClient();
    /**
     * Overwritten by each call; reading it only makes sense right after the call being checked.
     */
    private int status;

    @Before
    public void start() throws Exception {
        // Port 0 makes the server pick a free port, and url() reports it.
        server = ReplacementServer.start(0);
    }

    @After
    public void stop() {
        server.stop();
    }

    private JsonNode call(String method, String path, String token, String body) throws Exception {
        // A null body sends no body at all; the method string is passed through as given.
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(server.url() + path))
                .method(method, body == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(body));
        // The Bearer header is added only with a token, so login and refresh requests go without
        // one.
        if (token != null) b.header("Authorization", "Bearer " + token);
        HttpResponse<String> r = http.send(b.build(), HttpResponse.BodyHandlers.ofString());
        status = r.statusCode();
        // An empty body gives null rather than an empty node.
        return r.body().isEmpty() ? null : DataStore.JSON.readTree(r.body());
    }

    private JsonNode login(String user, String password) throws Exception {
        // Every login uses the same client id and secret; only the user and password change.
        return call("POST", "/oauth/v2/token", null,
                "{\"username\":\"" + user + "\",\"password\":\"" + password + "\",\"client_id\":\"c\",\"client_secret\":\"s\"}");
    }

    @Test
    public void tokenExpiresThenRefreshes() throws Exception {
        // A wrong password gives 400 with error "invalid_grant".
        assertEquals("invalid_grant", login("alice@northwind.example", "wrong").get("error").asText());
        assertEquals(400, status);
        JsonNode token = login("alice@northwind.example", "alice-pass-1");
        String access = token.get("access_token").asText(), refresh = token.get("refresh_token").asText();
        // This account resolves to user id 101.
        assertEquals(101, call("GET", "/users/me", access, null).get("user").get("id").asInt());

        // Moves the server's clock one second past the token's lifetime, so it expires without the
        // test waiting.
        server.advanceSeconds(token.get("expires_in").asLong() + 1);
        JsonNode expired = call("GET", "/users/me", access, null);
        // An expired token is refused with 401 and an "invalid_grant" body.
        assertEquals(401, status);
        assertEquals("invalid_grant", expired.get("error").asText());

        // A refresh grant carries only the client credentials and the refresh token, with no
        // username or password.
        String body = "{\"client_id\":\"c\",\"client_secret\":\"s\",\"refresh_token\":\"" + refresh + "\"}";
        JsonNode renewed = call("POST", "/oauth/v2/token", null, body);
        assertNotEquals(access, renewed.get("access_token").asText());
        call("GET", "/users/me", renewed.get("access_token").asText(), null);
        assertEquals(200, status);
        call("POST", "/oauth/v2/token", null, body); // a refresh token serves once
        assertEquals(400, status);
    }

    private List<String> search(String token, String query, String paging) throws Exception {
        // Searches structure 1001 and appends paging as query parameters. site_name values are
        // collected in response order, and a non-200 answer gives an empty list.
        JsonNode page = call("POST", "/fieldops/submissions/search?structure_id=1001" + paging, token, query);
        List<String> names = new ArrayList<>();
        if (status == 200) page.get("submissions").forEach(s -> names.add(s.get("items").get("site_name").asText()));
        return names;
    }

    @Test
    public void searchAppliesTheAppsOperators() throws Exception {
        String t = login("alice@northwind.example", "alice-pass-1").get("access_token").asText();
        // SUPEG means greater than or equal and SUP strictly greater: with the value 3, both sites
        // match SUPEG and only "South office" matches SUP.
        assertEquals(List.of("North warehouse", "South office"), search(t, "{\"floors\":{\"operator\":\"SUPEG\",\"value\":\"3\"}}", ""));
        assertEquals(List.of("South office"), search(t, "{\"floors\":{\"operator\":\"SUP\",\"value\":\"3\"}}", ""));
        // CONTAINS matches "NORTH" against "North warehouse", so case is ignored.
        // "@workflow_state" filters on the workflow state, and a lowercase "equals" is accepted.
        assertEquals(List.of("North warehouse"), search(t,
                "{\"site_name\":{\"operator\":\"CONTAINS\",\"value\":\"NORTH\"},\"@workflow_state\":{\"operator\":\"equals\",\"value\":\"open\"}}", ""));
        // IN takes a JSON array of values and matches any one of them.
        assertEquals(List.of("South office"), search(t, "{\"site_type\":{\"operator\":\"IN\",\"value\":[\"5012\",\"5013\"]}}", ""));
        // TRUE and ISNULL take no value.
        assertEquals(List.of("South office"), search(t, "{\"compliant\":{\"operator\":\"TRUE\"}}", ""));
        assertEquals(List.of("North warehouse"), search(t, "{\"notes\":{\"operator\":\"ISNULL\"}}", ""));
        // RANGE takes an object with start and end timestamps.
        assertEquals(List.of("North warehouse"), search(t, "{\"inspection_date\":{\"operator\":\"RANGE\",\"value\":"
                + "{\"start\":\"2024-11-20T00:00:00+00:00\",\"end\":\"2024-11-25T00:00:00+00:00\"}}}", ""));
        // With one result per page, page=1 returns the second result of the unfiltered order, so
        // pages count from 0.
        assertEquals(List.of("South office"), search(t, "{}", "&per_page=1&page=1"));
        // An operator the server does not know is refused with 400.
        search(t, "{\"site_name\":{\"operator\":\"LIKE\",\"value\":\"x\"}}", "");
        assertEquals(400, status);
    }

    @Test
    public void sentSubmissionsAreNumberedMovedAndGuarded() throws Exception {
        String alice = login("alice@northwind.example", "alice-pass-1").get("access_token").asText();
        String sent = "{\"created_at\":1,\"updated_at\":2,\"id\":\"local-7\",\"structure_id\":1001,\"structure_version\":2,"
                + "\"user_id\":101,\"items\":{\"site_name\":\"Depot\"}}";
        JsonNode created = call("POST", "/fieldops/submissions", alice, sent);
        String id = created.get("id").asText();
        // The server replaces the local id "local-7" with its own.
        assertNotEquals("local-7", id);
        // The created submission gets submission_number 4 and starts in state "open".
        assertEquals(4, created.get("submission_number").asInt());
        assertEquals("open", created.get("current_state").asText());
        // Sending again under the server id with trigger_id "TRG-CLOSE" moves the submission to
        // "closed".
        String closing = sent.replace("local-7", id).replace("\"user_id\"", "\"trigger_id\":\"TRG-CLOSE\",\"user_id\"");
        assertEquals("closed", call("POST", "/fieldops/submissions", alice, closing).get("current_state").asText());
        call("POST", "/fieldops/submissions/upload/" + id + "/photo-1", alice, "bytes");
        call("POST", "/fieldops/submissions/upload/" + id + "/photo-1", alice, "bytes");
        // A second upload of the same file name to the same submission gets 409.
        assertEquals(409, status);

        // Bruno (single sign-on, so straight through the store) changes the North warehouse; Alice's edit of the
        // version before his is then refused.
        String s1 = "6f1c2a10-0001-4000-8000-000000000001";
        // data_updated_at is the version the edit is based on; the body is attributed to user 102.
        String edit = "{\"created_at\":1,\"updated_at\":2,\"data_updated_at\":1732308800,\"id\":\"" + s1
                + "\",\"structure_id\":1001,\"structure_version\":2,\"user_id\":102,\"items\":{\"site_name\":\"North\"}}";
        // Goes through server.store directly, with no HTTP and no token.
        server.store.upsertSubmission("fieldops", server.store.userById(102),
                (com.fasterxml.jackson.databind.node.ObjectNode) DataStore.JSON.readTree(edit), new int[1]);
        // The same body, now older than the stored version, comes back as a conflict.
        call("POST", "/fieldops/submissions", alice, edit);
        assertEquals(409, status);
    }
}
