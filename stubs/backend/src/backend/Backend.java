package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * Stand-in for the school's servers (not the real service): one small HTTP server on a loopback
 * port, state in memory, seeded from the JSON files in stubs/backend/data. Each part of the app
 * adds its endpoints in its own *Handler class (see Part). Sessions are shared by all parts:
 * sign-in opens one (cookie NlpSessionId) and sessionUser tells the other handlers who is calling.
 *
 * Start: java -cp <test classes and gson> backend.Backend [port]   (prints the base URL)
 */
public class Backend {

    public static final String SESSION_COOKIE = "NlpSessionId";

    private final HttpServer server;
    private final File dataDir;
    private final List<String[]> routeKeys = new ArrayList<>();
    private final List<Route> routes = new ArrayList<>();
    /** session id -> the signed-in user's record (from the data files). */
    private final Map<String, JsonObject> sessions = new ConcurrentHashMap<>();
    /** When this backend was made: seeded times given "startsInMinutes" count from it, in every part alike. */
    public final long started = System.currentTimeMillis();

    public Backend(int port) throws IOException {
        this(port, findDataDir());
    }

    public Backend(int port, File dataDir) throws IOException {
        this.dataDir = dataDir;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", exchange -> {
            Call call = new Call(exchange);
            try {
                Route route = find(call.method, call.path);
                if (route == null) {
                    call.json(404, error(404, "No such endpoint: " + call.method + " " + call.path));
                } else {
                    route.handle(call);
                }
            } catch (Exception e) {
                e.printStackTrace();
                try {
                    call.json(500, error(500, String.valueOf(e)));
                } catch (IOException ignored) {
                }
            } finally {
                exchange.close();
            }
        });
        for (Part part : discoverParts()) part.register(this);
    }

    /**
     * Adds an endpoint. A path ending in "*" matches every path with that prefix; method "*"
     * matches every method. The first match wins.
     */
    public synchronized void on(String method, String path, Route route) {
        routeKeys.add(new String[]{method.toUpperCase(), path});
        routes.add(route);
    }

    private Route find(String method, String path) {
        return findAfter(null, method, path);
    }

    /** The first route after the given one (all routes when it is null) that matches. */
    public synchronized Route findAfter(Route after, String method, String path) {
        for (int i = after == null ? 0 : routes.indexOf(after) + 1; i < routes.size(); i++) {
            String[] key = routeKeys.get(i);
            boolean methodMatches = key[0].equals("*") || key[0].equals(method);
            boolean pathMatches = key[1].endsWith("*") ? path.startsWith(key[1].substring(0, key[1].length() - 1))
                    : path.equals(key[1]);
            if (methodMatches && pathMatches) return routes.get(i);
        }
        return null;
    }

    public Backend start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** e.g. http://127.0.0.1:40123/ */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    // ---- sessions ----

    public String openSession(JsonObject user) {
        String id = UUID.randomUUID().toString().replace("-", "");
        sessions.put(id, user);
        return id;
    }

    public void closeSession(String id) {
        if (id != null) sessions.remove(id);
    }

    /** The user whose session cookie came with the call, or null. */
    public JsonObject sessionUser(Call call) {
        String id = call.cookie(SESSION_COOKIE);
        return id == null ? null : sessions.get(id);
    }

    /** Answers 401 and gives null when the call has no valid session. */
    public JsonObject requireUser(Call call) throws IOException {
        JsonObject user = sessionUser(call);
        if (user == null) call.json(401, error(401, "Session expired"));
        return user;
    }

    // ---- data ----

    /** A data file of stubs/backend/data, parsed; a fresh copy on every call. */
    public JsonElement data(String name) throws IOException {
        String text = new String(Files.readAllBytes(new File(dataDir, name).toPath()), StandardCharsets.UTF_8);
        return JsonParser.parseString(text);
    }

    /** The seeded user (data/foundation.json) whose profileDetails hold the value under the field, or null. */
    public JsonObject seededUser(String field, String value) throws IOException {
        for (JsonElement u : data("foundation.json").getAsJsonObject().getAsJsonArray("users")) {
            JsonObject profile = u.getAsJsonObject().getAsJsonObject("loginResult").getAsJsonObject("profileDetails");
            if (profile != null && profile.has(field) && profile.get(field).getAsString().equals(value)) return u.getAsJsonObject();
        }
        return null;
    }

    public static JsonObject error(int code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("isHasError", true);
        error.addProperty("errorCode", code);
        error.addProperty("errorMsg", message);
        return error;
    }

    private static File findDataDir() {
        String property = System.getProperty("backend.data");
        if (property != null) return new File(property);
        for (File d = classesLocation(); d != null; d = d.getParentFile()) {
            File candidate = new File(d, "stubs/backend/data");
            if (candidate.isDirectory()) return candidate;
        }
        return new File("stubs/backend/data");
    }

    /** Every public class backend.*Handler that implements Part, from the classes folder or jar. */
    private static List<Part> discoverParts() {
        List<String> names = new ArrayList<>();
        try {
            File source = classesLocation();
            if (source.isDirectory()) {
                String[] files = new File(source, "backend").list();
                if (files != null) for (String f : files) names.add(f);
            } else {
                try (JarFile jar = new JarFile(source)) {
                    Enumeration<JarEntry> entries = jar.entries();
                    while (entries.hasMoreElements()) {
                        String n = entries.nextElement().getName();
                        if (n.startsWith("backend/") && n.indexOf('/', 8) < 0) names.add(n.substring(8));
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Can't list the backend parts", e);
        }
        names.sort(null);
        List<Part> parts = new ArrayList<>();
        for (String file : names) {
            if (!file.endsWith("Handler.class")) continue;
            try {
                Class<?> type = Class.forName("backend." + file.substring(0, file.length() - 6));
                if (Part.class.isAssignableFrom(type)) {
                    parts.add((Part) type.getDeclaredConstructor().newInstance());
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Can't start backend part " + file, e);
            }
        }
        return parts;
    }

    /** The classes folder or jar that holds package backend. */
    private static File classesLocation() {
        String url = String.valueOf(Backend.class.getResource("Backend.class"));
        try {
            if (url.startsWith("jar:file:")) {
                return new File(new URL(url.substring(4, url.indexOf("!/"))).toURI());
            }
            return new File(new URL(url).toURI()).getParentFile().getParentFile();
        } catch (Exception e) {
            throw new IllegalStateException("Can't find the backend classes at " + url, e);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        Backend backend = new Backend(port).start();
        System.out.println(backend.baseUrl());
    }
}
