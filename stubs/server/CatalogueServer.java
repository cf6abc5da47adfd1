// Stand-in for the app's catalogue server, which can't be had here: a small working server on the
// JDK's HttpServer and Gson, on a free port of 127.0.0.1. It serves the routes of app.api.ApiService
// (the catalogue itself, the movie-database routes and the subtitle-search routes, all of which the
// app sends to the one configured address) and the status route of remote.RemoteService, from the
// data file stubs/server/catalogue.json. Accounts, tokens, favourites, comments, ratings, reports,
// suggestions, resume points, devices and profiles are kept in memory while it runs.
// The status (purchase-code) route always refuses. Payments can't be verified here, so the
// subscription routes answer unpaid and the expiry check refuses, unless a test's own call
// (makeSubscriber) made the account a subscriber.
// Start in-process: String base = CatalogueServer.start(); ... CatalogueServer.stop();
// As a program: java -cp <classes>:gson.jar server.CatalogueServer [port]
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class CatalogueServer {

    static final int PER_PAGE = 12;
    private static final String BASE_MARK = "@BASE@";
    private static final String[] KINDS = {"movie", "serie", "anime", "streaming"};

    private static CatalogueServer running;

    /** Starts the server on a free port of 127.0.0.1 (once) and returns its base URL, ending in "/". */
    public static synchronized String start() {
        return start(0);
    }

    /** Starts the server on the given port of 127.0.0.1 (0: a free one) and returns its base URL. */
    public static synchronized String start(int port) {
        if (running == null) {
            try {
                CatalogueServer s = new CatalogueServer(loadData());
                s.listen(port);
                running = s;
            } catch (IOException e) {
                throw new IllegalStateException("Catalogue stand-in did not start", e);
            }
        }
        return running.base + "/";
    }

    /** Stops the server; the kept accounts and the rest go with it. */
    public static synchronized void stop() {
        if (running != null) {
            running.http.stop(0);
            running.pool.shutdownNow();
            running = null;
        }
    }

    /** The requests received so far, one line each: method, path, query, then the form fields. */
    public static synchronized List<String> requests() {
        if (running == null) {
            return new ArrayList<>();
        }
        synchronized (running) {
            return new ArrayList<>(running.log);
        }
    }

    /** Sets one of the app settings the server hands out (a test announcing a new version, ...). */
    public static synchronized void setSetting(String name, String value) {
        start();
        synchronized (running) {
            running.data.get("settings").getAsJsonObject().addProperty(name, value);
        }
    }

    /** The password-reset token last issued for an email (the stand-in sends no mail). */
    public static synchronized String passwordResetToken(String email) {
        if (running == null) {
            return null;
        }
        synchronized (running) {
            return running.resetTokens.get(email);
        }
    }

    /**
     * Asks every user for the app's access code from now on, as the server's admin would: the
     * settings say so (access_code_enabled) and passwordcheck matches this code alone.
     */
    public static synchronized void requireAccessCode(String code) {
        synchronized (running) {
            running.accessCode = code;
            running.data.getAsJsonObject("settings").addProperty("access_code_enabled", 1);
        }
    }

    /**
     * Makes the account a subscriber to the plan, paid by "paypal" or "stripe", running out after
     * the given number of days (negative: already ran out). Only tests call this: no payment made
     * through the app is ever verified here.
     */
    public static synchronized void makeSubscriber(String email, String packName, String payment, int days) {
        synchronized (running) {
            User u = running.byEmail(email);
            u.packName = packName;
            u.payment = payment;
            u.expiresAt = new Date(System.currentTimeMillis() + days * 86_400_000L);
        }
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        System.out.println(start(port));
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- data

    /**
     * The data file: the system property catalogue.data, else server/catalogue.json on the class
     * path, else stubs/server/catalogue.json under the working folder or one of its parents.
     */
    static JsonObject loadData() throws IOException {
        String prop = System.getProperty("catalogue.data");
        if (prop != null) {
            return parse(Files.readAllBytes(new File(prop).toPath()));
        }
        try (InputStream in = CatalogueServer.class.getResourceAsStream("catalogue.json")) {
            if (in != null) {
                return parse(readAll(in));
            }
        }
        File dir = new File(System.getProperty("user.dir")).getAbsoluteFile();
        while (dir != null) {
            for (String rel : new String[] {"stubs/server/catalogue.json", "main/stubs/server/catalogue.json"}) {
                File f = new File(dir, rel);
                if (f.isFile()) {
                    return parse(Files.readAllBytes(f.toPath()));
                }
            }
            dir = dir.getParentFile();
        }
        throw new IOException("catalogue.json not found (set -Dcatalogue.data=<file>)");
    }

    private static JsonObject parse(byte[] bytes) {
        return JsonParser.parseString(new String(bytes, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private final JsonObject data;
    private final Map<String, List<JsonObject>> titles = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> genres = new HashMap<>();
    private final Map<Integer, JsonObject> casts = new HashMap<>();
    private final Map<Integer, JsonObject> networks = new HashMap<>();
    private final Map<Integer, JsonObject> categories = new HashMap<>();
    /** Episodes by id, tmdb id and imdb id: {show, season, episode}. */
    private final Map<String, JsonObject[]> episodes = new HashMap<>();
    /** Seasons by id: {show, season}. */
    private final Map<String, JsonObject[]> seasons = new HashMap<>();

    // ---------------------------------------------------------------- state kept while running

    static final class User {
        int id;
        String name;
        String email;
        String password;
        String avatar;
        String phone;
        String provider;
        String createdAt;
        /** The subscription a test's call gave: plan name, how it was paid, when it runs out. */
        String packName;
        String payment;
        Date expiresAt;
        final List<JsonObject> profiles = new ArrayList<>();
        final List<JsonObject> devices = new ArrayList<>();
        final Map<String, LinkedHashSet<String>> favourites = new HashMap<>();
        final Map<String, Double> ratings = new LinkedHashMap<>();
    }

    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, String> resetTokens = new HashMap<>();
    private final List<JsonObject> comments = new ArrayList<>();
    private final List<JsonObject> reports = new ArrayList<>();
    private final List<JsonObject> suggestions = new ArrayList<>();
    private final Map<String, JsonObject> resumes = new LinkedHashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final List<String> log = new ArrayList<>();
    private int nextUserId = 1;
    private int nextCommentId = 1;
    private int nextRecordId = 1;
    private int installs;
    /** The app's access code (none until requireAccessCode). */
    private String accessCode;
    private final SecureRandom random = new SecureRandom();
    private final Random shuffle = new Random();

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private HttpServer http;
    private ExecutorService pool;
    private String base;

    CatalogueServer(JsonObject data) {
        this.data = data;
        index();
        routes();
    }

    private void index() {
        String[][] groups = {{"movies", "movie"}, {"series", "serie"}, {"animes", "anime"}, {"streaming", "streaming"}};
        for (String[] g : groups) {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : array(data, g[0])) {
                JsonObject t = e.getAsJsonObject();
                if (!t.has("type")) {
                    t.addProperty("type", g[1]);
                }
                if (!t.has("title") && t.has("name")) {
                    t.add("title", t.get("name"));
                }
                if (!t.has("name") && t.has("title")) {
                    t.add("name", t.get("title"));
                }
                list.add(t);
                for (JsonElement se : array(t, "seasons")) {
                    JsonObject season = se.getAsJsonObject();
                    seasons.put(str(season, "id"), new JsonObject[] {t, season});
                    for (JsonElement ee : array(season, "episodes")) {
                        JsonObject ep = ee.getAsJsonObject();
                        JsonObject[] ref = {t, season, ep};
                        for (String key : new String[] {"id", "tmdb_id", "imdb_external_id"}) {
                            if (ep.has(key) && !ep.get(key).isJsonNull()) {
                                episodes.putIfAbsent(str(ep, key), ref);
                            }
                        }
                    }
                }
            }
            titles.put(g[1], list);
        }
        fill(genres, "genres");
        fill(casts, "casts");
        fill(networks, "networks");
        fill(categories, "categories");
        for (List<JsonObject> list : titles.values()) {
            for (JsonObject t : list) {
                JsonArray g = array(t, "genres");
                if (!t.has("genre") && g.size() > 0 && genres.containsKey(g.get(0).getAsInt())) {
                    t.add("genre", genres.get(g.get(0).getAsInt()).get("name"));
                }
            }
        }
    }

    private void fill(Map<Integer, JsonObject> map, String key) {
        for (JsonElement e : array(data, key)) {
            map.put(e.getAsJsonObject().get("id").getAsInt(), e.getAsJsonObject());
        }
    }

    private void listen(int port) throws IOException {
        InetAddress loopback = InetAddress.getByName("127.0.0.1");
        http = HttpServer.create(new InetSocketAddress(loopback, port), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "catalogue-stand-in");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::exchange);
        http.start();
        base = "http://127.0.0.1:" + http.getAddress().getPort();
    }

    // ---------------------------------------------------------------- HTTP plumbing

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> names;
        final Handler handler;

        Route(String method, Pattern pattern, List<String> names, Handler handler) {
            this.method = method;
            this.pattern = pattern;
            this.names = names;
            this.handler = handler;
        }
    }

    /** A reply with its own HTTP status. */
    static final class Reply {
        final int status;
        final Object body;

        Reply(int status, Object body) {
            this.status = status;
            this.body = body;
        }
    }

    static final class Req {
        String method;
        String path;
        Headers headers;
        final Map<String, String> path_ = new HashMap<>();
        final Map<String, String> query = new LinkedHashMap<>();
        final Map<String, String> form = new LinkedHashMap<>();
        final List<MediaFiles.Part> files = new ArrayList<>();

        String p(String name) {
            return path_.get(name);
        }

        String f(String name) {
            return form.get(name);
        }

        int page() {
            String v = query.get("page");
            try {
                return v == null ? 1 : Math.max(1, Integer.parseInt(v.trim()));
            } catch (NumberFormatException e) {
                return 1;
            }
        }
    }

    private final List<Route> routes = new ArrayList<>();

    private void route(String method, String pattern, Handler handler) {
        List<String> names = new ArrayList<>();
        StringBuilder re = new StringBuilder("^");
        Matcher m = Pattern.compile("\\{([a-zA-Z_0-9]+)\\}").matcher(pattern);
        int last = 0;
        while (m.find()) {
            re.append(Pattern.quote(pattern.substring(last, m.start()))).append("([^/]+)");
            names.add(m.group(1));
            last = m.end();
        }
        re.append(Pattern.quote(pattern.substring(last))).append("$");
        routes.add(new Route(method, Pattern.compile(re.toString()), names, handler));
    }

    private void exchange(HttpExchange ex) throws IOException {
        try {
            String rawPath = ex.getRequestURI().getRawPath();
            String path = rawPath.replaceAll("^/+", "").replaceAll("/+$", "");
            String method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            if (path.startsWith("media/video/") || path.startsWith("media/image/") || path.startsWith("media/subs/")
                    || path.startsWith("media/avatars/") || path.startsWith("subtitles/")) {
                serveFile(ex, method, decode(path.substring(path.indexOf('/', 6) + 1)), path);
                return;
            }
            Req r = new Req();
            r.method = method;
            r.path = path;
            r.headers = ex.getRequestHeaders();
            parseQuery(ex.getRequestURI().getRawQuery(), r.query, false);
            byte[] body = readAll(ex.getRequestBody());
            String type = r.headers.getFirst("Content-Type");
            if (type != null && type.toLowerCase(Locale.ROOT).startsWith("multipart/")) {
                for (MediaFiles.Part part : MediaFiles.multipart(body, type)) {
                    if (part.fileName != null) {
                        r.files.add(part);
                    } else if (part.name != null) {
                        r.form.put(part.name, new String(part.data, StandardCharsets.UTF_8));
                    }
                }
            } else if (body.length > 0) {
                parseQuery(new String(body, StandardCharsets.UTF_8), r.form, true);
            }
            Object result;
            synchronized (this) {
                log.add(method + " /" + path + (r.query.isEmpty() ? "" : "?" + r.query) + (r.form.isEmpty() ? "" : " " + r.form)
                        + (r.files.isEmpty() ? "" : " +" + r.files.size() + " file(s)"));
                result = dispatch(r);
            }
            int status = 200;
            if (result instanceof Reply) {
                status = ((Reply) result).status;
                result = ((Reply) result).body;
            }
            String json = result instanceof JsonElement ? gson.toJson((JsonElement) result) : gson.toJson(result);
            json = json.replace(BASE_MARK, base);
            send(ex, status, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8), method.equals("HEAD"));
        } catch (Exception e) {
            JsonObject err = message("Server error: " + e);
            send(ex, 500, "application/json; charset=utf-8", gson.toJson(err).getBytes(StandardCharsets.UTF_8), false);
        } finally {
            ex.close();
        }
    }

    private Object dispatch(Req r) throws Exception {
        boolean pathKnown = false;
        String method = r.method.equals("HEAD") ? "GET" : r.method;
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(r.path);
            if (!m.matches()) {
                continue;
            }
            pathKnown = true;
            if (!route.method.equals(method)) {
                continue;
            }
            r.path_.clear();
            for (int i = 0; i < route.names.size(); i++) {
                r.path_.put(route.names.get(i), decode(m.group(i + 1)));
            }
            return route.handler.handle(r);
        }
        return pathKnown ? new Reply(405, message("Method not allowed.")) : new Reply(404, message("Not found."));
    }

    private void send(HttpExchange ex, int status, String type, byte[] body, boolean head) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        if (head) {
            ex.getResponseHeaders().set("Content-Length", String.valueOf(body.length));
            ex.sendResponseHeaders(status, -1);
            return;
        }
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** The media files: generated pictures, videos, subtitles and archives, and uploaded avatars. */
    private void serveFile(HttpExchange ex, String method, String name, String path) throws IOException {
        byte[] body;
        String type;
        if (path.startsWith("media/image/")) {
            body = MediaFiles.picture(name.replaceAll("\\.png$", ""));
            type = "image/png";
        } else if (path.startsWith("media/video/")) {
            body = MediaFiles.video(name);
            type = "audio/wav";
        } else if (path.startsWith("media/subs/")) {
            body = MediaFiles.subtitle(name, subtitleTitle(name));
            type = name.endsWith(".vtt") ? "text/vtt" : "application/x-subrip";
        } else if (path.startsWith("subtitles/")) {
            String entry = name.replaceAll("\\.zip$", "");
            body = MediaFiles.zip(entry, MediaFiles.subtitle(entry, subtitleTitle(entry)));
            type = "application/zip";
        } else {
            synchronized (this) {
                body = uploads.get(name);
            }
            type = "application/octet-stream";
            if (body == null) {
                send(ex, 404, "application/json; charset=utf-8", gson.toJson(message("Not found.")).getBytes(StandardCharsets.UTF_8), false);
                ex.close();
                return;
            }
        }
        boolean head = method.equals("HEAD");
        String range = ex.getRequestHeaders().getFirst("Range");
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        if (range != null && range.startsWith("bytes=") && !head) {
            String[] se = range.substring(6).split("-", 2);
            int start = se[0].isEmpty() ? 0 : Integer.parseInt(se[0].trim());
            int end = se.length > 1 && !se[1].trim().isEmpty() ? Integer.parseInt(se[1].trim()) : body.length - 1;
            end = Math.min(end, body.length - 1);
            if (start >= body.length || start > end) {
                ex.getResponseHeaders().set("Content-Range", "bytes */" + body.length);
                ex.sendResponseHeaders(416, -1);
                ex.close();
                return;
            }
            byte[] part = new byte[end - start + 1];
            System.arraycopy(body, start, part, 0, part.length);
            ex.getResponseHeaders().set("Content-Range", "bytes " + start + "-" + end + "/" + body.length);
            send(ex, 206, type, part, false);
        } else {
            send(ex, 200, type, body, head);
        }
        ex.close();
    }

    /** The line a generated subtitle shows: the title whose media key starts the file name. */
    private String subtitleTitle(String fileName) {
        String key = fileName.replaceAll("-[a-z]{2}\\.(srt|vtt)$", "");
        Matcher m = Pattern.compile("^([msal])(\\d+)").matcher(key);
        if (m.find()) {
            String kind = m.group(1).equals("m") ? "movie" : m.group(1).equals("s") ? "serie"
                    : m.group(1).equals("a") ? "anime" : "streaming";
            JsonObject t = find(kind, m.group(2));
            if (t != null) {
                return str(t, "title");
            }
        }
        return key;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void parseQuery(String raw, Map<String, String> into, boolean plusIsSpace) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(decodeForm(k), decodeForm(v));
        }
    }

    private static String decodeForm(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

    /** Percent-decoding of one path segment ("+" stays a plus). */
    private static String decode(String s) {
        return decodeForm(s.replace("+", "%2B"));
    }

    private static String encode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return s;
        }
    }

    // ---------------------------------------------------------------- JSON helpers

    private static JsonArray array(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static double num(JsonObject o, String key) {
        JsonElement e = o.get(key);
        try {
            return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
        } catch (NumberFormatException ex) {
            return 0;
        }
    }

    private static JsonObject message(String text) {
        JsonObject o = new JsonObject();
        o.addProperty("message", text);
        return o;
    }

    private static Reply error(int status, String text) {
        return new Reply(status, message(text));
    }

    private static Reply invalid(String field, String text) {
        JsonObject o = message("The given data was invalid.");
        JsonObject errors = new JsonObject();
        JsonArray list = new JsonArray();
        list.add(text);
        errors.add(field, list);
        o.add("errors", errors);
        return new Reply(422, o);
    }

    private static Reply unauthenticated() {
        return error(401, "Unauthenticated.");
    }

    private static JsonArray toArray(List<? extends JsonElement> list) {
        JsonArray a = new JsonArray();
        for (JsonElement e : list) {
            a.add(e);
        }
        return a;
    }

    private static String now() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'.000000Z'", Locale.ROOT);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date());
    }

    private String newToken() {
        byte[] b = new byte[30];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    // ---------------------------------------------------------------- catalogue lookups

    private JsonObject find(String kind, String key) {
        if (key == null) {
            return null;
        }
        String k = key.trim();
        for (JsonObject t : titles.get(kind)) {
            for (String field : new String[] {"id", "tmdb_id", "imdb_external_id", "slug"}) {
                String v = str(t, field);
                if (v != null && (v.equals(k) || (field.equals("imdb_external_id") && v.replace("tt", "").equals(k.replace("tt", ""))))) {
                    return t;
                }
            }
        }
        return null;
    }

    private List<JsonObject> all(String... kinds) {
        List<JsonObject> out = new ArrayList<>();
        for (String kind : kinds) {
            out.addAll(titles.get(kind));
        }
        return out;
    }

    private JsonArray expand(JsonArray ids, Map<Integer, JsonObject> from) {
        JsonArray out = new JsonArray();
        for (JsonElement id : ids) {
            JsonObject o = id.isJsonObject() ? id.getAsJsonObject() : from.get(id.getAsInt());
            if (o != null) {
                out.add(o.deepCopy());
            }
        }
        return out;
    }

    /** The short form of a title, as list rows carry it. */
    private JsonObject brief(JsonObject t) {
        JsonObject o = t.deepCopy();
        for (String key : new String[] {"seasons", "videos", "downloads", "substitles", "casters", "categories"}) {
            o.remove(key);
        }
        o.add("genres", expand(array(t, "genres"), genres));
        o.add("networks", expand(array(t, "networks"), networks));
        return o;
    }

    /** The full form of a title, as the details routes send it. */
    private JsonObject full(JsonObject t) {
        JsonObject o = t.deepCopy();
        o.remove("casters");
        o.add("genres", expand(array(t, "genres"), genres));
        o.add("networks", expand(array(t, "networks"), networks));
        o.add("categories", expand(array(t, "categories"), categories));
        JsonArray cast = expand(array(t, "casters"), casts);
        int order = 0;
        for (JsonElement c : cast) {
            JsonObject p = c.getAsJsonObject();
            p.addProperty("cast_id", p.get("id").getAsInt());
            p.addProperty("credit_id", "credit-" + str(t, "id") + "-" + p.get("id").getAsInt());
            p.addProperty("character", "Role " + (order + 1));
            p.addProperty("order", order++);
        }
        o.add("casterslist", cast);
        for (String key : new String[] {"videos", "downloads", "substitles", "seasons"}) {
            if (!o.has(key)) {
                o.add(key, new JsonArray());
            }
        }
        return o;
    }

    private JsonArray briefs(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        for (JsonObject t : list) {
            a.add(brief(t));
        }
        return a;
    }

    private static String year(JsonObject t) {
        String d = str(t, "release_date");
        if (d == null) {
            d = str(t, "first_air_date");
        }
        return d == null ? "" : d;
    }

    private List<JsonObject> sorted(List<JsonObject> list, String order) {
        List<JsonObject> out = new ArrayList<>(list);
        switch (order) {
            case "byviews":
                out.sort(Comparator.comparingDouble((JsonObject t) -> num(t, "views")).reversed());
                break;
            case "byrating":
                out.sort(Comparator.comparingDouble((JsonObject t) -> num(t, "vote_average")).reversed());
                break;
            case "byyear":
                out.sort(Comparator.comparing(CatalogueServer::year).reversed());
                break;
            case "latestadded":
                Collections.reverse(out);
                break;
            default:
                break;
        }
        return out;
    }

    /** One page of a list, in the paginator shape: data, current_page, last_page, total... */
    private JsonObject page(Req r, List<JsonObject> list) {
        return pageOf(r, briefs(list));
    }

    private JsonObject pageOf(Req r, JsonArray items) {
        int page = r.page();
        int total = items.size();
        int last = Math.max(1, (total + PER_PAGE - 1) / PER_PAGE);
        int from = (page - 1) * PER_PAGE;
        JsonArray slice = new JsonArray();
        for (int i = from; i < Math.min(total, from + PER_PAGE); i++) {
            slice.add(items.get(i));
        }
        String path = BASE_MARK + "/" + r.path;
        JsonObject o = new JsonObject();
        o.addProperty("current_page", page);
        o.add("data", slice);
        o.addProperty("first_page_url", path + "?page=1");
        o.addProperty("from", slice.size() == 0 ? null : from + 1);
        o.addProperty("last_page", last);
        o.addProperty("last_page_url", path + "?page=" + last);
        o.addProperty("next_page_url", page < last ? path + "?page=" + (page + 1) : null);
        o.addProperty("path", path);
        o.addProperty("per_page", PER_PAGE);
        o.addProperty("prev_page_url", page > 1 ? path + "?page=" + (page - 1) : null);
        o.addProperty("to", slice.size() == 0 ? null : from + slice.size());
        o.addProperty("total", total);
        return o;
    }

    private static JsonObject with(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value);
        return o;
    }

    private static boolean hasId(JsonObject t, String key, int id) {
        for (JsonElement e : array(t, key)) {
            if (e.getAsInt() == id) {
                return true;
            }
        }
        return false;
    }

    /** Titles of a genre (by id or name) among the given kinds. */
    private List<JsonObject> byGenre(String key, String... kinds) {
        List<JsonObject> out = new ArrayList<>();
        Integer id = genreId(key);
        for (JsonObject t : all(kinds)) {
            if (id != null && hasId(t, "genres", id)) {
                out.add(t);
            }
        }
        return out;
    }

    private Integer genreId(String key) {
        if (key == null) {
            return null;
        }
        try {
            return Integer.parseInt(key.trim());
        } catch (NumberFormatException e) {
            for (JsonObject g : genres.values()) {
                if (str(g, "name").equalsIgnoreCase(key.trim())) {
                    return g.get("id").getAsInt();
                }
            }
            return null;
        }
    }

    /** An episode with what its rows need of the serie or anime. */
    private JsonObject episodeJson(JsonObject[] ref) {
        JsonObject show = ref[0];
        JsonObject season = ref[1];
        JsonObject o = ref[2].deepCopy();
        o.addProperty("season_id", season.get("id").getAsInt());
        o.addProperty("season_number", season.get("season_number").getAsInt());
        o.addProperty("season_name", str(season, "name"));
        o.addProperty("serie_id", show.get("id").getAsInt());
        o.addProperty("serie_tmdb", str(show, "tmdb_id"));
        o.addProperty("serie_name", str(show, "name"));
        o.addProperty("imdb_serie", str(show, "imdb_external_id"));
        o.addProperty("poster_path", str(show, "poster_path"));
        o.addProperty("backdrop_path", str(show, "backdrop_path"));
        o.addProperty("type", str(show, "type"));
        o.addProperty("genre", str(show, "genre"));
        return o;
    }

    /** A "latest episodes" row: the episode, its serie and its first link. */
    private JsonObject latestEpisodeJson(JsonObject[] ref) {
        JsonObject show = ref[0];
        JsonObject season = ref[1];
        JsonObject ep = ref[2];
        JsonObject o = new JsonObject();
        o.add("id", show.get("id"));
        o.add("tmdb_id", show.get("tmdb_id"));
        o.add("episode_id", ep.get("id"));
        o.add("season_id", season.get("id"));
        o.add("season_number", season.get("season_number"));
        o.add("episode_number", ep.get("episode_number"));
        o.add("name", show.get("name"));
        o.add("episode_name", ep.get("name"));
        o.add("overview", ep.get("overview"));
        o.add("poster_path", show.get("poster_path"));
        o.add("backdrop_path", show.get("backdrop_path"));
        o.add("still_path", ep.get("still_path"));
        o.add("vote_average", ep.get("vote_average"));
        o.add("type", show.get("type"));
        o.add("genre", show.get("genre"));
        o.add("premuim", ep.has("premuim") ? ep.get("premuim") : show.get("premuim"));
        o.add("imdb_external_id", show.get("imdb_external_id"));
        JsonArray videos = array(ep, "videos");
        JsonObject first = videos.size() > 0 ? videos.get(0).getAsJsonObject() : new JsonObject();
        for (String key : new String[] {"server", "link", "lang", "embed", "supported_hosts", "hls", "drmuuid", "drmlicenceuri"}) {
            o.add(key, first.has(key) ? first.get(key) : JsonNull.INSTANCE);
        }
        JsonArray subs = array(ep, "substitles");
        o.add("subtitle", subs.size() > 0 ? subs.get(0).getAsJsonObject().get("link") : JsonNull.INSTANCE);
        o.add("videos", videos.deepCopy());
        return o;
    }

    private List<JsonObject[]> latestEpisodes(String kind) {
        List<JsonObject[]> out = new ArrayList<>();
        for (JsonObject show : titles.get(kind)) {
            JsonArray ss = array(show, "seasons");
            if (ss.size() == 0) {
                continue;
            }
            JsonObject season = ss.get(ss.size() - 1).getAsJsonObject();
            JsonArray eps = array(season, "episodes");
            if (eps.size() > 0) {
                out.add(new JsonObject[] {show, season, eps.get(eps.size() - 1).getAsJsonObject()});
            }
        }
        return out;
    }

    private JsonArray personJson(Iterable<JsonObject> people) {
        JsonArray a = new JsonArray();
        for (JsonObject p : people) {
            a.add(p.deepCopy());
        }
        return a;
    }

    // ---------------------------------------------------------------- accounts

    private User user(Req r) {
        List<String> auth = r.headers.get("Authorization");
        if (auth != null) {
            for (String value : auth) {
                String tok = value.trim();
                if (tok.regionMatches(true, 0, "Bearer ", 0, 7)) {
                    tok = tok.substring(7).trim();
                }
                Integer id = tokens.get(tok);
                if (id != null && users.containsKey(id)) {
                    return users.get(id);
                }
            }
        }
        String code = r.p("code");
        if (code != null && tokens.containsKey(code)) {
            return users.get(tokens.get(code));
        }
        return null;
    }

    private User byEmail(String email) {
        for (User u : users.values()) {
            if (u.email != null && u.email.equalsIgnoreCase(email)) {
                return u;
            }
        }
        return null;
    }

    private JsonObject loginReply(User u) {
        String access = newToken();
        tokens.put(access, u.id);
        JsonObject o = new JsonObject();
        o.addProperty("token_type", "Bearer");
        o.addProperty("expires_in", 31536000);
        o.addProperty("access_token", access);
        o.addProperty("refresh_token", newToken());
        o.add("user", userJson(u));
        return o;
    }

    private JsonObject userJson(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("id", u.id);
        o.addProperty("name", u.name);
        o.addProperty("email", u.email);
        o.addProperty("avatar", u.avatar);
        o.addProperty("phone", u.phone);
        o.addProperty("email_verified_at", u.createdAt);
        o.addProperty("role", 0);
        o.addProperty("premuim", u.expiresAt == null ? 0 : 1);
        o.addProperty("pack_name", u.packName);
        o.addProperty("expired_in", u.expiresAt == null ? null : u.expiresAt.toInstant().toString());
        o.addProperty("type", u.payment);
        o.addProperty("provider", u.provider);
        o.addProperty("created_at", u.createdAt);
        o.add("profiles", toArray(u.profiles));
        o.add("devices", toArray(u.devices));
        JsonArray medias = new JsonArray();
        for (String kind : KINDS) {
            JsonArray list = new JsonArray();
            for (String id : u.favourites.getOrDefault(kind, new LinkedHashSet<>())) {
                JsonObject t = find(kind, id);
                if (t != null) {
                    list.add(brief(t));
                    medias.add(brief(t));
                }
            }
            o.add(kind.equals("movie") ? "movies" : kind.equals("serie") ? "series" : kind.equals("anime") ? "animes" : "streaming", list);
        }
        o.add("medias", medias);
        return o;
    }

    private User newUser(String name, String email, String password) {
        User u = new User();
        u.id = nextUserId++;
        u.name = name;
        u.email = email;
        u.password = password;
        u.createdAt = now();
        JsonObject profile = new JsonObject();
        profile.addProperty("id", nextRecordId++);
        profile.addProperty("user_id", u.id);
        profile.addProperty("name", name);
        profile.addProperty("avatar", (String) null);
        u.profiles.add(profile);
        users.put(u.id, u);
        return u;
    }

    private Object register(Req r) {
        String name = r.f("name");
        String email = r.f("email");
        String password = r.f("password");
        if (name == null || name.trim().isEmpty()) {
            return invalid("name", "The name field is required.");
        }
        if (email == null || !email.contains("@")) {
            return invalid("email", "The email must be a valid email address.");
        }
        if (password == null || password.length() < 6) {
            return invalid("password", "The password must be at least 6 characters.");
        }
        if (byEmail(email) != null) {
            return invalid("email", "The email has already been taken.");
        }
        return loginReply(newUser(name.trim(), email.trim(), password));
    }

    private Object login(Req r) {
        String username = r.f("username");
        String password = r.f("password");
        User u = username == null ? null : byEmail(username.trim());
        if (u == null || u.password == null || !u.password.equals(password)) {
            JsonObject o = message("The user credentials were incorrect.");
            o.addProperty("error", "invalid_grant");
            return new Reply(401, o);
        }
        return loginReply(u);
    }

    /** Social sign-in: the provider's token names the account (created on first use). */
    private Object social(Req r, String provider) {
        String token = r.f("token");
        if (token == null || token.trim().isEmpty()) {
            return invalid("token", "The token field is required.");
        }
        for (User u : users.values()) {
            if ((provider + ":" + token).equals(u.provider)) {
                return loginReply(u);
            }
        }
        User u = newUser(provider + " user", null, null);
        u.provider = provider + ":" + token;
        return loginReply(u);
    }

    private Object updateAccount(Req r) {
        User u = user(r);
        if (u == null) {
            return unauthenticated();
        }
        String email = r.f("email");
        if (email != null && !email.trim().isEmpty()) {
            User other = byEmail(email.trim());
            if (other != null && other != u) {
                return invalid("email", "The email has already been taken.");
            }
            u.email = email.trim();
        }
        if (r.f("name") != null && !r.f("name").trim().isEmpty()) {
            u.name = r.f("name").trim();
        }
        if (r.f("password") != null && !r.f("password").isEmpty()) {
            u.password = r.f("password");
        }
        return userJson(u);
    }

    private Object passwordEmail(Req r) {
        String email = r.f("email");
        User u = email == null ? null : byEmail(email.trim());
        if (u == null) {
            return invalid("email", "We can't find a user with that email address.");
        }
        String token = newToken().substring(0, 16);
        resetTokens.put(u.email, token);
        System.out.println("[catalogue stand-in] password reset token for " + u.email + ": " + token);
        return message("We have emailed your password reset link!");
    }

    private Object passwordReset(Req r) {
        String email = r.f("email");
        String token = r.f("token");
        String password = r.f("password");
        User u = email == null ? null : byEmail(email.trim());
        if (u == null || token == null || !token.equals(resetTokens.get(u.email))) {
            return invalid("email", "This password reset token is invalid.");
        }
        if (password == null || password.length() < 6) {
            return invalid("password", "The password must be at least 6 characters.");
        }
        if (!password.equals(r.f("password_confirmation"))) {
            return invalid("password", "The password confirmation does not match.");
        }
        u.password = password;
        resetTokens.remove(u.email);
        JsonObject o = loginReply(u);
        o.addProperty("message", "Your password has been reset!");
        return o;
    }

    private Object avatar(Req r, boolean profile) {
        User u = user(r);
        if (u == null) {
            return unauthenticated();
        }
        if (r.files.isEmpty()) {
            return invalid("avatar", "The avatar field is required.");
        }
        MediaFiles.Part file = r.files.get(0);
        String ext = file.fileName != null && file.fileName.contains(".")
                ? file.fileName.substring(file.fileName.lastIndexOf('.')).replaceAll("[^.a-zA-Z0-9]", "") : "";
        String name = u.id + "-" + (nextRecordId++) + ext;
        uploads.put(name, file.data);
        String url = BASE_MARK + "/media/avatars/" + name;
        if (profile) {
            String id = r.f("id");
            JsonObject target = null;
            for (JsonObject p : u.profiles) {
                if (str(p, "id").equals(id) || str(p, "name").equals(id)) {
                    target = p;
                }
            }
            if (target == null) {
                return error(404, "Profile not found.");
            }
            target.addProperty("avatar", url);
        } else {
            u.avatar = url;
        }
        return userJson(u);
    }

    private Object createDevice(Req r) {
        User u = user(r);
        if (u == null) {
            return unauthenticated();
        }
        String serial = r.f("serial_number");
        if (serial == null || serial.isEmpty()) {
            return invalid("serial_number", "The serial number field is required.");
        }
        JsonObject device = null;
        for (JsonObject d : u.devices) {
            if (serial.equals(str(d, "serial_number"))) {
                device = d;
            }
        }
        if (device == null) {
            device = new JsonObject();
            device.addProperty("id", nextRecordId++);
            device.addProperty("user_id", u.id);
            device.addProperty("serial_number", serial);
            device.addProperty("created_at", now());
            u.devices.add(device);
        }
        device.addProperty("model", r.f("model"));
        device.addProperty("name", r.f("name"));
        return userJson(u);
    }

    private Object createProfile(Req r) {
        User u = user(r);
        if (u == null) {
            return unauthenticated();
        }
        String name = r.f("name");
        if (name == null || name.trim().isEmpty()) {
            return invalid("name", "The name field is required.");
        }
        JsonObject p = new JsonObject();
        p.addProperty("id", nextRecordId++);
        p.addProperty("user_id", u.id);
        p.addProperty("name", name.trim());
        p.addProperty("avatar", (String) null);
        u.profiles.add(p);
        return userJson(u);
    }

    /** Ends the account's subscription if it was paid the given way; answers the account. */
    private Object cancel(Req r, String payment) {
        User u = user(r);
        if (u == null) {
            return unauthenticated();
        }
        if (payment.equals(u.payment)) {
            endSubscription(u);
        }
        return userJson(u);
    }

    private static void endSubscription(User u) {
        u.packName = null;
        u.payment = null;
        u.expiresAt = null;
    }

    private Object deleteFrom(Req r, boolean devices, String idParam) {
        User u = user(r);
        if (u == null) {
            return unauthenticated();
        }
        List<JsonObject> list = devices ? u.devices : u.profiles;
        String id = r.p(idParam);
        boolean removed = list.removeIf(o -> str(o, "id").equals(id) || (devices && id.equals(str(o, "serial_number"))));
        if (!removed) {
            return error(404, (devices ? "Device" : "Profile") + " not found.");
        }
        return userJson(u);
    }

    // ---------------------------------------------------------------- favourites, comments, ratings, resume

    private Object favourite(Req r, String kind, String action) {
        User u = user(r);
        if (u == null) {
            return unauthenticated();
        }
        String id = r.p("movieid");
        JsonObject t = find(kind, id);
        if (t == null) {
            if (action.equals("is")) {
                JsonObject none = new JsonObject();
                none.addProperty("status", 0);
                return none;
            }
            return error(404, "Title not found.");
        }
        LinkedHashSet<String> set = u.favourites.computeIfAbsent(kind, k -> new LinkedHashSet<>());
        String key = str(t, "id");
        JsonObject o = new JsonObject();
        if (action.equals("add")) {
            set.add(key);
            o.addProperty("message", "Added to favourites.");
        } else if (action.equals("remove")) {
            set.remove(key);
            o.addProperty("message", "Removed from favourites.");
        }
        o.addProperty("status", set.contains(key) ? 1 : 0);
        return o;
    }

    private JsonObject commentJson(JsonObject c) {
        JsonObject o = c.deepCopy();
        User u = users.get(c.get("user_id").getAsInt());
        JsonObject author = new JsonObject();
        author.add("id", c.get("user_id"));
        author.addProperty("name", u == null ? null : u.name);
        author.addProperty("avatar", u == null ? null : u.avatar);
        o.add("user", author);
        o.addProperty("user_name", u == null ? null : u.name);
        return o;
    }

    private Object comments(Req r, String kind) {
        String id = r.p("id");
        JsonArray list = new JsonArray();
        for (JsonObject c : comments) {
            if (kind.equals(str(c, "kind")) && id.equals(str(c, "movie_id"))) {
                list.add(commentJson(c));
            }
        }
        return with("comments", list);
    }

    private Object addComment(Req r, String kind) {
        User u = user(r);
        if (u == null) {
            return unauthenticated();
        }
        String text = r.f("comments_message");
        String id = r.f("movie_id");
        if (text == null || text.trim().isEmpty()) {
            return invalid("comments_message", "The comments message field is required.");
        }
        boolean episode = kind.startsWith("episode");
        boolean known = episode ? episodes.containsKey(id)
                : find(kind.equals("media") ? "movie" : kind, id) != null;
        if (id == null || !known) {
            return invalid("movie_id", "The selected movie id is invalid.");
        }
        JsonObject c = new JsonObject();
        c.addProperty("id", nextCommentId++);
        c.addProperty("user_id", u.id);
        c.addProperty("movie_id", id);
        c.addProperty("kind", kind);
        c.addProperty("comments_message", text.trim());
        c.addProperty("created_at", now());
        comments.add(c);
        return commentJson(c);
    }

    private Object deleteComment(Req r) {
        User u = user(r);
        if (u == null) {
            return unauthenticated();
        }
        String id = r.p("movie_id");
        for (JsonObject c : comments) {
            if (str(c, "id").equals(id)) {
                if (c.get("user_id").getAsInt() != u.id) {
                    return error(403, "This comment is not yours.");
                }
                comments.remove(c);
                JsonObject o = message("Comment deleted.");
                o.addProperty("status", 1);
                return o;
            }
        }
        return error(404, "Comment not found.");
    }

    private Object addRating(Req r) {
        User u = user(r);
        if (u == null) {
            return unauthenticated();
        }
        String type = r.f("type") == null ? "movie" : r.f("type").toLowerCase(Locale.ROOT);
        String kind = type.startsWith("serie") ? "serie" : type.startsWith("anime") ? "anime"
                : type.startsWith("stream") ? "streaming" : "movie";
        JsonObject t = find(kind, r.f("media_id"));
        double rating;
        try {
            rating = Double.parseDouble(r.f("rating"));
        } catch (RuntimeException e) {
            return invalid("rating", "The rating must be a number.");
        }
        if (t == null) {
            return invalid("media_id", "The selected media id is invalid.");
        }
        if (rating < 0 || rating > 10) {
            return invalid("rating", "The rating must be between 0 and 10.");
        }
        u.ratings.put(kind + ":" + str(t, "id"), rating);
        double sum = num(t, "vote_average");
        int count = 1;
        for (User other : users.values()) {
            Double v = other.ratings.get(kind + ":" + str(t, "id"));
            if (v != null) {
                sum += v;
                count++;
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("media_id", str(t, "id"));
        o.addProperty("rating", rating);
        o.addProperty("type", type);
        o.addProperty("user_id", u.id);
        o.addProperty("vote_average", Math.round(sum / count * 10) / 10.0);
        o.addProperty("vote_count", count - 1);
        return o;
    }

    private Object sendResume(Req r) {
        User u = user(r);
        String owner = u != null ? String.valueOf(u.id) : "guest-" + r.f("user_resume_id");
        String media = r.f("tmdb");
        if (media == null || media.isEmpty()) {
            return invalid("tmdb", "The tmdb field is required.");
        }
        JsonObject o = new JsonObject();
        String key = owner + "|" + media;
        JsonObject old = resumes.get(key);
        o.addProperty("id", old != null ? old.get("id").getAsInt() : nextRecordId++);
        o.addProperty("user_id", u != null ? u.id : null);
        o.addProperty("media_id", media);
        o.addProperty("tmdb", media);
        o.addProperty("position", intOf(r.f("resumePosition")));
        o.addProperty("resume_window", intOf(r.f("resumeWindow")));
        o.addProperty("duration", intOf(r.f("movieDuration")));
        o.addProperty("device_id", r.f("deviceId"));
        o.addProperty("updated_at", now());
        resumes.put(key, o);
        return o;
    }

    private Object getResume(Req r) {
        User u = user(r);
        String owner = u != null ? String.valueOf(u.id) : null;
        String media = r.p("id");
        JsonObject found = owner == null ? null : resumes.get(owner + "|" + media);
        if (owner == null) {
            // without an account: the resume point last sent for this media without one
            for (Map.Entry<String, JsonObject> e : resumes.entrySet()) {
                if (e.getKey().startsWith("guest-") && e.getKey().endsWith("|" + media)) {
                    found = e.getValue();
                }
            }
        }
        if (found != null) {
            return found;
        }
        JsonObject o = new JsonObject();
        o.add("id", JsonNull.INSTANCE);
        o.addProperty("user_id", u != null ? u.id : null);
        o.addProperty("media_id", media);
        o.addProperty("position", 0);
        o.addProperty("duration", 0);
        o.add("device_id", JsonNull.INSTANCE);
        return o;
    }

    private static Integer intOf(String s) {
        try {
            return s == null ? null : (int) Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private Object note(Req r, List<JsonObject> into, String what) {
        String title = r.f("title");
        String text = r.f("message");
        if (title == null || title.trim().isEmpty()) {
            return invalid("title", "The title field is required.");
        }
        if (text == null || text.trim().isEmpty()) {
            return invalid("message", "The message field is required.");
        }
        User u = user(r);
        JsonObject o = new JsonObject();
        o.addProperty("id", nextRecordId++);
        o.addProperty("user_id", u == null ? null : u.id);
        o.addProperty("code", r.p("code"));
        o.addProperty("title", title.trim());
        o.addProperty("message", text.trim());
        o.addProperty("created_at", now());
        into.add(o);
        JsonObject reply = o.deepCopy();
        reply.addProperty("status", what + " received.");
        return reply;
    }

    // ---------------------------------------------------------------- home, search, details

    private Object home(Req r) {
        List<JsonObject> everything = all("movie", "serie", "anime");
        JsonObject o = new JsonObject();
        List<JsonObject> featured = new ArrayList<>();
        List<JsonObject> pinned = new ArrayList<>();
        for (JsonObject t : all(KINDS)) {
            if (num(t, "featured") == 1) {
                featured.add(t);
            }
            if (num(t, "pinned") == 1) {
                pinned.add(t);
            }
        }
        JsonArray featuredRows = briefs(featured);
        for (JsonElement e : featuredRows) {
            e.getAsJsonObject().addProperty("episode_id", 0);
            e.getAsJsonObject().add("link", e.getAsJsonObject().has("link") ? e.getAsJsonObject().get("link") : JsonNull.INSTANCE);
        }
        o.add("featured", featuredRows);
        o.add("pinned", briefs(pinned));
        o.add("choosed", briefs(pinned));
        o.add("recommended", briefs(first(sorted(everything, "byrating"), 10)));
        o.add("top10", briefs(first(sorted(everything, "byrating"), 10)));
        o.add("trending", briefs(first(sorted(everything, "byviews"), 10)));
        o.add("popular", briefs(first(sorted(titles.get("movie"), "byviews"), 10)));
        o.add("latest", briefs(first(sorted(titles.get("movie"), "latestadded"), 10)));
        o.add("thisweek", briefs(first(sorted(everything, "byyear"), 6)));
        o.add("recents", briefs(first(sorted(everything, "latestadded"), 10)));
        o.add("popularSeries", briefs(sorted(titles.get("serie"), "byviews")));
        o.add("anime", briefs(sorted(titles.get("anime"), "byviews")));
        o.add("livetv", briefs(titles.get("streaming")));
        o.add("featured_streaming", briefs(featuredOf("streaming")));
        List<JsonObject> previews = new ArrayList<>();
        for (JsonObject t : titles.get("movie")) {
            if (t.has("preview_path") && previews.size() < 6) {
                previews.add(t);
            }
        }
        o.add("previews", briefs(previews));
        o.add("drama", briefs(byGenre("Drama", "movie", "serie", "anime")));
        JsonArray eps = new JsonArray();
        for (JsonObject[] ref : latestEpisodes("serie")) {
            eps.add(latestEpisodeJson(ref));
        }
        o.add("latest_episodes", eps);
        JsonArray animeEps = new JsonArray();
        for (JsonObject[] ref : latestEpisodes("anime")) {
            animeEps.add(latestEpisodeJson(ref));
        }
        o.add("latest_episodes_animes", animeEps);
        List<JsonObject> people = new ArrayList<>(casts.values());
        people.sort(Comparator.comparingDouble((JsonObject p) -> num(p, "views")).reversed());
        o.add("popular_casters", personJson(people));
        o.add("upcoming", array(data, "upcoming").deepCopy());
        o.add("networks", toArray(new ArrayList<>(networks.values())));
        o.add("categories", toArray(new ArrayList<>(genres.values())));
        User u = user(r);
        List<JsonObject> watched = new ArrayList<>();
        if (u != null) {
            for (Map.Entry<String, JsonObject> e : resumes.entrySet()) {
                if (e.getKey().startsWith(u.id + "|")) {
                    String media = str(e.getValue(), "media_id");
                    JsonObject t = find("movie", media);
                    if (t != null && !watched.contains(t)) {
                        watched.add(t);
                    }
                }
            }
        }
        o.add("watched", briefs(watched));
        return o;
    }

    private List<JsonObject> featuredOf(String kind) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : titles.get(kind)) {
            if (num(t, "featured") == 1) {
                out.add(t);
            }
        }
        return out;
    }

    private static List<JsonObject> first(List<JsonObject> list, int n) {
        return new ArrayList<>(list.subList(0, Math.min(n, list.size())));
    }

    private Object search(Req r) {
        String q = r.p("id").trim().toLowerCase(Locale.ROOT);
        List<JsonObject> found = new ArrayList<>();
        if (!q.isEmpty()) {
            for (JsonObject t : all(KINDS)) {
                for (String key : new String[] {"title", "name", "original_name"}) {
                    String v = str(t, key);
                    if (v != null && v.toLowerCase(Locale.ROOT).contains(q)) {
                        found.add(t);
                        break;
                    }
                }
            }
        }
        return with("search", briefs(found));
    }

    private Object detail(Req r, String kind, String param) {
        JsonObject t = find(kind, r.p(param));
        return t == null ? error(404, "Title not found.") : full(t);
    }

    private Object related(Req r, String kind) {
        JsonObject t = find(kind, r.p("id"));
        if (t == null) {
            return error(404, "Title not found.");
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject other : titles.get(kind)) {
            if (other == t) {
                continue;
            }
            boolean shared = false;
            for (JsonElement g : array(t, "genres")) {
                shared |= hasId(other, "genres", g.getAsInt());
            }
            for (JsonElement c : array(t, "categories")) {
                shared |= hasId(other, "categories", c.getAsInt());
            }
            if (shared) {
                out.add(other);
            }
        }
        if (out.isEmpty()) {
            for (JsonObject other : titles.get(kind)) {
                if (other != t) {
                    out.add(other);
                }
            }
        }
        return with("relateds", briefs(first(out, 10)));
    }

    private Object season(Req r, String kind) {
        JsonObject[] ref = seasons.get(r.p("seasons_id"));
        if (ref == null || !kind.equals(str(ref[0], "type"))) {
            return error(404, "Season not found.");
        }
        JsonArray eps = new JsonArray();
        for (JsonElement e : array(ref[1], "episodes")) {
            eps.add(episodeJson(new JsonObject[] {ref[0], ref[1], e.getAsJsonObject()}));
        }
        return eps;
    }

    private JsonObject[] episode(String kind, String key) {
        JsonObject[] ref = episodes.get(key);
        return ref != null && kind.equals(str(ref[0], "type")) ? ref : null;
    }

    private Object episodeShow(Req r, String kind, String param) {
        JsonObject[] ref = episode(kind, r.p(param));
        if (ref == null) {
            return error(404, "Episode not found.");
        }
        JsonArray eps = new JsonArray();
        eps.add(episodeJson(ref));
        JsonObject o = with("episodes", eps);
        JsonArray latest = new JsonArray();
        latest.add(latestEpisodeJson(ref));
        o.add(kind.equals("anime") ? "latest_episodes_animes" : "latest_episodes", latest);
        return o;
    }

    /** An episode's link to play: its first video, with the episode and all its videos. */
    private Object episodeLink(Req r, String kind) {
        JsonObject[] ref = episode(kind, r.p("episode_imdb"));
        if (ref == null) {
            return error(404, "Episode not found.");
        }
        JsonObject o = episodeJson(ref);
        JsonArray videos = array(ref[2], "videos");
        if (videos.size() > 0) {
            for (Map.Entry<String, JsonElement> e : videos.get(0).getAsJsonObject().entrySet()) {
                if (!e.getKey().equals("id")) {
                    o.add(e.getKey(), e.getValue().deepCopy());
                }
            }
        }
        JsonArray subs = array(ref[2], "substitles");
        o.add("subtitle", subs.size() > 0 ? subs.get(0).getAsJsonObject().get("link") : JsonNull.INSTANCE);
        o.addProperty("poster", str(ref[0], "poster_path"));
        return o;
    }

    /** An episode's subtitle: the first one, as a link, with the full list. */
    private Object episodeSubtitle(Req r, String kind) {
        JsonObject[] ref = episode(kind, r.p("episode_imdb"));
        if (ref == null) {
            return error(404, "Episode not found.");
        }
        JsonArray subs = array(ref[2], "substitles");
        JsonObject o = subs.size() > 0 ? subs.get(0).getAsJsonObject().deepCopy() : new JsonObject();
        o.addProperty("server", str(o, "lang"));
        o.add("substitles", subs.deepCopy());
        return o;
    }

    private Object castDetail(Req r) {
        JsonObject p;
        try {
            p = casts.get(Integer.parseInt(r.p("id").trim()));
        } catch (NumberFormatException e) {
            p = null;
        }
        if (p == null) {
            return error(404, "Cast member not found.");
        }
        JsonObject o = p.deepCopy();
        o.addProperty("known_for_department", "Acting");
        JsonArray credits = new JsonArray();
        for (JsonObject t : filmography(p.get("id").getAsInt())) {
            credits.add(brief(t));
        }
        o.add("data", new JsonArray());
        o.add("filmography", credits);
        return o;
    }

    private List<JsonObject> filmography(int castId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : all("movie", "serie", "anime")) {
            if (hasId(t, "casters", castId)) {
                out.add(t);
            }
        }
        return out;
    }

    private Object upcomingShow(Req r) {
        for (JsonElement e : array(data, "upcoming")) {
            if (str(e.getAsJsonObject(), "id").equals(r.p("id"))) {
                return e;
            }
        }
        return error(404, "Upcoming title not found.");
    }

    /** Live channels of a category (by id or name), or, for other text, those whose name holds it. */
    private Object streamingCategory(Req r) {
        String key = r.p("id").trim();
        List<JsonObject> out = new ArrayList<>();
        Integer id = null;
        try {
            id = Integer.parseInt(key);
        } catch (NumberFormatException e) {
            for (JsonObject c : categories.values()) {
                if (str(c, "name").equalsIgnoreCase(key)) {
                    id = c.get("id").getAsInt();
                }
            }
        }
        for (JsonObject t : titles.get("streaming")) {
            if (id != null ? hasId(t, "categories", id)
                    : str(t, "name").toLowerCase(Locale.ROOT).contains(key.toLowerCase(Locale.ROOT))) {
                out.add(t);
            }
        }
        return page(r, out);
    }

    private Object networkMedia(Req r) {
        int id;
        try {
            id = Integer.parseInt(r.p("id").trim());
        } catch (NumberFormatException e) {
            return page(r, new ArrayList<>());
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : all("movie", "serie", "anime")) {
            if (hasId(t, "networks", id)) {
                out.add(t);
            }
        }
        return page(r, out);
    }

    /**
     * media/{type}: a named home row (or its "see all" section), or the titles of one kind, paged;
     * the latest episodes (seriesEpisodesAll) as the home row's episodes.
     */
    private Object mediaByType(Req r) {
        String type = r.p("type").toLowerCase(Locale.ROOT);
        List<JsonObject> everything = all("movie", "serie", "anime");
        List<JsonObject> list;
        switch (type) {
            case "movies":
            case "movie":
                list = titles.get("movie");
                break;
            case "series":
            case "serie":
                list = titles.get("serie");
                break;
            case "animes":
            case "anime":
                list = titles.get("anime");
                break;
            case "streaming":
            case "livetv":
                list = titles.get("streaming");
                break;
            case "popularmovies":
                list = sorted(titles.get("movie"), "byviews");
                break;
            case "popularseries":
                list = sorted(titles.get("serie"), "byviews");
                break;
            case "latestseries":
                list = sorted(titles.get("serie"), "latestadded");
                break;
            case "latestanimes":
                list = sorted(titles.get("anime"), "latestadded");
                break;
            case "new":
                list = sorted(everything, "latestadded");
                break;
            case "topteen":
                list = first(sorted(everything, "byrating"), 10);
                break;
            case "animesepisodesall":
                list = new ArrayList<>();
                for (JsonObject[] ref : latestEpisodes("anime")) {
                    list.add(ref[0]);
                }
                break;
            case "seriesepisodesall":
                JsonArray eps = new JsonArray();
                for (JsonObject[] ref : latestEpisodes("serie")) {
                    eps.add(latestEpisodeJson(ref));
                }
                return pageOf(r, eps);
            case "popular":
            case "trending":
            case "byviews":
                list = sorted(everything, "byviews");
                break;
            case "top10":
            case "recommended":
            case "byrating":
                list = sorted(everything, "byrating");
                break;
            case "latest":
            case "recents":
            case "latestadded":
                list = sorted(everything, "latestadded");
                break;
            case "thisweek":
            case "byyear":
                list = sorted(everything, "byyear");
                break;
            case "pinned":
            case "choosed":
            case "featured":
                list = new ArrayList<>();
                for (JsonObject t : all(KINDS)) {
                    if (num(t, type.equals("featured") ? "featured" : "pinned") == 1) {
                        list.add(t);
                    }
                }
                break;
            default:
                Integer g = genreId(type);
                list = g != null ? byGenre(type, "movie", "serie", "anime") : everything;
        }
        return page(r, list);
    }

    // ---------------------------------------------------------------- movie-database and subtitle routes

    private Reply tmdbKeyMissing(Req r) {
        // Any api_key that is not blank passes this check, unlike the movie database's public API,
        // which also answers 401 with status_code 7 when a key is present but not one it issued.
        String key = r.query.get("api_key");
        if (key == null || key.trim().isEmpty()) {
            JsonObject o = new JsonObject();
            o.addProperty("status_code", 7);
            o.addProperty("status_message", "Invalid API key: You must be granted a valid key.");
            o.addProperty("success", false);
            return new Reply(401, o);
        }
        return null;
    }

    private static Reply tmdbNotFound() {
        JsonObject o = new JsonObject();
        o.addProperty("status_code", 34);
        o.addProperty("status_message", "The resource you requested could not be found.");
        o.addProperty("success", false);
        return new Reply(404, o);
    }

    private JsonObject byTmdb(String id, String... kinds) {
        for (JsonObject t : all(kinds)) {
            if (id.equals(str(t, "tmdb_id"))) {
                return t;
            }
        }
        return null;
    }

    private Object credits(Req r, String... kinds) {
        Reply bad = tmdbKeyMissing(r);
        if (bad != null) {
            return bad;
        }
        JsonObject t = byTmdb(r.p("id"), kinds);
        if (t == null) {
            return tmdbNotFound();
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", Integer.parseInt(r.p("id")));
        // The cast entries come from full(), so each carries a generated character ("Role 1",
        // "Role 2", …) and a credit_id of the form credit-<title id>-<cast id>, where the movie
        // database's credits route gives the stored character and credit ids.
        o.add("cast", full(t).get("casterslist"));
        // The crew list is always empty in this stub, unlike the movie database's credits route,
        // which lists the crew members it has for the title.
        o.add("crew", new JsonArray());
        return o;
    }

    private Object personIds(Req r) {
        Reply bad = tmdbKeyMissing(r);
        if (bad != null) {
            return bad;
        }
        JsonObject p;
        try {
            p = casts.get(Integer.parseInt(r.p("id")));
        } catch (NumberFormatException e) {
            p = null;
        }
        if (p == null) {
            return tmdbNotFound();
        }
        int id = p.get("id").getAsInt();
        String handle = str(p, "name").toLowerCase(Locale.ROOT).replaceAll("[^a-z]", "");
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        // These ids are made up from the cast record, unlike the movie database, which gives the
        // ids stored for the person, often null. The imdb_id is "nm" plus the cast id padded to
        // seven digits, so id 42 gives nm0000042. The three social ids are the person's name in
        // lower case with every non-letter removed.
        o.addProperty("imdb_id", String.format("nm%07d", id));
        o.addProperty("facebook_id", handle);
        o.addProperty("instagram_id", handle);
        o.addProperty("twitter_id", handle);
        return o;
    }

    private Object tvIds(Req r) {
        Reply bad = tmdbKeyMissing(r);
        if (bad != null) {
            return bad;
        }
        JsonObject t = byTmdb(r.p("id"), "serie", "anime");
        if (t == null) {
            return tmdbNotFound();
        }
        JsonObject o = new JsonObject();
        o.add("id", t.get("tmdb_id"));
        o.add("imdb_id", t.get("imdb_external_id"));
        // The three social ids are always null here, unlike the movie database's external_ids
        // route for a show, which gives the ids stored for it.
        o.add("facebook_id", JsonNull.INSTANCE);
        o.add("instagram_id", JsonNull.INSTANCE);
        o.add("twitter_id", JsonNull.INSTANCE);
        return o;
    }

    /** Subtitle search results: one per subtitle of the title or episode, each with its archive. */
    private JsonArray subtitleResults(JsonArray subs, String movieName) {
        JsonArray out = new JsonArray();
        for (JsonElement e : subs) {
            JsonObject s = e.getAsJsonObject();
            String link = str(s, "link");
            String file = link.substring(link.lastIndexOf('/') + 1);
            String lang = str(s, "lang");
            JsonObject o = new JsonObject();
            o.add("id", s.get("id"));
            o.addProperty("file_name", file);
            o.addProperty("sub_format", file.substring(file.lastIndexOf('.') + 1));
            o.addProperty("language_name", lang);
            o.addProperty("iso639", file.replaceAll(".*-([a-z]{2})\\.[a-z]+$", "$1"));
            o.addProperty("movie_name", movieName);
            o.addProperty("sub_download_link", link);
            o.addProperty("zip_download_link", BASE_MARK + "/subtitles/" + encode(file) + ".zip");
            out.add(o);
        }
        return out;
    }

    private Object subtitlesByImdb(Req r) {
        JsonObject t = null;
        for (String kind : KINDS) {
            JsonObject found = find(kind, r.p("imdb"));
            if (found != null && str(found, "imdb_external_id") != null) {
                t = found;
                break;
            }
        }
        return t == null ? new JsonArray() : subtitleResults(array(t, "substitles"), str(t, "title"));
    }

    private Object subtitlesByEpisode(Req r) {
        for (String kind : new String[] {"serie", "anime"}) {
            JsonObject t = find(kind, r.p("imdb"));
            if (t == null) {
                continue;
            }
            for (JsonElement se : array(t, "seasons")) {
                JsonObject season = se.getAsJsonObject();
                if (!str(season, "season_number").equals(r.p("seasonnumber").trim())) {
                    continue;
                }
                for (JsonElement ee : array(season, "episodes")) {
                    JsonObject ep = ee.getAsJsonObject();
                    if (str(ep, "episode_number").equals(r.p("epnumber").trim())) {
                        return subtitleResults(array(ep, "substitles"), str(t, "name") + " - " + str(ep, "name"));
                    }
                }
            }
        }
        return new JsonArray();
    }

    // ---------------------------------------------------------------- the routes

    private void routes() {
        // the status (purchase-code) route of remote.RemoteService: always refuses
        route("GET", "status", r -> {
            JsonObject o = message("The purchase code could not be verified.");
            o.addProperty("status", "invalid");
            return new Reply(403, o);
        });

        // the link resolver (streaming.CastStreamHelper): a video file of this server resolves to
        // itself; a hosted page (media/hosted/<key>) to the video files of its qualities
        route("GET", "resolve", r -> {
            String url = r.query.getOrDefault("url", "");
            if (url.startsWith(base + "/media/hosted/")) {
                String key = url.substring((base + "/media/hosted/").length());
                JsonArray qualities = new JsonArray();
                for (String quality : new String[] {"720p", "480p"}) {
                    JsonObject q = new JsonObject();
                    q.addProperty("quality", quality);
                    q.addProperty("url", base + "/media/video/" + key + "-" + quality + ".wav");
                    qualities.add(q);
                }
                return qualities;
            }
            if (!url.startsWith(base + "/media/video/")) {
                return error(404, "No video found at this link.");
            }
            JsonObject o = new JsonObject();
            o.addProperty("link", url);
            return o;
        });

        // app settings, ads, languages, plans, installs
        route("GET", "settings/{code}", r -> data.get("settings").deepCopy());
        route("GET", "installs/store", r -> {
            installs++;
            JsonObject o = data.get("settings").getAsJsonObject().deepCopy();
            o.addProperty("installs", installs);
            return o;
        });
        route("GET", "ads", r -> array(data, "ads").size() > 0 ? array(data, "ads").get(0) : error(404, "No ad."));
        route("GET", "configuration/languages", r -> {
            Reply bad = tmdbKeyMissing(r);
            return bad != null ? bad : array(data, "languages");
        });
        route("GET", "plans/plans/{code}", r -> with("plans", array(data, "plans").deepCopy()));

        // accounts
        route("POST", "register", this::register);
        route("POST", "login", this::login);
        route("POST", "social/loginFacebook", r -> social(r, "facebook"));
        route("POST", "social/loginGoogle", r -> social(r, "google"));
        route("POST", "passwordcheck", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("status", accessCode != null && accessCode.equals(r.f("app_password")) ? "match" : "mismatch");
            return o;
        });
        route("PUT", "account/update", this::updateAccount);
        route("PUT", "account/phone/update", r -> {
            User u = user(r);
            if (u == null) {
                return unauthenticated();
            }
            u.phone = r.f("id");
            return userJson(u);
        });
        route("GET", "user/logout", r -> {
            User u = user(r);
            if (u == null) {
                return unauthenticated();
            }
            tokens.values().removeIf(id -> id == u.id);
            return message("Successfully logged out.");
        });
        route("POST", "password/email", this::passwordEmail);
        route("POST", "password/reset", this::passwordReset);
        route("POST", "email/resend", r -> {
            User u = user(r);
            return u == null ? unauthenticated() : message("Verification link sent.");
        });
        route("GET", "user", r -> {
            User u = user(r);
            return u == null ? unauthenticated() : userJson(u);
        });
        route("POST", "user/avatar", r -> avatar(r, false));
        route("POST", "user/avatarProfile", r -> avatar(r, true));
        route("POST", "user/device/create", this::createDevice);
        route("POST", "user/profile/create", this::createProfile);
        route("DELETE", "user/device/delete/{id}", r -> deleteFrom(r, true, "id"));
        route("DELETE", "user/profile/delete/{profile_id}", r -> deleteFrom(r, false, "profile_id"));

        // subscriptions: no payment can be verified here, so only a test's makeSubscriber pays
        route("GET", "account/isSubscribed", r -> {
            User u = user(r);
            if (u == null) {
                return unauthenticated();
            }
            JsonObject o = new JsonObject();
            o.addProperty("status", u.expiresAt == null ? 0 : 1);
            return o;
        });
        route("GET", "subscription/checkexpiration", r -> {
            User u = user(r);
            if (u == null) {
                return unauthenticated();
            }
            if (u.expiresAt == null) {
                return error(403, "No active subscription.");
            }
            // status 1: the subscription ran out, and ends here
            boolean expired = u.expiresAt.before(new Date());
            if (expired) {
                endSubscription(u);
            }
            JsonObject o = new JsonObject();
            o.addProperty("status", expired ? 1 : 0);
            return o;
        });
        route("GET", "cancelSubscription", r -> cancel(r, "stripe"));
        route("GET", "cancelSubscriptionPaypal", r -> cancel(r, "paypal"));
        route("POST", "addPlanToUser", r -> user(r) == null ? unauthenticated()
                : error(402, "The payment could not be verified."));
        route("POST", "updatePaypal", r -> user(r) == null ? unauthenticated()
                : error(402, "The payment could not be verified."));

        // suggestions and reports
        route("POST", "suggest/{code}", r -> note(r, suggestions, "Suggestion"));
        route("POST", "report/{code}", r -> note(r, reports, "Report"));

        // home and media
        route("GET", "media/mobile/{code}", this::home);
        route("GET", "media/suggestedcontent/{code}", r -> {
            List<JsonObject> list = new ArrayList<>(all("movie", "serie", "anime"));
            Collections.shuffle(list, shuffle);
            return with("recommended", briefs(first(list, 10)));
        });
        route("GET", "media/randomMovie/{code}", r -> {
            List<JsonObject> list = titles.get("movie");
            return full(list.get(shuffle.nextInt(list.size())));
        });
        route("GET", "media/relateds/{id}/{code}", r -> related(r, "movie"));
        route("GET", "media/detail/{tmdb}/{code}", r -> detail(r, "movie", "tmdb"));

        // comments
        route("GET", "media/detail/comments/{id}/{code}", r -> comments(r, "movie"));
        route("POST", "media/addcomment", r -> addComment(r, "movie"));
        route("DELETE", "media/delete/comments/{movie_id}", this::deleteComment);
        route("POST", "media/addrating", this::addRating);
        route("GET", "media/animes/detail/comments/{id}/{code}", r -> comments(r, "anime"));
        route("POST", "media/animes/addcomment", r -> addComment(r, "anime"));
        route("GET", "media/episodesanimes/comments/{id}/{code}", r -> comments(r, "episodeAnime"));
        route("POST", "media/episodeAnime/addcomment", r -> addComment(r, "episodeAnime"));
        route("GET", "media/episodes/comments/{id}/{code}", r -> comments(r, "episode"));
        route("POST", "media/episode/addcomment", r -> addComment(r, "episode"));
        route("GET", "media/series/detail/comments/{id}/{code}", r -> comments(r, "serie"));
        route("POST", "media/series/addcomment", r -> addComment(r, "serie"));
        route("GET", "media/{type}/{code}", this::mediaByType);

        // movies, series, animes: paged lists, details, seasons, episodes
        for (String[] g : new String[][] {{"movies", "movie"}, {"series", "serie"}, {"animes", "anime"}}) {
            String kind = g[1];
            for (String order : new String[] {"byviews", "byrating", "latestadded", "byyear"}) {
                route("GET", g[0] + "/" + order + "/{code}", r -> page(r, sorted(titles.get(kind), order)));
            }
        }
        route("GET", "movies/resume/show/{id}/{code}", this::getResume);
        route("POST", "movies/sendResume/{code}", this::sendResume);
        for (String[] g : new String[][] {{"series", "serie"}, {"animes", "anime"}}) {
            String kind = g[1];
            route("GET", g[0] + "/relateds/{id}/{code}", r -> related(r, kind));
            route("GET", g[0] + "/episodeshow/{episode_tmdb}/{code}", r -> episodeShow(r, kind, "episode_tmdb"));
            route("GET", g[0] + "/showEpisodeNotif/{id}/{code}", r -> episodeShow(r, kind, "id"));
            route("GET", g[0] + "/show/{tmdb}/{code}", r -> detail(r, kind, "tmdb"));
            route("GET", g[0] + "/season/{seasons_id}/{code}", r -> {
                Object eps = season(r, kind);
                return eps instanceof JsonArray ? with("episodes", (JsonArray) eps) : eps;
            });
            route("GET", g[0] + "/episode/{episode_imdb}/{code}", r -> episodeLink(r, kind));
            route("GET", g[0] + "/substitle/{episode_imdb}/{code}", r -> episodeSubtitle(r, kind));
        }
        route("GET", "animes/seasons/{seasons_id}/{code}", r -> {
            Object eps = season(r, "anime");
            return eps instanceof JsonArray ? pageOf(r, (JsonArray) eps) : eps;
        });

        // live TV
        route("GET", "stream/show/{id}/{code}", r -> detail(r, "streaming", "id"));
        route("GET", "streaming/relateds/{id}/{code}", r -> related(r, "streaming"));
        route("GET", "categories/list/{code}", r -> with("genres", toArray(new ArrayList<>(categories.values()))));
        route("GET", "categories/streaming/show/{id}/{code}", this::streamingCategory);

        // favourites
        String[] favKinds = {"movie", "anime", "serie", "streaming"};
        for (String kind : favKinds) {
            route("GET", kind + "/isMovieFavorite/{movieid}", r -> favourite(r, kind, "is"));
            route("POST", kind + "/addtofav/{movieid}", r -> favourite(r, kind, "add"));
            route("DELETE", kind + "/removefromfav/{movieid}", r -> favourite(r, kind, "remove"));
        }

        // search, upcoming, cast
        route("GET", "search/{id}/{code}", this::search);
        route("GET", "upcoming/latest/{code}", r -> with("upcoming", array(data, "upcoming").deepCopy()));
        route("GET", "upcoming/show/{id}/{code}", this::upcomingShow);
        route("GET", "filmographie/detail/{id}/{code}", r -> {
            try {
                return page(r, filmography(Integer.parseInt(r.p("id").trim())));
            } catch (NumberFormatException e) {
                return page(r, new ArrayList<>());
            }
        });
        route("GET", "cast/detail/{id}/{code}", this::castDetail);

        // genres and networks
        route("GET", "genres/list/{code}", r -> with("genres", toArray(new ArrayList<>(genres.values()))));
        route("GET", "networks/lists/{code}", r -> {
            JsonObject o = with("genres", toArray(new ArrayList<>(networks.values())));
            o.add("networks", toArray(new ArrayList<>(networks.values())));
            return o;
        });
        route("GET", "networks/media/show/{id}/{code}", this::networkMedia);
        for (String[] g : new String[][] {{"movies", "movie"}, {"series", "serie"}, {"animes", "anime"}}) {
            String kind = g[1];
            route("GET", "genres/" + g[0] + "/all/{code}", r -> page(r, sorted(titles.get(kind), "latestadded")));
            route("GET", "genres/" + g[0] + "/show/{id}/{code}", r -> page(r, byGenre(r.p("id"), kind)));
            route("GET", "genres/" + g[0] + "/showPlayer/{id}/{code}", r -> page(r, byGenre(r.p("id"), kind)));
        }
        route("GET", "genres/media/show/{id}/{code}", r -> page(r, byGenre(r.p("id"), "movie", "serie", "anime")));
        route("GET", "genres/media/type/{id}/{code}", r -> {
            String id = r.p("id").toLowerCase(Locale.ROOT);
            String kind = id.startsWith("serie") ? "serie" : id.startsWith("anime") ? "anime"
                    : id.startsWith("stream") ? "streaming" : id.startsWith("movie") ? "movie" : null;
            return page(r, kind != null ? titles.get(kind) : byGenre(r.p("id"), "movie", "serie", "anime"));
        });
        route("GET", "genres/{type}/all/{code}", r -> {
            String type = r.p("type").toLowerCase(Locale.ROOT);
            String kind = type.startsWith("serie") ? "serie" : type.startsWith("anime") ? "anime"
                    : type.startsWith("stream") ? "streaming" : type.startsWith("movie") ? "movie" : null;
            return page(r, kind != null ? sorted(titles.get(kind), "latestadded")
                    : sorted(all("movie", "serie", "anime"), "latestadded"));
        });

        // the movie-database routes
        route("GET", "movie/{id}/credits", r -> credits(r, "movie"));
        route("GET", "tv/{id}/credits", r -> credits(r, "serie", "anime"));
        route("GET", "person/{id}/external_ids", this::personIds);
        route("GET", "tv/{id}/external_ids", this::tvIds);

        // the subtitle-search routes
        route("GET", "search/imdbid-{imdb}", this::subtitlesByImdb);
        route("GET", "search/episode-{epnumber}/imdbid-{imdb}/season-{seasonnumber}", this::subtitlesByEpisode);

        route("GET", "", r -> {
            JsonObject o = message("Catalogue stand-in");
            o.addProperty("base", BASE_MARK + "/");
            return o;
        });
    }
}
