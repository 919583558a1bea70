package replacement.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

/**
 * Replacement platform server for the app's runs and tests: a small working stand-in for the forms platform the
 * app talks to, on a loopback port, built on the JDK's com.sun.net.httpserver and Jackson. It serves the paths,
 * query parameters and JSON shapes of the app's Retrofit interfaces (com.elvotia.air.api.retrofit) and models:
 * server discovery by e-mail domain or company code, OAuth password and refresh_token grants with expiring tokens
 * (401 with an OAuth error body on a missing, unknown or expired token), /users/me, projects ("verticals"), custom
 * apps and their files, structures by version with permissions, users, lists and list images, automatisms
 * ("torveria"), submission views, map layers and their files, assigned and broadcast (channel) submissions, tasks,
 * file upload and submission upsert with files kept and served back, submissions by id and ids, search with the
 * app's operators and paging, unsubscribe, push keys, telemetry posts, the connectivity probe (/generate_204), the
 * web sign-in of custom-app pages (/oauth/v2/auth) and plain single sign-on pages. Starting data: stubs/server/data
 * (see DataStore). Run alone with
 * {@code mvn -q test-compile org.codehaus.mojo:exec-maven-plugin:3.5.0:java
 * -Dexec.mainClass=replacement.server.ReplacementServer -Dexec.classpathScope=test -Dexec.args=8089}; tests call
 * {@link #start(int)} (0 picks a free port), and may move its clock ({@link Running#advanceSeconds}) or make a path
 * fail ({@link Running#failPath}) for the error paths.
 *
 * Single sign-on: /user/loginmethod answers {"method":"sso","url_sso":".../sso/authorize?username=..."} for a user
 * whose login_method is "sso". That page's form posts back to /sso/authorize, which redirects (302) to redirect_uri
 * (default exampleapp://login) with access_token, refresh_token and expires_in as query parameters, or with
 * error=DAERR-SSO1000 when the sign-in fails.
 */
public final class ReplacementServer {

    /** A started server. */
    public static final class Running {
        private final HttpServer http;
        private final ExecutorService pool;
        final DataStore store;

        private Running(HttpServer http, ExecutorService pool, DataStore store) {
            this.http = http;
            this.pool = pool;
            this.store = store;
        }

        public int port() {
            return http.getAddress().getPort();
        }

        public String url() {
            return "http://127.0.0.1:" + port();
        }

        public void stop() {
            http.stop(0);
            pool.shutdownNow();
        }

        /** Moves the server's clock forward (token expiry, timestamps). */
        public void advanceSeconds(long seconds) {
            store.advanceSeconds(seconds);
        }

        /** From now on, requests whose path starts with the prefix get this status and a DAAError body (0 clears it). */
        public void failPath(String prefix, int status) {
            if (status == 0) store.failures.remove(prefix); else store.failures.put(prefix, status);
        }

        /** What the app sent: push keys, telemetry posts (as JSON text) and password-reset e-mails. */
        public List<String> pushKeys() {
            synchronized (store) {
                return store.pushKeys.stream().map(JsonNode::toString).toList();
            }
        }

        /** The user ids subscribed to a stored submission (an unsubscribe removes the caller's). */
        public List<Long> subscribers(String vm, String submissionId) {
            synchronized (store) {
                List<Long> ids = new ArrayList<>();
                DataStore.find(store.submissions(vm), "id", submissionId).withArray("subscribers").forEach(id -> ids.add(id.asLong()));
                return ids;
            }
        }

        public List<String> telemetryPosts() {
            synchronized (store) {
                return store.telemetry.stream().map(JsonNode::toString).toList();
            }
        }

        public List<String> passwordResets() {
            synchronized (store) {
                return List.copyOf(store.passwordResets);
            }
        }
    }

    /** An answer other than 200, thrown from a route. */
    static final class HttpError extends RuntimeException {
        final int status;
        final JsonNode body;

        HttpError(int status, JsonNode body) {
            super(body.toString());
            this.status = status;
            this.body = body;
        }
    }

    /** One request: its method, path segments, query, body and (once checked) its user. */
    private static final class Call {
        final HttpExchange ex;
        final String method;
        final List<String> seg;
        final Map<String, String> query;
        final byte[] body;
        ObjectNode user;

        Call(HttpExchange ex, byte[] body) {
            this.ex = ex;
            this.method = ex.getRequestMethod();
            List<String> parts = new ArrayList<>();
            for (String s : ex.getRequestURI().getRawPath().split("/")) {
                if (!s.isEmpty()) parts.add(URLDecoder.decode(s, StandardCharsets.UTF_8));
            }
            this.seg = parts;
            this.query = parseForm(ex.getRequestURI().getRawQuery());
            this.body = body;
        }

        String seg(int i) {
            return i < seg.size() ? seg.get(i) : null;
        }

        boolean is(String method, int size) {
            return this.method.equals(method) && seg.size() == size;
        }

        Long longQuery(String key) {
            String v = query.get(key);
            return v == null || v.isEmpty() ? null : Long.parseLong(v);
        }

        int intQuery(String key, int fallback) {
            String v = query.get(key);
            return v == null || v.isEmpty() ? fallback : Integer.parseInt(v);
        }

        JsonNode json() {
            try {
                return body.length == 0 ? DataStore.JSON.createObjectNode() : DataStore.JSON.readTree(body);
            } catch (IOException e) {
                throw new HttpError(400, apiError(400, "Body is not JSON"));
            }
        }

        /** The server's own address as the app reached it. */
        String baseUrl() {
            String host = ex.getRequestHeaders().getFirst("Host");
            return "http://" + (host != null ? host : "127.0.0.1:" + ex.getLocalAddress().getPort());
        }
    }

    private final DataStore store;

    private ReplacementServer(DataStore store) {
        this.store = store;
    }

    /** Starts on 127.0.0.1 at the port (0: any free port), with the starting data loaded afresh. */
    public static Running start(int port) throws IOException {
        DataStore store = DataStore.load();
        ReplacementServer server = new ReplacementServer(store);
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ExecutorService pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "replacement-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", server::handle);
        http.start();
        return new Running(http, pool, store);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        Running running = start(port);
        System.out.println("Replacement server listening on " + running.url());
    }

    // region plumbing

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            Call call = new Call(ex, ex.getRequestBody().readAllBytes());
            try {
                for (Map.Entry<String, Integer> failure : store.failures.entrySet()) {
                    if (ex.getRequestURI().getPath().startsWith(failure.getKey())) {
                        throw new HttpError(failure.getValue(), apiError(failure.getValue(), "Failure set for " + failure.getKey()));
                    }
                }
                route(call);
            } catch (HttpError e) {
                sendJson(ex, e.status, e.body);
            } catch (NumberFormatException e) {
                sendJson(ex, 400, apiError(400, "Bad number: " + e.getMessage()));
            } catch (RuntimeException e) {
                e.printStackTrace();
                sendJson(ex, 500, apiError(500, String.valueOf(e)));
            }
        }
    }

    static Map<String, String> parseForm(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            out.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return out;
    }

    private static void sendJson(HttpExchange ex, int status, JsonNode body) throws IOException {
        send(ex, status, "application/json; charset=utf-8", DataStore.JSON.writeValueAsBytes(body));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    /** The app's DAAError body. */
    static ObjectNode apiError(int status, String message) {
        ObjectNode body = DataStore.JSON.createObjectNode();
        body.putObject("error").put("message", message);
        body.put("message", message);
        body.put("code", status);
        return body;
    }

    /** The app's DAAOAuthError body. */
    static ObjectNode oauthError(String error, String description) {
        ObjectNode body = DataStore.JSON.createObjectNode();
        body.put("error", error);
        body.put("error_description", description);
        return body;
    }

    private static HttpError notFound(String what) {
        return new HttpError(404, apiError(404, what + " not found"));
    }

    private static ObjectNode obj() {
        return DataStore.JSON.createObjectNode();
    }

    /** A copy without the server's own keys. */
    private static ObjectNode without(JsonNode node, String... keys) {
        ObjectNode copy = ((ObjectNode) node).deepCopy();
        copy.remove(Arrays.asList(keys));
        return copy;
    }

    /**
     * One page of a list as the app's *Array models read it: key, total_count, total_pages, next_page (null on the
     * last page) and server_time. Pages count from 0; per_page comes from the query or the fallback.
     */
    private ObjectNode page(Call c, List<? extends JsonNode> all, String key, int perPageFallback) {
        int perPage = Math.max(1, c.intQuery("per_page", perPageFallback));
        int page = Math.max(0, c.intQuery("page", 0));
        int totalPages = Math.max(1, (all.size() + perPage - 1) / perPage);
        ObjectNode out = obj();
        ArrayNode items = out.putArray(key);
        all.stream().skip((long) page * perPage).limit(perPage).forEach(items::add);
        out.put("total_count", all.size());
        out.put("total_pages", totalPages);
        if (page + 1 < totalPages) out.put("next_page", page + 1); else out.putNull("next_page");
        out.put("server_time", store.now());
        return out;
    }

    private static boolean updatedSince(JsonNode node, Long since) {
        return since == null || node.path("updated_at").asLong() > since;
    }

    // endregion
    // region routes

    private void route(Call c) throws IOException {
        String first = c.seg(0);
        if (first == null) throw notFound("Path");
        switch (first) {
            case "oauth" -> {
                if (c.is("POST", 3) && c.seg(1).equals("v2") && c.seg(2).equals("token")) token(c);
                else if (c.seg.size() == 3 && c.seg(1).equals("v2") && c.seg(2).equals("auth")) webAuth(c);
                else throw notFound("Path");
            }
            case "user" -> {
                if (c.is("GET", 2) && c.seg(1).equals("loginmethod")) loginMethod(c);
                else throw notFound("Path");
            }
            case "servers" -> {
                if (c.is("GET", 2)) servers(c);
                else throw notFound("Path");
            }
            case "sso" -> sso(c);
            case "generate_204" -> send(c.ex, 204, "text/plain", new byte[0]);
            case "api" -> {
                if (!c.is("POST", 2)) throw notFound("Path");
                ObjectNode post = obj().put("dan", c.seg(1));
                post.set("payload", c.json());
                synchronized (store) {
                    store.telemetry.add(post);
                }
                sendJson(c.ex, 200, obj());
            }
            case "users" -> users(c);
            case "apps" -> {
                requireUser(c);
                ArrayNode out = DataStore.JSON.createArrayNode();
                for (JsonNode vm : c.user.path("verticals")) {
                    if (store.verticals.containsKey(vm.asText())) out.add(store.verticals.get(vm.asText()).get("vertical"));
                }
                sendJson(c.ex, 200, out);
            }
            default -> vertical(c, first);
        }
    }

    private void requireUser(Call c) {
        String auth = c.ex.getRequestHeaders().getFirst("Authorization");
        if (auth == null || !auth.startsWith("Bearer ")) {
            throw new HttpError(401, oauthError("access_denied", "OAuth2 authentication required"));
        }
        String token = auth.substring("Bearer ".length()).trim();
        boolean known = store.isKnownToken(token);
        ObjectNode user = store.userOfToken(token);
        if (user == null || !user.path("active").asBoolean(true)) {
            throw new HttpError(401, oauthError("invalid_grant",
                    known ? "The access token provided has expired." : "The access token provided is invalid."));
        }
        c.user = user;
    }

    /** POST /oauth/v2/token: password and refresh_token grants; JSON (the app) or form body. */
    private void token(Call c) throws IOException {
        String type = c.ex.getRequestHeaders().getFirst("Content-Type");
        JsonNode body = type != null && type.startsWith("application/x-www-form-urlencoded")
                ? DataStore.JSON.valueToTree(parseForm(new String(c.body, StandardCharsets.UTF_8)))
                : c.json();
        String refresh = body.path("refresh_token").asText(null);
        // The app may leave grant_type out: a refresh token then means the refresh grant.
        String grant = body.path("grant_type").asText(refresh != null ? "refresh_token" : "password");
        ObjectNode token;
        if (grant.equals("refresh_token")) {
            token = refresh == null ? null : store.refresh(refresh);
            if (token == null) throw new HttpError(400, oauthError("invalid_grant", "Invalid refresh token"));
        } else if (grant.equals("password")) {
            ObjectNode user = store.userByEmail(body.path("username").asText(""));
            if (user == null || !user.path("active").asBoolean(true)
                    || !user.path("password").asText().equals(body.path("password").asText())) {
                throw new HttpError(400, oauthError("invalid_grant", "Invalid username and password combination"));
            }
            if (user.path("login_method").asText("password").equals("sso")) {
                throw new HttpError(400, oauthError("invalid_grant", "This account signs in through single sign-on"));
            }
            token = store.issueTokens(user.path("id").asLong());
        } else {
            throw new HttpError(400, oauthError("unsupported_grant_type", "Grant type not supported: " + grant));
        }
        sendJson(c.ex, 200, token);
    }

    /**
     * /oauth/v2/auth: the custom apps' web pages sign in with the app's access token (appended to the URL by the app's
     * WebviewFragment, which posts it). A live token leads on to redirect_uri, or to a plain signed-in page; another
     * answers 401, on which the app refreshes its token.
     */
    private void webAuth(Call c) throws IOException {
        Map<String, String> params = new LinkedHashMap<>(c.query);
        params.putAll(parseForm(new String(c.body, StandardCharsets.UTF_8)));
        ObjectNode user = store.userOfToken(params.getOrDefault("access_token", ""));
        if (user == null) {
            send(c.ex, 401, "text/html; charset=utf-8", "<!doctype html><html><body>Sign-in required</body></html>".getBytes(StandardCharsets.UTF_8));
        } else if (params.containsKey("redirect_uri")) {
            c.ex.getResponseHeaders().set("Location", params.get("redirect_uri"));
            send(c.ex, 302, "text/plain", new byte[0]);
        } else {
            String page = "<!doctype html><html><body>Signed in as " + html(user.path("first_name").asText() + " "
                    + user.path("last_name").asText()) + "</body></html>";
            send(c.ex, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
        }
    }

    private void loginMethod(Call c) throws IOException {
        String username = c.query.getOrDefault("username", "");
        ObjectNode user = store.userByEmail(username);
        ObjectNode out = obj();
        if (user != null && user.path("login_method").asText("password").equals("sso")) {
            out.put("method", "sso");
            out.put("url_sso", c.baseUrl() + "/sso/authorize?username=" + URLEncoder.encode(username, StandardCharsets.UTF_8));
        } else {
            out.put("method", "password");
            out.put("url_sso", "");
        }
        sendJson(c.ex, 200, out);
    }

    /**
     * GET /servers/{key}: the company's server when key is its code, one of its e-mail domains, an e-mail there, or
     * the domain of a user's e-mail (what the app's DiscoveryServersUseCase.fetchServersByDomain sends);
     * the servers server_directory lists for key.
     */
    private void servers(Call c) throws IOException {
        String key = c.seg(1).trim().toLowerCase();
        if (key.contains("@")) key = key.substring(key.indexOf('@') + 1);
        ObjectNode company = store.company();
        boolean match = company.path("code").asText().equalsIgnoreCase(key);
        for (JsonNode domain : company.path("domains")) match |= domain.asText().equalsIgnoreCase(key);
        for (JsonNode user : store.platform.withArray("users")) {
            match |= user.path("email").asText().toLowerCase().endsWith("@" + key);
        }
        ObjectNode out = obj();
        ArrayNode list = out.putArray("servers");
        if (match) {
            ObjectNode server = list.addObject();
            server.put("url_api", c.baseUrl());
            server.put("url_web", c.baseUrl());
            server.set("names", store.platform.path("server_names"));
        }
        // The other servers of a domain's users (server_directory: the e-mail domain -> their names), each on this server.
        for (JsonNode names : store.platform.path("server_directory").path(key)) {
            list.addObject().put("url_api", c.baseUrl()).put("url_web", c.baseUrl()).set("names", names);
        }
        sendJson(c.ex, 200, out);
    }

    /** Plain sign-in pages of the single sign-on stand-in. */
    private void sso(Call c) throws IOException {
        if (!(c.seg.size() == 2 && c.seg(1).equals("authorize"))) throw notFound("Path");
        if (c.method.equals("GET")) {
            String page = "<!doctype html><html><head><meta charset=\"utf-8\"><title>Sign in</title></head><body>"
                    + "<h1>Sign in</h1><form method=\"post\" action=\"/sso/authorize\">"
                    + "<input type=\"hidden\" name=\"redirect_uri\" value=\"" + html(c.query.getOrDefault("redirect_uri", "exampleapp://login")) + "\">"
                    + "<label>E-mail <input name=\"username\" value=\"" + html(c.query.getOrDefault("username", "")) + "\"></label>"
                    + "<label>Password <input type=\"password\" name=\"password\"></label>"
                    + "<button type=\"submit\">Sign in</button></form></body></html>";
            send(c.ex, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
            return;
        }
        Map<String, String> form = parseForm(new String(c.body, StandardCharsets.UTF_8));
        String redirect = form.getOrDefault("redirect_uri", "exampleapp://login");
        ObjectNode user = store.userByEmail(form.getOrDefault("username", ""));
        String target;
        if (user != null && user.path("active").asBoolean(true) && user.path("login_method").asText().equals("sso")
                && user.path("password").asText().equals(form.get("password"))) {
            ObjectNode token = store.issueTokens(user.path("id").asLong());
            target = redirect + "?access_token=" + token.get("access_token").asText()
                    + "&refresh_token=" + token.get("refresh_token").asText()
                    + "&expires_in=" + token.get("expires_in").asLong();
        } else {
            target = redirect + "?error=DAERR-SSO1000";
        }
        c.ex.getResponseHeaders().set("Location", target);
        send(c.ex, 302, "text/plain", new byte[0]);
    }

    private static String html(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private void users(Call c) throws IOException {
        if (c.is("POST", 3) && c.seg(1).equals("me") && c.seg(2).equals("password-reset")) {
            String email = c.json().path("username").asText("");
            if (store.userByEmail(email) == null) {
                ObjectNode err = oauthError("user_not_found", "No user with this e-mail");
                err.put("code", 404);
                throw new HttpError(404, err);
            }
            synchronized (store) {
                store.passwordResets.add(email);
            }
            sendJson(c.ex, 200, obj());
            return;
        }
        requireUser(c);
        if (c.is("GET", 2) && c.seg(1).equals("me")) {
            ObjectNode out = obj();
            out.set("user", DataStore.publicUser(c.user, true));
            ObjectNode company = store.company();
            ObjectNode co = out.putObject("company");
            for (String key : List.of("created_at", "updated_at", "id", "title", "sync_settings")) {
                co.set(key, company.get(key)); // every key is sent, null when the company lacks it
            }
            sendJson(c.ex, 200, out);
        } else if (c.is("POST", 2) && c.seg(1).equals("pushkey")) {
            ObjectNode key = ((ObjectNode) c.json()).deepCopy();
            key.put("user_id", c.user.path("id").asLong());
            synchronized (store) {
                store.pushKeys.removeIf(k -> k.path("user_id").equals(key.get("user_id")) && k.path("name").equals(key.get("name")));
                store.pushKeys.add(key);
            }
            sendJson(c.ex, 200, obj());
        } else {
            throw notFound("Path");
        }
    }

    // endregion
    // region project routes

    private void vertical(Call c, String vm) throws IOException {
        requireUser(c);
        if (!store.verticals.containsKey(vm)) throw notFound("Project " + vm);
        if (!store.hasVertical(c.user, vm)) throw new HttpError(403, apiError(403, "No access to project " + vm));
        ObjectNode data = store.verticals.get(vm);
        String section = c.seg(1);
        if (section == null) {
            if (!c.method.equals("GET")) throw notFound("Path");
            sendJson(c.ex, 200, data.get("vertical"));
            return;
        }
        switch (section) {
            case "permissions" -> {
                // One entry per resource, as the app keeps one per structure: a right any of the user's groups holds.
                Map<String, ObjectNode> byResource = new LinkedHashMap<>();
                for (JsonNode p : store.permissionsOf(vm, c.user)) {
                    ObjectNode kept = byResource.putIfAbsent(p.path("ressource_type").asText() + "/" + p.path("ressource_id").asText(), without(p, "groups"));
                    if (kept != null) p.path("rights").fields().forEachRemaining(r -> { if (r.getValue().asBoolean()) kept.with("rights").put(r.getKey(), true); });
                }
                sendJson(c.ex, 200, page(c, new ArrayList<JsonNode>(byResource.values()), "permissions", 100));
            }
            case "structures" -> structures(c, vm);
            case "users" -> {
                List<String> fields = c.query.containsKey("fields")
                        ? Arrays.asList(c.query.get("fields").split(","))
                        : List.of("id", "first_name", "last_name", "active", "email", "groups");
                List<JsonNode> out = new ArrayList<>();
                for (JsonNode u : store.platform.withArray("users")) {
                    if (!store.hasVertical(u, vm)) continue;
                    ObjectNode pub = DataStore.publicUser(u, false);
                    pub.retain(fields);
                    out.add(pub);
                }
                sendJson(c.ex, 200, page(c, out, "users", 1000));
            }
            case "customapps" -> customApps(c, vm, data);
            case "torveria" -> {
                List<JsonNode> visible = new ArrayList<>();
                for (JsonNode a : data.withArray("torveria")) {
                    if (!a.hasNonNull("structure_id") || store.structureRight(vm, c.user, a.get("structure_id").asLong(), "read")) visible.add(a);
                }
                listOrOne(c, visible, "torveria", "Automatism", false);
            }
            case "submissions_views" -> {
                List<JsonNode> visible = new ArrayList<>();
                for (JsonNode v : data.withArray("submissions_views")) {
                    if (DataStore.visibleTo(v, c.user)) visible.add(without(v, "groups"));
                }
                listOrOne(c, visible, "submissions_views", "View", false);
            }
            case "lists" -> lists(c, vm, data);
            case "submissions" -> submissions(c, vm);
            case "tasks" -> tasks(c, vm, data);
            case "map_layers" -> {
                if (c.is("GET", 2)) {
                    ObjectNode out = obj();
                    out.set("map_layers", data.withArray("map_layers"));
                    sendJson(c.ex, 200, out);
                } else if (c.is("GET", 5) && c.seg(3).equals("file")) {
                    ObjectNode layer = DataStore.find(data.withArray("map_layers"), "id", c.seg(2));
                    if (layer == null || !layer.path("file").path("uuid").asText().equals(c.seg(4))) throw notFound("Map layer file");
                    sendFile(c, c.seg(4));
                } else {
                    throw notFound("Path");
                }
            }
            default -> throw notFound("Path");
        }
    }

    /** GET list (paged, updated_since) or GET list/{id}; automatisms and views have no server_time in the app's models. */
    private void listOrOne(Call c, List<JsonNode> visible, String key, String what, boolean serverTime) throws IOException {
        if (c.is("GET", 2)) {
            Long since = c.longQuery("updated_since");
            List<JsonNode> out = new ArrayList<>();
            for (JsonNode n : visible) if (updatedSince(n, since)) out.add(n);
            ObjectNode page = page(c, out, key, 100);
            if (!serverTime) page.remove("server_time");
            sendJson(c.ex, 200, page);
        } else if (c.is("GET", 3)) {
            for (JsonNode n : visible) {
                if (n.path("id").asText().equals(c.seg(2))) {
                    sendJson(c.ex, 200, n);
                    return;
                }
            }
            throw notFound(what);
        } else {
            throw notFound("Path");
        }
    }

    private void structures(Call c, String vm) throws IOException {
        if (c.is("GET", 2) || c.is("GET", 3)) {
            List<ObjectNode> chosen = new ArrayList<>();
            if (c.seg.size() == 2) {
                Long since = c.longQuery("updated_since");
                for (ObjectNode s : store.latestStructures(vm)) {
                    if (store.structureRight(vm, c.user, s.path("id").asLong(), "read") && updatedSince(s, since)) chosen.add(s);
                }
            } else {
                Long version = c.longQuery("version");
                ObjectNode s = store.structure(vm, Long.parseLong(c.seg(2)), version == null ? null : version.intValue());
                if (s == null) throw notFound("Structure");
                if (!store.structureRight(vm, c.user, s.path("id").asLong(), "read")) throw new HttpError(403, apiError(403, "No read right"));
                chosen.add(s);
            }
            ObjectNode out = obj();
            out.putArray(c.seg.size() == 2 ? "structures" : "structure").addAll(chosen);
            // The workflows the structures use, and the lists and structures their fields point at.
            ArrayNode workflows = out.putArray("workflows");
            Set<Long> lists = new java.util.TreeSet<>();
            Set<Long> structures = new java.util.TreeSet<>();
            for (ObjectNode s : chosen) {
                ObjectNode wf = s.hasNonNull("workflow_id") ? DataStore.find(store.verticals.get(vm).withArray("workflows"), "id", s.get("workflow_id").asText()) : null;
                if (wf != null && !contains(workflows, wf)) workflows.add(wf);
                for (JsonNode f : s.withArray("fields")) {
                    if (f.hasNonNull("linkedlist")) lists.add(f.get("linkedlist").asLong());
                    if (f.path("typeParameters").hasNonNull("linkedlist")) lists.add(f.path("typeParameters").get("linkedlist").asLong());
                    f.path("structure").forEach(ref -> structures.add(ref.path("structureId").asLong()));
                }
            }
            ObjectNode required = out.putObject("required");
            lists.forEach(required.putArray("linked_list_ids")::add);
            structures.forEach(required.putArray("structure_ids")::add);
            sendJson(c.ex, 200, out);
        } else if (c.is("GET", 5) && c.seg(3).equals("file")) {
            // A structure's files are the images its logo fields and its settings icon name.
            ObjectNode s = store.structure(vm, Long.parseLong(c.seg(2)), null);
            if (s == null) throw notFound("Structure");
            boolean named = s.path("settings").path("icon").asText().equals(c.seg(4));
            for (JsonNode f : s.withArray("fields")) named |= f.path("image").asText().equals(c.seg(4));
            if (!named) throw notFound("Structure file");
            sendFile(c, c.seg(4));
        } else {
            throw notFound("Path");
        }
    }

    private static boolean contains(ArrayNode array, JsonNode node) {
        for (JsonNode n : array) if (n.equals(node)) return true;
        return false;
    }

    private void customApps(Call c, String vm, ObjectNode data) throws IOException {
        List<JsonNode> visible = new ArrayList<>();
        for (JsonNode app : data.withArray("customapps")) {
            if (appVisible(app, c.user)) visible.add(app);
        }
        if (c.is("GET", 2)) {
            List<JsonNode> previews = new ArrayList<>();
            for (JsonNode app : visible) {
                ObjectNode p = obj();
                for (String key : List.of("created_at", "updated_at", "id", "name", "logo")) if (app.has(key)) p.set(key, app.get(key));
                previews.add(p);
            }
            ObjectNode page = page(c, previews, "apps", 100);
            page.remove("next_page");
            sendJson(c.ex, 200, page);
            return;
        }
        JsonNode app = null;
        for (JsonNode a : visible) if (a.path("id").asText().equals(c.seg(2))) app = a;
        if (app == null) throw notFound("Custom app");
        if (c.is("GET", 3)) {
            ObjectNode out = obj();
            out.set("app", app);
            out.put("total_count", 1);
            out.put("total_pages", 1);
            out.put("server_time", store.now());
            ArrayNode files = out.putObject("required").putArray("files_uuid");
            appFiles(app).forEach(files::add);
            sendJson(c.ex, 200, out);
        } else if (c.is("GET", 5) && c.seg(3).equals("file")) {
            if (!appFiles(app).contains(c.seg(4))) throw notFound("Custom app file");
            sendFile(c, c.seg(4));
        } else {
            throw notFound("Path");
        }
    }

    /** An app is shown to the users of its groups; an app without groups to everybody. */
    private static boolean appVisible(JsonNode app, JsonNode user) {
        JsonNode groups = app.path("groups");
        if (!groups.isArray() || groups.isEmpty()) return true;
        Set<Long> mine = DataStore.groupsOf(user);
        for (JsonNode g : groups) if (mine.contains(g.asLong())) return true;
        return false;
    }

    /** The files an app's logo, banner, splash and widget backgrounds name. */
    private Set<String> appFiles(JsonNode app) {
        Set<String> out = new java.util.TreeSet<>();
        List<JsonNode> names = new ArrayList<>(List.of(app.path("logo"), app.path("banner").path("image"), app.path("splash").path("image")));
        app.path("screens").forEach(s -> s.path("pages").forEach(p -> p.path("widgets").forEach(w -> names.add(w.path("background")))));
        for (JsonNode n : names) if (n.isTextual() && store.files.containsKey(n.asText())) out.add(n.asText());
        return out;
    }

    private void lists(Call c, String vm, ObjectNode data) throws IOException {
        ArrayNode all = data.withArray("lists");
        if (c.is("GET", 2)) {
            Set<Long> linked = new HashSet<>();
            for (ObjectNode s : store.latestStructures(vm)) {
                for (JsonNode f : s.withArray("fields")) {
                    if (f.hasNonNull("linkedlist")) linked.add(f.get("linkedlist").asLong());
                    if (f.path("typeParameters").hasNonNull("linkedlist")) linked.add(f.path("typeParameters").get("linkedlist").asLong());
                }
            }
            boolean onlyLinked = "1".equals(c.query.get("is_linked_to_structures"));
            ObjectNode out = obj();
            ArrayNode roots = out.putArray("lists_roots");
            for (JsonNode l : all) {
                if (!l.hasNonNull("root_id") && (!onlyLinked || linked.contains(l.path("id").asLong()))) roots.add(l);
            }
            out.put("server_time", store.now());
            sendJson(c.ex, 200, out);
        } else if (c.is("POST", 3) && c.seg(2).equals("deleted-items")) {
            Set<Long> ids = new HashSet<>();
            c.json().path("deleted_items").forEach(id -> ids.add(id.asLong()));
            List<JsonNode> found = new ArrayList<>();
            for (JsonNode l : all) if (ids.contains(l.path("id").asLong())) found.add(l);
            sendJson(c.ex, 200, page(c, found, "lists", Math.max(1, found.size())));
        } else if (c.is("GET", 3)) {
            long rootId = Long.parseLong(c.seg(2));
            ObjectNode root = DataStore.find(all, "id", c.seg(2));
            if (root == null || root.hasNonNull("root_id")) throw notFound("List");
            List<JsonNode> items = new ArrayList<>();
            for (JsonNode l : all) {
                if (l.path("root_id").asLong(-1) == rootId && !l.hasNonNull("deleted_at")) items.add(l);
            }
            boolean unpaged = "1".equals(c.query.get("selectables_not_paginated"));
            sendJson(c.ex, 200, page(c, items, "lists", unpaged ? Math.max(1, items.size()) : 500));
        } else if (c.is("GET", 5) && c.seg(4).equals("image")) {
            ObjectNode item = DataStore.find(all, "id", c.seg(3));
            if (item == null || !item.path("root_id").asText().equals(c.seg(2)) || !item.path("has_image").asBoolean()) throw notFound("List image");
            sendFile(c, "list-" + c.seg(2) + "-" + c.seg(3));
        } else {
            throw notFound("Path");
        }
    }

    private boolean readable(String vm, JsonNode user, JsonNode submission) {
        return store.structureRight(vm, user, submission.path("structure_id").asLong(), "read");
    }

    private List<JsonNode> submissionsWhere(String vm, Call c, Predicate<JsonNode> rule, Long since) {
        List<JsonNode> out = new ArrayList<>();
        synchronized (store) {
            for (JsonNode s : store.submissions(vm)) {
                if (readable(vm, c.user, s) && rule.test(s) && updatedSince(s, since)) out.add(store.publicSubmission(s));
            }
        }
        return out;
    }

    private void submissions(Call c, String vm) throws IOException {
        long me = c.user.path("id").asLong();
        String second = c.seg(2);
        if (c.is("GET", 2)) {
            // reference=true: the submissions broadcast on channels the user reads; else the user's own.
            Set<String> channels = store.readableChannels(vm, c.user);
            Predicate<JsonNode> rule = "true".equals(c.query.get("reference"))
                    ? s -> { for (JsonNode ch : s.path("channels")) if (channels.contains(ch.asText())) return true; return false; }
                    : s -> s.path("user_id").asLong() == me;
            sendJson(c.ex, 200, page(c, submissionsWhere(vm, c, rule, c.longQuery("updated_since")), "submissions", 100));
        } else if (c.is("POST", 2)) {
            upsert(c, vm, (ObjectNode) c.json());
        } else if (c.is("GET", 4) && second.equals("assigned") && c.seg(3).equals("me")) {
            sendJson(c.ex, 200, page(c, submissionsWhere(vm, c, s -> s.path("assigned_user_id").asLong(-1) == me, c.longQuery("updated_since")), "submissions", 1000));
        } else if (c.is("POST", 3) && second.equals("byids")) {
            Map<String, Long> asked = new LinkedHashMap<>();
            c.json().path("submission_ids").forEach(i -> asked.put(i.path("id").asText(), i.hasNonNull("updated_since") ? i.get("updated_since").asLong() : null));
            List<JsonNode> found = submissionsWhere(vm, c, s -> asked.containsKey(s.path("id").asText())
                    && updatedSince(s, asked.get(s.path("id").asText())), null);
            sendJson(c.ex, 200, page(c, found, "submissions", Math.max(1, found.size())));
        } else if (c.is("POST", 3) && second.equals("search")) {
            search(c, vm);
        } else if (c.method.equals("POST") && second.equals("upload") && (c.seg.size() == 3 || c.seg.size() == 5)) {
            upload(c, vm);
        } else if (c.is("GET", 3)) {
            sendJson(c.ex, 200, store.publicSubmission(readableSubmission(c, vm, second)));
        } else if (c.is("PUT", 3)) {
            ObjectNode sent = (ObjectNode) c.json();
            sent.put("id", second);
            upsert(c, vm, sent);
        } else if (c.is("PUT", 5) && c.seg(3).equals("unsubscribe") && c.seg(4).equals("me")) {
            ObjectNode s = readableSubmission(c, vm, second);
            synchronized (store) {
                ArrayNode subscribers = s.withArray("subscribers");
                for (int i = subscribers.size() - 1; i >= 0; i--) if (subscribers.get(i).asLong() == me) subscribers.remove(i);
            }
            sendJson(c.ex, 200, store.publicSubmission(s));
        } else if (c.is("GET", 5) && c.seg(3).equals("file")) {
            ObjectNode s = readableSubmission(c, vm, second);
            DataStore.StoredFile f = store.files.get(c.seg(4));
            if (f == null || !(second.equals(f.submissionId()) || DataStore.fileIdsOf(s).contains(f.uuid()))) throw notFound("File");
            sendFile(c, f.uuid());
        } else {
            throw notFound("Path");
        }
    }

    private ObjectNode readableSubmission(Call c, String vm, String id) {
        ObjectNode s = DataStore.find(store.submissions(vm), "id", id);
        if (s == null || !readable(vm, c.user, s)) throw notFound("Submission");
        return s;
    }

    private void upsert(Call c, String vm, ObjectNode sent) throws IOException {
        int[] status = {200};
        ObjectNode stored = store.upsertSubmission(vm, c.user, sent, status);
        if (stored == null) {
            String message = switch (status[0]) {
                case 404 -> "Structure version not found";
                case 403 -> "No write right on this structure";
                default -> "The submission was changed by another user";
            };
            throw new HttpError(status[0], apiError(status[0], message));
        }
        sendJson(c.ex, 200, store.publicSubmission(stored));
    }

    /** POST /{vm}/submissions/upload[/{sid}/{fid}]: raw bytes; an unknown submission is 404, a file id already there 409. */
    private void upload(Call c, String vm) throws IOException {
        String type = c.ex.getRequestHeaders().getFirst("Content-Type");
        String mime = type == null ? "application/octet-stream" : type.split(";")[0].trim();
        DataStore.StoredFile file;
        if (c.seg.size() == 5) {
            String sid = c.seg(3), fid = c.seg(4);
            if (DataStore.find(store.submissions(vm), "id", sid) == null) throw notFound("Submission");
            synchronized (store) {
                if (store.files.containsKey(fid)) throw new HttpError(409, apiError(409, "File already exists"));
                file = store.storeFile(fid, mime, c.body, sid);
            }
        } else {
            file = store.storeFile(null, mime, c.body, null);
        }
        ObjectNode out = obj();
        out.put("uuid", file.uuid());
        out.put("mime-type", file.mime());
        out.put("size", file.bytes().length);
        sendJson(c.ex, 200, out);
    }

    /** POST /{vm}/submissions/search?structure_id&page&per_page: the structure's live submissions the query matches. */
    private void search(Call c, String vm) throws IOException {
        Long structureId = c.longQuery("structure_id");
        JsonNode query = c.json();
        var fields = query.fields();
        while (fields.hasNext()) {
            var condition = fields.next();
            if (SubmissionSearch.code(condition.getValue().path("operator").asText()) == null) {
                throw new HttpError(400, apiError(400, "Unknown operator for " + condition.getKey()));
            }
        }
        List<JsonNode> found = new ArrayList<>();
        synchronized (store) {
            for (JsonNode s : store.submissions(vm)) {
                if ((structureId == null || s.path("structure_id").asLong() == structureId) && !s.hasNonNull("deleted_at")
                        && readable(vm, c.user, s) && SubmissionSearch.matches(s, query)) {
                    found.add(store.publicSubmission(s));
                }
            }
        }
        sendJson(c.ex, 200, page(c, found, "submissions", 25));
    }

    /**
     * GET /{vm}/tasks: the user's tasks that overlap the window the app asks for (start or due after the greater_*
     * bounds, and start or due before the lower_* bounds). A task is filled once a submission names it (task_id);
     * an unfilled one is late after its due date and ongoing once started.
     */
    private void tasks(Call c, String vm, ObjectNode data) throws IOException {
        if (!c.is("GET", 2)) throw notFound("Path");
        long me = c.user.path("id").asLong();
        long now = store.now();
        Long gs = c.longQuery("greater_start_date"), gd = c.longQuery("greater_due_date");
        Long ls = c.longQuery("lower_start_date"), ld = c.longQuery("lower_due_date");
        List<JsonNode> out = new ArrayList<>();
        synchronized (store) {
            for (JsonNode t : data.withArray("tasks")) {
                if (t.path("user_id").asLong() != me) continue;
                long start = t.has("start_date") ? t.get("start_date").asLong() : store.loadTime() + t.path("start_offset_days").asLong() * 86400;
                Long due = t.has("due_date") ? Long.valueOf(t.get("due_date").asLong())
                        : t.has("due_offset_days") ? store.loadTime() + t.get("due_offset_days").asLong() * 86400 : null;
                long end = due != null ? due : start;
                boolean afterLower = (gs == null || start >= gs) || (gd == null || end >= gd);
                boolean beforeUpper = (ls == null || start <= ls) || (ld == null || end <= ld);
                if (!afterLower || !beforeUpper) continue;
                JsonNode filled = null;
                for (JsonNode s : store.submissions(vm)) {
                    if (t.path("id").asText().equals(s.path("task_id").asText()) && !s.hasNonNull("deleted_at")) filled = s;
                }
                ObjectNode task = obj();
                task.put("id", t.path("id").asText());
                task.put("user_id", me);
                task.put("created_at", t.path("created_at").asLong());
                task.put("updated_at", Math.max(t.path("updated_at").asLong(), filled == null ? 0 : filled.path("updated_at").asLong()));
                task.put("start_date", start);
                if (due != null) task.put("due_date", due); else task.putNull("due_date");
                task.set("duration", t.get("duration"));
                String timeStatus = filled != null ? "normal" : due != null && now > due ? "late" : now >= start ? "ongoing" : "normal";
                task.put("time_status", timeStatus);
                task.put("fill_status", filled != null ? "filled" : "notfilled");
                task.set("submission", filled != null ? store.publicSubmission(filled) : null);
                task.set("submission_model", t.get("submission_model"));
                out.add(task);
            }
        }
        sendJson(c.ex, 200, page(c, out, "tasks", 100));
    }

    private void sendFile(Call c, String uuid) throws IOException {
        DataStore.StoredFile f = store.files.get(uuid);
        if (f == null) throw notFound("File");
        send(c.ex, 200, f.mime(), f.bytes());
    }

    // endregion
}
