/*
 * Stand-in for the app's servers, served on one port by path (see README, "Replacement server"):
 *   /api/v1.4|v1.5|v1.7.3/...   the hall API (users, my halls, halls, machines, bonus data, rankings, calendar,
 *                               budget book, coupons, videos, home contents)
 *   /config/*.json              the config JSON host (version check, settings, probabilities)
 *   /api/ext/maruhan/...        the machine and hall catalogue (Basic auth on its machine paths)
 *   /?zipcode=                  the zip-code server
 * plus the images (/img/NAME.png) and web pages (/web/...) its answers link to.
 * Every answer is computed from the data in stubs/server/data and from what the calls stored (in memory).
 * Stand-alone: see README; in-process: StubServer.start() returns the bound port, StubServer.stop().
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer {

    /** One endpoint: computes the answer (an object Gson writes, or a Raw) from the request. */
    interface Route {
        Object answer(Req r) throws Exception;
    }

    /** A non-JSON answer or an HTTP error. */
    static final class Raw {
        final int status;
        final String type;
        final byte[] body;

        Raw(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        static Raw error(int status, String message, Integer code) {
            return new Raw(status, "application/json; charset=utf-8",
                    GSON.toJson(obj("status_code", code, "error_message", message)).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Thrown by a route to answer with an HTTP error status, or with a status_code (1002-1005) and HTTP 200. */
    static final class Fail extends RuntimeException {
        final int status;
        final Integer code;

        Fail(int status, String message) {
            this(status, message, null);
        }

        Fail(int status, String message, Integer code) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    static final Gson GSON = new Gson();
    static final DateTimeFormatter DAY = DateTimeFormatter.BASIC_ISO_DATE;   // yyyyMMdd
    static final DateTimeFormatter ISO = DateTimeFormatter.ISO_LOCAL_DATE;   // yyyy-MM-dd

    static Data data;
    /** What the calls stored: users, logins, budget book; public so tests can read what the app sent. */
    public static Store store;

    private static final Map<String, Route> ROUTES = new LinkedHashMap<>();
    private static HttpServer server;
    private static ServerSocket front;
    private static ExecutorService executor;

    private StubServer() {
    }

    public static void main(String[] args) {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Replacement server on http://127.0.0.1:" + port + "/ (run the app with -Dapi.base=http://127.0.0.1:" + port + "/)");
    }

    public static int start() {
        return start(0);
    }

    /** Starts on the port (0 = a free one) with fresh data and an empty store; returns the bound port. */
    public static synchronized int start(int port) {
        if (server != null) stop();
        try {
            data = Data.load(System.getProperty("stub.data", "stubs/server/data"));
            store = new Store(data);
            if (ROUTES.isEmpty()) {
                HallRoutes.register();
                UserRoutes.register();
                ContentRoutes.register();
            }
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            front = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        } catch (IOException e) {
            throw new IllegalStateException("replacement server: " + e.getMessage(), e);
        }
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.createContext("/", StubServer::handle);
        server.start();
        int behind = server.getAddress().getPort();
        ServerSocket listening = front;
        executor.execute(() -> {
            while (!listening.isClosed()) {
                try {
                    Socket client = listening.accept(), inner = new Socket(InetAddress.getLoopbackAddress(), behind);
                    executor.execute(() -> pipe(inner, client, false));
                    executor.execute(() -> pipe(client, inner, true));
                } catch (IOException e) {
                    // closed by stop()
                }
            }
        });
        return front.getLocalPort();
    }

    /**
     * The port's front to the HttpServer, which refuses a request line that is no URI: it passes a connection on
     * with the target read as a lenient server reads it (a '%' not followed by two hex digits, and any character a
     * URI may not hold, percent-encoded), e.g. the app's empty-keyword placeholder. Each answer closes its
     * connection, so a connection carries one request.
     */
    private static void pipe(Socket from, Socket to, boolean requestLine) {
        try (from; to) {
            InputStream in = from.getInputStream();
            OutputStream out = to.getOutputStream();
            if (requestLine) {
                ByteArrayOutputStream line = new ByteArrayOutputStream();
                for (int b = in.read(); b >= 0 && b != '\n'; b = in.read()) line.write(b);
                String lenient = java.util.regex.Pattern.compile("%(?![0-9A-Fa-f]{2})|[\"<>\\\\^`{|}]|[^\\x21-\\x7e\\s]")
                        .matcher(line.toString(StandardCharsets.ISO_8859_1))
                        .replaceAll(m -> String.format("%%%02X", (int) m.group().charAt(0)));
                out.write((lenient + "\n").getBytes(StandardCharsets.ISO_8859_1));
            }
            in.transferTo(out);
        } catch (IOException e) {
            // the other side closed
        }
    }

    public static synchronized void stop() {
        if (server == null) return;
        try {
            front.close();
        } catch (IOException e) {
            // already closed
        }
        server.stop(0);
        executor.shutdownNow();
        server = null;
    }

    /** What the calls stored, as JSON (the start keeps it between runs), and back. */
    public static String storeJson() {
        return GSON.toJson(store);
    }

    public static void loadStore(String json) {
        store = GSON.fromJson(json, Store.class);
    }

    /** The app version config/android.json requires (a test asks for a newer one). */
    public static void requireVersion(String version) {
        data.config.android.addProperty("required_version", version);
    }

    static void route(String method, String path, Route route) {
        ROUTES.put(method + " " + path, route);
    }

    private static void handle(HttpExchange ex) throws IOException {
        Object answer;
        try {
            Req r = new Req(ex);
            Route route = ROUTES.get(r.method + " " + r.path);
            if (route == null && r.path.contains("/")) {
                // a trailing id: game-history/{id}, img/{name}, ...
                String head = r.path.substring(0, r.path.lastIndexOf('/'));
                r.id = r.path.substring(head.length() + 1);
                route = ROUTES.get(r.method + " " + head + "/{id}");
            }
            if (route == null && r.path.startsWith("web/")) route = ROUTES.get("GET web/*");
            answer = route == null ? Raw.error(404, "no such endpoint: " + r.method + " /" + r.path, null) : answer(route, r);
            if (!(answer instanceof Raw)) {
                String json = GSON.toJson(answer).replace("{base}", r.base);
                answer = new Raw(200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
            }
        } catch (Fail f) {
            answer = Raw.error(f.status, f.getMessage(), f.code);
        } catch (Exception e) {
            answer = Raw.error(400, String.valueOf(e), null);
        }
        Raw raw = (Raw) answer;
        ex.getResponseHeaders().set("Content-Type", raw.type);
        ex.getResponseHeaders().set("Cache-Control", "max-age=1");
        ex.getResponseHeaders().set("Connection", "close");
        ex.sendResponseHeaders(raw.status, raw.body.length == 0 ? -1 : raw.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(raw.body);
        }
    }

    /** One call at a time: the store is plain maps. */
    private static synchronized Object answer(Route route, Req r) throws Exception {
        return route.answer(r);
    }

    /** The business day: before 07:00 it is still the day before. */
    public static LocalDate today() {
        return LocalDateTime.now().minusHours(7).toLocalDate();
    }

    static Map<String, Object> obj(Object... keyValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) m.put((String) keyValues[i], keyValues[i + 1]);
        return m;
    }

    static <T> List<T> page(List<T> all, int limit, int offset) {
        int from = Math.min(Math.max(offset, 0), all.size());
        return new ArrayList<>(all.subList(from, limit <= 0 ? all.size() : Math.min(all.size(), from + limit)));
    }

    /** One request: method, path without the leading slash, decoded query, body, headers. */
    static final class Req {
        final String method;
        final String path;
        final Map<String, List<String>> query = new LinkedHashMap<>();
        /** The fields of a form-encoded body. */
        final Map<String, List<String>> form = new LinkedHashMap<>();
        final String body;
        final String base;
        final String authorization;
        String id;

        Req(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod();
            path = ex.getRequestURI().getRawPath().replaceFirst("^/+", "");
            decode(ex.getRequestURI().getRawQuery(), query);
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            ex.getRequestBody().transferTo(buf);
            body = buf.toString(StandardCharsets.UTF_8);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) decode(body, form);
            String host = ex.getRequestHeaders().getFirst("Host");
            base = "http://" + (host != null ? host : "127.0.0.1:" + ex.getLocalAddress().getPort()) + "/";
            authorization = ex.getRequestHeaders().getFirst("Authorization");
        }

        private static void decode(String raw, Map<String, List<String>> into) {
            if (raw == null) return;
            for (String pair : raw.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                into.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
            }
        }

        String p(String key) {
            List<String> v = query.get(key);
            return v == null || v.isEmpty() ? null : v.get(0).trim();
        }

        /** A field of the form-encoded body. */
        String f(String key) {
            List<String> v = form.get(key);
            return v == null || v.isEmpty() ? null : v.get(0).trim();
        }

        String need(String key) {
            String v = p(key);
            if (v == null || v.isEmpty()) throw new Fail(400, "missing parameter " + key);
            return v;
        }

        int i(String key, int def) {
            String v = p(key);
            return v == null || v.isEmpty() ? def : (int) Double.parseDouble(v);
        }

        /** The words of a search parameter (split on spaces); none when it is absent. */
        String[] words(String key) {
            String v = p(key);
            return v == null || v.isEmpty() ? new String[0] : v.split("[\\s\u3000]+");
        }

        /** A list parameter: a JSON array, comma-separated values or repeated parameters. */
        List<String> list(String key) {
            List<String> out = new ArrayList<>();
            for (String v : query.getOrDefault(key, List.of())) {
                v = v.trim();
                if (v.startsWith("[")) {
                    JsonArray a = JsonParser.parseString(v).getAsJsonArray();
                    for (JsonElement e : a) out.add(e.getAsString());
                } else {
                    for (String s : v.split(",")) if (!s.isBlank()) out.add(s.trim());
                }
            }
            return out;
        }

        <T> T body(Class<T> type) {
            T t = GSON.fromJson(body, type);
            if (t == null) throw new Fail(400, "missing body");
            return t;
        }

        /** The Basic credentials sent, as {user, password}, or null. */
        String[] basic() {
            if (authorization == null || !authorization.startsWith("Basic ")) return null;
            String plain = new String(Base64.getDecoder().decode(authorization.substring(6).trim()), StandardCharsets.UTF_8);
            int colon = plain.indexOf(':');
            return colon < 0 ? null : new String[]{plain.substring(0, colon), plain.substring(colon + 1)};
        }

        String bearer() {
            return authorization != null && authorization.startsWith("Bearer ") ? authorization.substring(7).trim() : null;
        }
    }
}
