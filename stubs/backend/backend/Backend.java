/*
 * Stand-in for the app's own HTTP backend (the API host behind HttpRequests.BASE_URL_TEST_API02, the
 * speech-evaluation host of the library string url_t02, and the OSS endpoint of the log upload),
 * which can't be had. Plain JDK com.sun.net.httpserver on 127.0.0.1:8195, in-memory state seeded
 * from backend/data.json, placeholder media served from backend/files/ under /files/.
 * This class: server, routing, token check, request parsing, JSON/paging helpers and the state.
 * The endpoints live by area in AccountApi, LessonApi, ClassApi, ReviewApi and PersonApi.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public final class Backend {
    public static final int PORT = 8195;
    public static final String BASE = "http://127.0.0.1:" + PORT;

    private static Backend instance;

    final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    final SecureRandom random = new SecureRandom();
    private final HttpServer server;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Boolean> authed = new HashMap<>();

    // ---- state (all guarded by this) ----
    JsonObject data;
    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<String, Sms> sms = new HashMap<>();
    final Map<String, Integer> redeemCodes = new HashMap<>();
    final Map<String, Integer> usedCodes = new HashMap<>();
    final Map<String, byte[]> uploads = new LinkedHashMap<>();
    final Map<Integer, Schedule> schedules = new LinkedHashMap<>();
    final Map<Integer, Schedule> rooms = new HashMap<>();
    final Map<Integer, ReviewScore> reviewScores = new HashMap<>();
    final List<Map<String, String>> feedbacks = new ArrayList<>();
    final List<Map<String, String>> logs = new ArrayList<>();
    int nextId;

    interface Route {
        Object handle(Req r) throws Exception;
    }

    /** A raw reply (not JSON-wrapped): status, content type, bytes. */
    static final class Raw {
        final int status;
        final String type;
        final byte[] body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Raw(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    static final class Part {
        String name, filename;
        byte[] bytes;
    }

    /** One request: query, form and multipart text fields all land in params. */
    static final class Req {
        String method, path, host;
        Headers headers;
        final Map<String, String> params = new HashMap<>();
        final Map<String, Part> files = new HashMap<>();
        byte[] body;
        User user;
        String token;

        String p(String name) {
            return params.get(name);
        }

        int i(String name, int def) {
            String v = params.get(name);
            if (v == null || v.trim().isEmpty()) return def;
            try {
                return (int) Double.parseDouble(v.trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }
    }

    static final class User {
        int userId, sex, reward, balance, levelId = -1;
        String mobile, passwordMd5, nickName, birthday, province, city, area, picUrl, source, nickNameUrl, openId;
        final List<Map<String, Object>> addresses = new ArrayList<>();
        final List<Map<String, Object>> orders = new ArrayList<>();
        final List<Map<String, Object>> works = new ArrayList<>();
    }

    static final class Sms {
        String code;
        long sentAt;
        boolean used;
    }

    /** One class a user joined (userSchId); its room and the scores recorded in it. */
    static final class Schedule {
        int userSchId, userId, lessonId, roomId, cookies;
        long joinedAt;
        boolean finished;
        String roomToken, nimChannelId, nimChannelName;
        final Map<Integer, double[]> scores = new LinkedHashMap<>(); // partId -> {score 0-10, star}
        final Map<Integer, String> audioKeys = new HashMap<>();
    }

    static final class ReviewScore {
        int scoreId, userId, lessonId, contentId;
        String audioKey;
    }

    private Backend() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 50);
        server.createContext("/", this::serve);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        }));
        AccountApi.register(this);
        LessonApi.register(this);
        ClassApi.register(this);
        ReviewApi.register(this);
        PersonApi.register(this);
        seed();
        server.start();
        log("listening on " + BASE);
    }

    /** Starts the backend once; later calls return the running one. */
    public static synchronized Backend start() {
        if (instance == null) {
            try {
                instance = new Backend();
            } catch (IOException e) {
                throw new IllegalStateException("backend: cannot listen on " + PORT, e);
            }
        }
        return instance;
    }

    /** Drops every change and reseeds from data.json. */
    public synchronized void reset() {
        seed();
    }

    // ---------------------------------------------------------------- test-facing reads

    /** The last SMS code sent to this number, or null. */
    public synchronized String smsCode(String mobile) {
        Sms s = sms.get(mobile);
        return s == null ? null : s.code;
    }

    /** Cookies the user holds. */
    public synchronized int cookies(String mobile) {
        return need(mobile).reward;
    }

    /** Class hours left. */
    public synchronized int classHours(String mobile) {
        return need(mobile).balance;
    }

    public synchronized String nickName(String mobile) {
        return need(mobile).nickName;
    }

    /** 1 boy, 2 girl. */
    public synchronized int sex(String mobile) {
        return need(mobile).sex;
    }

    /** The user's profile as /client/user/center gives it. */
    public synchronized Map<String, Object> profile(String mobile) {
        return AccountApi.center(this, need(mobile));
    }

    /** The WeChat openId bound to the user, or null. */
    public synchronized String openId(String mobile) {
        return need(mobile).openId;
    }

    public synchronized boolean lessonFinished(String mobile, int lessonId) {
        return finishedSchedule(need(mobile).userId, lessonId) != null;
    }

    public synchronized int addressCount(String mobile) {
        return need(mobile).addresses.size();
    }

    public synchronized int orderCount(String mobile) {
        return need(mobile).orders.size();
    }

    public synchronized int workCount(String mobile) {
        return need(mobile).works.size();
    }

    /** Recorded class scores (0-10) of the user's last class of that lesson, by part id. */
    public synchronized Map<Integer, Double> classScores(String mobile, int lessonId) {
        Map<Integer, Double> out = new LinkedHashMap<>();
        Schedule s = lastSchedule(need(mobile).userId, lessonId);
        if (s != null) for (Map.Entry<Integer, double[]> e : s.scores.entrySet()) out.put(e.getKey(), e.getValue()[0]);
        return out;
    }

    /** Sets the app version the backend offers (its data's version.newVersion) until the next reset. */
    public synchronized void newVersion(String version) {
        data.getAsJsonObject("version").addProperty("newVersion", version);
    }

    /** Feedback texts received, oldest first. */
    public synchronized List<String> feedbacks() {
        List<String> out = new ArrayList<>();
        for (Map<String, String> f : feedbacks) out.add(f.get("content"));
        return out;
    }

    /** Keys of every stored upload (audio, head images, feedback pictures, OSS objects). */
    public synchronized List<String> uploadKeys() {
        return new ArrayList<>(uploads.keySet());
    }

    public synchronized byte[] upload(String key) {
        return uploads.get(key);
    }

    /** ossKeys reported through /client/log/add. */
    public synchronized List<String> loggedOssKeys() {
        List<String> out = new ArrayList<>();
        for (Map<String, String> l : logs) out.add(l.get("ossKey"));
        return out;
    }

    // ---------------------------------------------------------------- seeding

    private void seed() {
        InputStream in = Backend.class.getResourceAsStream("/backend/data.json");
        if (in == null) throw new IllegalStateException("backend/data.json not on the class path");
        data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        users.clear(); tokens.clear(); sms.clear(); redeemCodes.clear(); usedCodes.clear(); uploads.clear();
        schedules.clear(); rooms.clear(); reviewScores.clear(); feedbacks.clear(); logs.clear();
        nextId = 5000;
        for (JsonElement e : data.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            User u = new User();
            u.userId = o.get("userId").getAsInt();
            u.mobile = str(o, "mobile");
            u.passwordMd5 = md5(str(o, "password"));
            u.nickName = str(o, "nickName");
            u.sex = o.get("sex").getAsInt();
            u.birthday = str(o, "birthday");
            u.levelId = o.has("levelId") ? o.get("levelId").getAsInt() : -1;
            u.province = str(o, "province");
            u.city = str(o, "city");
            u.area = str(o, "area");
            u.picUrl = str(o, "picUrl");
            u.source = str(o, "source");
            u.nickNameUrl = str(o, "nickNameUrl");
            u.openId = str(o, "openId");
            u.reward = o.get("cookies").getAsInt();
            u.balance = o.get("classHours").getAsInt();
            users.put(u.userId, u);
            for (JsonElement a : o.getAsJsonArray("addresses")) {
                Map<String, Object> m = gson.fromJson(a, LinkedHashMap.class);
                m.put("id", nextId());
                m.put("isDefault", a.getAsJsonObject().get("isDefault").getAsInt());
                u.addresses.add(m);
            }
            for (JsonElement a : o.has("orders") ? o.getAsJsonArray("orders") : new JsonArray()) {
                JsonObject ao = a.getAsJsonObject();
                u.orders.add(map("orderId", nextId(), "giftName", str(ao, "giftName"), "createTime", ao.get("createTime").getAsLong(),
                        "cookiesCost", ao.get("cookiesCost").getAsInt(), "giftAmount", ao.get("giftAmount").getAsInt(),
                        "state", ao.get("state").getAsInt(), "giftCover", str(ao, "giftCover")));
            }
            if (o.has("finishedLessons")) {
                for (JsonElement f : o.getAsJsonArray("finishedLessons")) {
                    JsonObject fo = f.getAsJsonObject();
                    Schedule s = newSchedule(u.userId, fo.get("lessonId").getAsInt());
                    s.finished = true;
                    s.joinedAt = System.currentTimeMillis() - 86400000L;
                    for (Map.Entry<String, JsonElement> sc : fo.getAsJsonObject("scores").entrySet()) {
                        double v = sc.getValue().getAsDouble();
                        s.scores.put(Integer.parseInt(sc.getKey()), new double[]{v, star(v)});
                        s.cookies += star(v);
                    }
                }
            }
        }
        for (JsonElement e : data.getAsJsonArray("redeemCodes")) {
            redeemCodes.put(str(e.getAsJsonObject(), "code"), e.getAsJsonObject().get("hours").getAsInt());
        }
    }

    // ---------------------------------------------------------------- routing

    void route(String path, boolean needsToken, Route r) {
        routes.put(path, r);
        authed.put(path, needsToken);
    }

    private void serve(HttpExchange ex) throws IOException {
        Raw raw;
        try {
            Req r = parse(ex);
            synchronized (this) {
                Object out = dispatch(r);
                raw = out instanceof Raw ? (Raw) out
                        : new Raw(200, "application/json;charset=utf-8", gson.toJson(out).getBytes(StandardCharsets.UTF_8));
            }
            String shown = raw.type.startsWith("application/json") ? new String(raw.body, StandardCharsets.UTF_8) : "raw " + raw.status;
            log(r.method + " " + ex.getRequestURI() + " -> " + (shown.length() > 300 ? shown.substring(0, 300) + "..." : shown));
        } catch (Exception e) {
            e.printStackTrace();
            raw = new Raw(200, "application/json;charset=utf-8", gson.toJson(fail("500", "服务器错误: " + e)).getBytes(StandardCharsets.UTF_8));
        }
        for (Map.Entry<String, String> h : raw.headers.entrySet()) ex.getResponseHeaders().set(h.getKey(), h.getValue());
        ex.getResponseHeaders().set("Content-Type", raw.type);
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(raw.status, head || raw.body.length == 0 ? -1 : raw.body.length);
        if (!head && raw.body.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(raw.body);
            }
        }
        ex.close();
    }

    private Object dispatch(Req r) throws Exception {
        if (r.path.startsWith("/files/")) return file(r.path.substring("/files/".length()));
        if ("PUT".equals(r.method)) return PersonApi.ossPut(this, r);
        Route route = routes.get(r.path);
        if (route == null) return new Raw(404, "text/plain", ("no route " + r.path).getBytes(StandardCharsets.UTF_8));
        if (authed.get(r.path)) {
            String t = r.headers.getFirst("Authorization");
            if (t == null || t.isEmpty()) t = r.p("token");
            Integer uid = t == null ? null : tokens.get(t);
            if (uid == null) return fail("401", "登录已过期，请重新登录");
            r.user = users.get(uid);
            r.token = t;
        }
        return route.handle(r);
    }

    private Req parse(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod();
        // Repeated slashes count as one, as a server takes them: "//client/x" is a path, not a host.
        URI uri = URI.create(ex.getRequestURI().toString().replaceFirst("^/+", "/"));
        r.path = uri.getPath().replaceAll("/{2,}", "/");
        r.headers = ex.getRequestHeaders();
        r.host = r.headers.getFirst("Host");
        parseQuery(uri.getRawQuery(), r.params);
        r.body = readAll(ex.getRequestBody());
        String type = r.headers.getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parseQuery(new String(r.body, StandardCharsets.UTF_8), r.params);
        } else if (type != null && type.startsWith("multipart/")) {
            parseMultipart(type, r);
        }
        return r;
    }

    static void parseQuery(String q, Map<String, String> into) {
        if (q == null || q.isEmpty()) return;
        for (String kv : q.split("&")) {
            int eq = kv.indexOf('=');
            String k = eq < 0 ? kv : kv.substring(0, eq);
            String v = eq < 0 ? "" : kv.substring(eq + 1);
            try {
                into.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
            } catch (IllegalArgumentException | java.io.UnsupportedEncodingException e) {
                into.put(k, v);
            }
        }
    }

    private static void parseMultipart(String type, Req r) {
        int bi = type.indexOf("boundary=");
        if (bi < 0) return;
        String boundary = type.substring(bi + 9).split(";")[0].trim().replace("\"", "");
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] b = r.body;
        int pos = indexOf(b, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < b.length && b[start] == '-' && b[start + 1] == '-') break;
            start += 2; // CRLF
            int headEnd = indexOf(b, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0) break;
            int next = indexOf(b, delim, headEnd + 4);
            if (next < 0) break;
            String head = new String(b, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(b, headEnd + 4, Math.max(headEnd + 4, next - 2));
            Part p = new Part();
            for (String line : head.split("\r\n")) {
                if (line.toLowerCase().startsWith("content-disposition")) {
                    p.name = attr(line, "name");
                    p.filename = attr(line, "filename");
                }
            }
            if (p.name != null) {
                p.bytes = content;
                if (p.filename != null) r.files.put(p.name, p);
                else r.params.put(p.name, new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String attr(String line, String name) {
        for (String seg : line.split(";")) {
            seg = seg.trim();
            if (seg.startsWith(name + "=")) return seg.substring(name.length() + 1).replace("\"", "");
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) bo.write(buf, 0, n);
        return bo.toByteArray();
    }

    /** Serves a placeholder media file from backend/files/, or an upload under files/uploads/. */
    private Object file(String name) throws IOException {
        byte[] bytes;
        if (name.startsWith("uploads/")) {
            bytes = uploads.get(name.substring("uploads/".length()));
        } else {
            InputStream in = name.contains("..") ? null : Backend.class.getResourceAsStream("/backend/files/" + name);
            bytes = in == null ? null : readAll(in);
        }
        if (bytes == null) return new Raw(404, "text/plain", new byte[0]);
        String type = name.endsWith(".png") ? "image/png" : name.endsWith(".mp4") ? "video/mp4"
                : name.endsWith(".mp3") ? "audio/mpeg" : name.endsWith(".html") ? "text/html;charset=utf-8"
                : name.endsWith(".m4a") ? "audio/mp4" : "application/octet-stream";
        return new Raw(200, type, bytes);
    }

    // ---------------------------------------------------------------- helpers for the areas

    static Map<String, Object> ok(Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("errCode", "0");
        m.put("errMsg", "ok");
        m.put("data", data);
        return m;
    }

    static Map<String, Object> fail(String code, String msg) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("errCode", code);
        m.put("errMsg", msg);
        m.put("data", null);
        return m;
    }

    /** One page of a list under listKey: the pageNo (from 1) / pageSize slice, with the paging fields. */
    static Map<String, Object> paged(String listKey, List<?> all, Req r) {
        int size = r.i("pageSize", 20);
        int no = r.i("pageNo", 1);
        long from = (long) (no - 1) * size;
        List<?> page = size <= 0 || no <= 0 || from >= all.size() ? new ArrayList<>()
                : new ArrayList<>(all.subList((int) from, (int) Math.min(all.size(), from + size)));
        return map(listKey, page, "pageNo", no, "pageSize", size, "totalPage", (all.size() + Math.max(1, size) - 1) / Math.max(1, size));
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static Map<String, String> strMap(String... kv) {
        Map<String, String> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) m.put(kv[i], kv[i + 1]);
        return m;
    }

    static String md5(String s) {
        return md5Bytes(s.getBytes(StandardCharsets.UTF_8));
    }

    static String md5Bytes(byte[] bytes) {
        try {
            return hex(MessageDigest.getInstance("MD5").digest(bytes));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return hex(b);
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte x : bytes) sb.append(String.format("%02x", x & 0xff));
        return sb.toString();
    }

    int nextId() {
        return ++nextId;
    }

    static String date(String pattern, long millis) {
        return new SimpleDateFormat(pattern).format(new Date(millis));
    }

    static String nz(String s) {
        return s == null ? "" : s;
    }

    /** The file name's extension (with the dot), or def. */
    static String ext(String filename, String def) {
        if (filename == null) return def;
        int dot = filename.lastIndexOf('.');
        return dot < 0 ? def : filename.substring(dot);
    }

    static void log(String s) {
        System.out.println("[backend] " + s);
    }

    /** Stars for a 0-10 score: 0 for silence, then 1..3. */
    static int star(double score) {
        if (score <= 0) return 0;
        if (score <= 4.5) return 1;
        if (score <= 8.5) return 2;
        return 3;
    }

    /** Reads the 0-10 score out of an mddResult wrapper {status, key, result:{score}}; -1 if unusable. */
    double mddScore(String mddResult) {
        try {
            JsonObject w = JsonParser.parseString(mddResult).getAsJsonObject();
            if (w.has("status") && w.get("status").getAsInt() != 1) return 0;
            JsonObject res = w.getAsJsonObject("result");
            return Math.max(0, Math.min(10, Double.parseDouble(res.get("score").getAsString())));
        } catch (Exception e) {
            return -1;
        }
    }

    static String mddKey(String mddResult) {
        try {
            return JsonParser.parseString(mddResult).getAsJsonObject().get("key").getAsString();
        } catch (Exception e) {
            return null;
        }
    }

    User byMobile(String mobile) {
        for (User u : users.values()) if (u.mobile.equals(mobile)) return u;
        return null;
    }

    private User need(String mobile) {
        User u = byMobile(mobile);
        if (u == null) throw new IllegalArgumentException("backend: no user " + mobile);
        return u;
    }

    String issueToken(User u) {
        String t = randomHex(16);
        tokens.put(t, u.userId);
        return t;
    }

    Schedule newSchedule(int userId, int lessonId) {
        Schedule s = new Schedule();
        s.userSchId = nextId();
        s.userId = userId;
        s.lessonId = lessonId;
        s.joinedAt = System.currentTimeMillis();
        schedules.put(s.userSchId, s);
        return s;
    }

    Schedule finishedSchedule(int userId, int lessonId) {
        Schedule last = null;
        for (Schedule s : schedules.values()) if (s.userId == userId && s.lessonId == lessonId && s.finished) last = s;
        return last;
    }

    Schedule lastSchedule(int userId, int lessonId) {
        Schedule last = null;
        for (Schedule s : schedules.values()) if (s.userId == userId && s.lessonId == lessonId) last = s;
        return last;
    }

    // ---- content lookups in data.json

    JsonArray arr(String key) {
        return data.getAsJsonArray(key);
    }

    /** The item of a data.json list whose idKey is id, or null. */
    static JsonObject byId(JsonArray items, String idKey, int id) {
        for (JsonElement e : items) if (e.getAsJsonObject().get(idKey).getAsInt() == id) return e.getAsJsonObject();
        return null;
    }

    JsonObject lesson(int lessonId) {
        return byId(arr("lessons"), "id", lessonId);
    }

    List<JsonObject> lessonsOfGroup(int groupId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : arr("lessons")) if (e.getAsJsonObject().get("groupId").getAsInt() == groupId) out.add(e.getAsJsonObject());
        return out;
    }

    /** The sub-group (sibling) record of a lesson group id, with its name. */
    JsonObject sibling(int groupId) {
        for (JsonElement g : arr("lessonGroups"))
            for (JsonElement s : g.getAsJsonObject().getAsJsonArray("siblings"))
                if (s.getAsJsonObject().get("id").getAsInt() == groupId) return s.getAsJsonObject();
        return null;
    }

    /** A lesson is open when it is enabled and the one before it in its group is finished. */
    boolean locked(User u, JsonObject lesson) {
        List<JsonObject> group = lessonsOfGroup(lesson.get("groupId").getAsInt());
        int idx = group.indexOf(lesson);
        return idx > 0 && finishedSchedule(u.userId, group.get(idx - 1).get("id").getAsInt()) == null;
    }

    JsonObject video(int videoId) {
        return byId(arr("videos"), "videoId", videoId);
    }

    /** Size of a file we serve, from its URL (placeholder or upload); 0 if unknown. */
    long sizeOf(String url) {
        if (url == null || !url.startsWith(BASE + "/files/")) return 0;
        String name = url.substring((BASE + "/files/").length());
        try {
            Object f = file(name);
            return f instanceof Raw ? ((Raw) f).body.length : 0;
        } catch (IOException e) {
            return 0;
        }
    }

    String uploadUrl(String key) {
        return BASE + "/files/uploads/" + key;
    }
}
