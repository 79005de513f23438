/*
 * Stand-in for the app's API server (paths under /api/) and for LeanCloud's object store
 * (GET /1.1/classes/{class}/{objectId}), for runs and tests. State lives in memory, seeded from
 * stubs/server-data.json ("{base}" there becomes this server's URL); every call works on it.
 * Alone: java com.gallerel.server.StandInServer PORT (0 = a free port). In tests:
 * StandInServer.start(0), port(), url(), state(), stop(). Requests are served one at a time while
 * holding the lock of state(); tests that change state() while the app runs may lock it too.
 */
package com.gallerel.server;

import com.google.gson.*;
import com.sun.net.httpserver.*;
import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.regex.*;
import static java.nio.charset.StandardCharsets.*;

public final class StandInServer {
    interface H { Res run(Req r) throws Exception; }
    static final class Res { int code; JsonElement json; byte[] raw; String type;
        Res(int code, JsonElement json) { this.code = code; this.json = json; } }
    static final class Req {
        final Matcher m; final JsonObject q, b = new JsonObject(); final Map<String, Object[]> up = new HashMap<>();
        String g(int i) { return m.group(i); }
        Req(HttpExchange x, Matcher m) throws IOException {
            this.m = m; q = form(x.getRequestURI().getRawQuery());
            byte[] body = x.getRequestBody().readAllBytes();
            String ct = String.valueOf(x.getRequestHeaders().getFirst("Content-Type"));
            Matcher bd = Pattern.compile("boundary=\"?([^\";]+)").matcher(ct);
            if (ct.toLowerCase().contains("json")) {
                if (body.length > 0) new JsonParser().parse(new String(body, UTF_8)).getAsJsonObject().entrySet().forEach(e -> b.add(e.getKey(), e.getValue()));
            } else if (ct.toLowerCase().startsWith("multipart/") && bd.find()) {
                for (String p : new String(body, ISO_8859_1).split(Pattern.quote("--" + bd.group(1)))) {
                    int h = p.indexOf("\r\n\r\n");
                    if (h < 0) continue;
                    String head = p.substring(0, h), v = p.substring(h + 4);
                    if (v.endsWith("\r\n")) v = v.substring(0, v.length() - 2);
                    Matcher n = Pattern.compile("(?<![a-z])name=\"([^\"]*)\"").matcher(head), f = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
                    if (!n.find()) continue;
                    if (f.find()) up.put(n.group(1), new Object[]{new String(f.group(1).getBytes(ISO_8859_1), UTF_8), v.getBytes(ISO_8859_1)});
                    else b.addProperty(n.group(1), new String(v.getBytes(ISO_8859_1), UTF_8));
                }
            } else form(new String(body, UTF_8)).entrySet().forEach(e -> b.add(e.getKey(), e.getValue()));
        }
    }

    private final HttpServer http;
    private JsonObject st;
    private final String base;
    private final Map<String, byte[]> files = new HashMap<>();
    private final List<Object[]> routes = new ArrayList<>();
    private final Random rnd = new SecureRandom();
    private int seq = 100;

    private StandInServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort();
        reset();
        routes();
        http.createContext("/", this::handle);
    }

    public static StandInServer start(int port) throws IOException { StandInServer s = new StandInServer(port); s.http.start(); return s; }
    public int port() { return http.getAddress().getPort(); }
    /** http://127.0.0.1:PORT (the API is under /api/, LeanCloud under /1.1/). */
    public String url() { return base; }
    /** The live state: user, regions, collections, messages, platform, lines, branches, company, leancloud, and as used: images, auth, verification_codes, certification, guest_book. */
    public JsonObject state() { return st; }
    public void stop() { http.stop(0); }
    /** Back to the seed: state, files and ids as at start. */
    public void reset() throws IOException {
        String seed = new String(Files.readAllBytes(Paths.get("stubs/server-data.json")), UTF_8).replace("{base}", base);
        st = new JsonParser().parse(seed).getAsJsonObject();
        files.clear();
        obj("files").entrySet().forEach(e -> files.put(e.getKey(), Base64.getDecoder().decode(e.getValue().getAsString())));
        st.remove("files");
        seq = 100;
    }

    public static void main(String[] args) throws IOException {
        StandInServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("stand-in server listening on " + s.url() + "/ (API " + s.url() + "/api/)");
    }

    private void on(String method, String path, H h) { routes.add(new Object[]{method, Pattern.compile(path), h}); }

    private void routes() {
        on("PUT", "api/authorizations/current", r -> {
            JsonObject a = new JsonObject();
            a.addProperty("access_token", hex(20)); a.addProperty("token_type", "Bearer "); a.addProperty("expires_in", 3600);
            st.add("auth", a); return res(200, a); });
        on("GET", "api/user", r -> res(200, user()));
        on("PATCH", "api/user", r -> {
            JsonObject u = obj("user").deepCopy();
            for (String k : new String[]{"name", "tel", "contact", "address"}) if (r.b.has(k)) u.addProperty(k, str(r.b, k));
            for (String k : new String[]{"province", "city", "district"}) if (r.b.has(k)) u.add(k, code(r.b, k));
            if (r.b.has("avatar_image_id")) u.add("avatar", path(r.b.get("avatar_image_id")));
            if (address(u) == null) return msg(422, "地区编码无效");
            st.add("user", u); return res(200, user()); });
        on("POST", "api/images", r -> {
            Object[] f = r.up.get("image");
            if (f == null) return msg(422, "缺少图片");
            int id = seq++;
            String name = id + (((String) f[0]).matches(".*\\.\\w+") ? ((String) f[0]).replaceAll(".*(\\.\\w+)$", "$1").toLowerCase() : ".png");
            files.put(name, (byte[]) f[1]);
            JsonObject i = new JsonObject();
            i.addProperty("id", id); i.addProperty("type", str(r.b, "type")); i.addProperty("path", base + "/files/" + name);
            obj("images").add("" + id, i); return res(201, i); });
        on("GET", "files/([\\w.]+)", r -> {
            if (!files.containsKey(r.g(1))) return msg(404, "文件不存在");
            Res s = new Res(200, null); s.raw = files.get(r.g(1));
            s.type = Objects.requireNonNullElse(URLConnection.guessContentTypeFromName(r.g(1)), "application/octet-stream"); return s; });
        on("GET", "api/regions", r -> res(200, st.get("regions")));
        on("GET", "api/company_sub", r -> res(200, data(arr("branches"))));
        on("POST", "api/company_sub", r -> {
            JsonObject b = new JsonObject();
            b.addProperty("id", seq); b.add("company_id", obj("user").get("company_id"));
            String e = branch(b, r.b);
            if (e != null) return msg(422, e);
            seq++; arr("branches").add(b); return res(201, b); });
        on("PATCH", "api/company_sub/(\\d+)", r -> {
            JsonObject b = find(arr("branches"), r.g(1));
            if (b == null) return msg(404, "分公司不存在");
            JsonObject c = b.deepCopy(); String e = branch(c, r.b);
            if (e != null) return msg(422, e);
            c.entrySet().forEach(x -> b.add(x.getKey(), x.getValue())); return res(200, b); });
        on("DELETE", "api/company_sub/(\\d+)", r -> {
            JsonObject b = find(arr("branches"), r.g(1));
            if (b == null) return msg(404, "分公司不存在");
            arr("branches").remove(b); return msg(200, "删除成功"); });
        on("GET", "api/beCollections", r -> res(200, data(arr("collections"))));
        on("GET", "api/authentication", r -> st.has("certification") ? res(200, st.get("certification")) : msg(404, "尚未认证"));
        on("POST", "api/authentication", r -> {
            JsonObject c = new JsonObject(); c.add("auth_type", code(r.b, "auth_type"));
            for (String k : new String[]{"company_name", "short_name", "name", "card_number"}) c.addProperty(k, str(r.b, k));
            for (String k : new String[]{"business_license", "others", "card_front", "card_reverse", "card_hand_hold"}) {
                JsonElement id = pick(r.b, k);
                c.add(k, id == null || id.getAsString().isEmpty() ? new JsonPrimitive("") : path(id));
            }
            st.add("certification", c); return res(201, c); });
        on("PATCH", "api/messages/(\\d+)/is_read", r -> {
            JsonObject m = find(arr("messages"), r.g(1));
            if (m == null) return msg(404, "消息不存在");
            m.addProperty("is_read", true); return res(200, m); });
        on("POST", "api/verificationCodes", r -> {
            String phone = str(r.b, "phone");
            if (!phone.matches("\\d{11}")) return msg(422, "手机号格式不正确");
            String key = "vc_" + hex(8), code = String.format("%04d", rnd.nextInt(10000));
            long exp = System.currentTimeMillis() + 600_000;
            JsonObject v = new JsonObject();
            v.addProperty("phone", phone); v.addProperty("sms_type", str(r.b, "sms_type")); v.addProperty("code", code); v.addProperty("expires", exp);
            obj("verification_codes").add(key, v);
            System.out.println("verification code for " + phone + ": " + code);
            JsonObject o = new JsonObject();
            o.addProperty("key", key); o.addProperty("expired_at", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(exp)));
            return res(201, o); });
        on("PATCH", "api/modifyPassword", r -> {
            String key = str(r.b, "verification_key"), pw = str(r.b, "password");
            JsonObject v = obj("verification_codes").getAsJsonObject(key);
            if (v == null || !str(v, "code").equals(str(r.b, "verification_code")) || v.get("expires").getAsLong() < System.currentTimeMillis())
                return msg(422, "验证码错误");
            if (pw.isEmpty()) return msg(422, "密码不能为空");
            if (!pw.equals(str(r.b, "password_confirmation"))) return msg(422, "两次输入的密码不一致");
            obj("user").addProperty("password", pw); obj("verification_codes").remove(key);
            return new Res(204, null); });
        on("GET", "api/exclusive", r -> {
            String from = str(r.q, "from"), to = str(r.q, "to");
            JsonArray out = new JsonArray();
            for (JsonElement e : arr("lines")) {
                JsonObject l = e.getAsJsonObject().deepCopy(); boolean hit = to.isEmpty();
                for (JsonElement g : l.getAsJsonArray("to")) for (JsonElement d : g.getAsJsonObject().getAsJsonArray("to")) hit |= d.getAsString().contains(to);
                if (!hit || !str(l, "from").contains(from)) continue;
                if (!str(r.q, "include").contains("transferLine")) l.remove("transferLine");
                out.add(l);
            }
            return res(200, data(out)); });
        on("POST", "api/exclusive", r -> {
            JsonObject l = new JsonObject();
            l.addProperty("id", seq); l.add("company_id", obj("user").get("company_id")); l.addProperty("from", "");
            l.add("to", new JsonArray()); l.add("description", new JsonArray()); l.add("aging", new JsonArray());
            JsonObject t = new JsonObject(); t.add("data", new JsonArray()); l.add("transferLine", t);
            Res s = line(l, r.b, 201);
            if (s.code == 201) { seq++; arr("lines").add(l); }
            return s; });
        on("PATCH", "api/exclusive/(\\d+)", r -> { JsonObject l = find(arr("lines"), r.g(1)); return l == null ? msg(404, "线路不存在") : line(l, r.b, 200); });
        on("POST", "api/guestBook", r -> {
            String t = str(r.b, "title"), c = str(r.b, "content");
            if (t.isEmpty() || c.isEmpty()) return msg(422, "标题和内容不能为空");
            JsonObject g = new JsonObject(); g.addProperty("id", seq++); g.addProperty("title", t); g.addProperty("content", c);
            arr("guest_book").add(g); return res(201, g); });
        on("GET", "api/platform", r -> res(200, st.get("platform")));
        on("GET", "api/company", r -> res(200, st.get("company")));
        on("PATCH", "api/company", r -> {
            JsonObject c = obj("company").deepCopy();
            if (r.b.has("code")) c.addProperty("code", str(r.b, "code"));
            if (pick(r.b, "logo") != null) c.add("logo", path(pick(r.b, "logo")));
            for (String k : new String[]{"exterior", "interior", "warehouse", "vehicle"}) if (pick(r.b, k) != null) {
                JsonArray a = new JsonArray();
                for (JsonElement id : list(pick(r.b, k))) a.add(path(id));
                c.add(k, a);
            }
            st.add("company", c); return res(200, c); });
        // LeanCloud's REST API requires X-LC-Id and X-LC-Key headers and refuses requests that
        // lack them; this route reads no headers and answers any request.
        on("GET", "1\\.1/classes/(\\w+)/(\\w+)", r -> {
            JsonObject c = obj("leancloud").getAsJsonObject(r.g(1)), o = c == null ? null : c.getAsJsonObject(r.g(2));
            if (o == null) { JsonObject e = new JsonObject(); e.addProperty("code", 101); e.addProperty("error", "Object not found."); return res(404, e); }
            JsonObject a = new JsonObject(); a.addProperty("objectId", r.g(2));
            o.entrySet().forEach(x -> a.add(x.getKey(), x.getValue())); return res(200, a); });
    }

    private void handle(HttpExchange x) throws IOException {
        Res r = null;
        String p = x.getRequestURI().getPath().replaceAll("^/+|/+$", "");
        try {
            synchronized (st) {
                for (Object[] rt : routes) {
                    Matcher m = ((Pattern) rt[1]).matcher(p);
                    if (rt[0].equals(x.getRequestMethod()) && m.matches()) { r = ((H) rt[2]).run(new Req(x, m)); break; }
                }
            }
            if (r == null) r = msg(404, "没有这个接口: " + x.getRequestMethod() + " /" + p);
        } catch (IllegalArgumentException e) { r = msg(422, e.getMessage());
        } catch (Exception e) { r = msg(400, "请求无法处理: " + e); }
        byte[] out = r.raw != null ? r.raw : r.json == null ? null : r.json.toString().getBytes(UTF_8);
        x.getResponseHeaders().set("Content-Type", r.raw != null ? r.type : "application/json; charset=utf-8");
        x.sendResponseHeaders(r.code, out == null ? -1 : out.length);
        if (out != null) try (OutputStream o = x.getResponseBody()) { o.write(out); }
        x.close();
    }

    /** Copies the branch fields given in {@code in} onto {@code b}; returns the complaint, or null when b is valid. */
    private String branch(JsonObject b, JsonObject in) {
        for (String k : new String[]{"company_id", "full_name", "address", "phone", "contact"}) if (in.has(k)) b.add(k, in.get(k));
        for (String k : new String[]{"province", "city", "district"}) if (in.has(k)) b.add(k, code(in, k));
        if (in.has("tel")) b.add("tel", list(in.get("tel")));
        if (str(b, "full_name").isEmpty() || str(b, "address").isEmpty()) return "公司名称和详细地址不能为空";
        String a = address(b);
        if (a == null) return "地区编码无效";
        b.addProperty("full_address", a); return null;
    }

    /** Region names of o's province/city/district codes (those present) + its address; null when a code is not in the tree. */
    private String address(JsonObject o) {
        StringBuilder s = new StringBuilder();
        JsonArray level = obj("regions").getAsJsonArray("province");
        String[] keys = {"province", "city", "district"}, subs = {"city", "area", null};
        for (int i = 0; i < 3 && !str(o, keys[i]).isEmpty(); i++) {
            JsonObject hit = null;
            for (JsonElement e : level) if (str(e.getAsJsonObject(), "code").equals(str(o, keys[i]))) hit = e.getAsJsonObject();
            if (hit == null) return null;
            s.append(str(hit, "name"));
            level = subs[i] == null ? null : hit.getAsJsonArray(subs[i]);
        }
        return s + str(o, "address");
    }

    private Res line(JsonObject l, JsonObject in, int ok) {
        JsonObject c = l.deepCopy();
        if (in.has("from")) c.addProperty("from", str(in, "from"));
        if (in.has("company_id")) c.add("company_id", in.get("company_id"));
        if (in.has("description")) c.add("description", list(in.get("description")));
        if (in.has("aging")) c.add("aging", list(in.get("aging")));
        if (in.has("to")) {
            JsonArray g = new JsonArray(), t = in.get("to").isJsonArray() ? in.getAsJsonArray("to") : null;
            if (t != null && t.size() > 0 && t.get(0).isJsonObject()) for (JsonElement e : t) g.add(group(list(e.getAsJsonObject().get("to"))));
            else g.add(group(list(in.get("to"))));
            c.add("to", g);
        }
        if (in.has("transferLine")) {
            JsonElement t = in.get("transferLine");
            JsonObject o = new JsonObject(); o.add("data", t.isJsonObject() ? t.getAsJsonObject().get("data") : list(t)); c.add("transferLine", o);
        }
        boolean to = false;
        for (JsonElement g : c.getAsJsonArray("to")) to |= g.getAsJsonObject().getAsJsonArray("to").size() > 0;
        if (str(c, "from").isEmpty() || !to) return msg(422, "出发地和目的地不能为空");
        c.entrySet().forEach(x -> l.add(x.getKey(), x.getValue()));
        return res(ok, l);
    }

    private JsonObject user() { JsonObject u = obj("user").deepCopy(); u.remove("password"); return u; }
    private JsonObject obj(String k) { if (!st.has(k)) st.add(k, new JsonObject()); return st.getAsJsonObject(k); }
    private JsonArray arr(String k) { if (!st.has(k)) st.add(k, new JsonArray()); return st.getAsJsonArray(k); }
    /** The path of an uploaded image id, or the path itself when it names a file that is stored here; else refused. */
    private JsonElement path(JsonElement id) {
        String p = id.getAsString(), dir = base + "/files/";
        if (p.startsWith(dir) && files.containsKey(p.substring(dir.length()))) return id;
        JsonObject i = obj("images").getAsJsonObject(id.getAsString());
        if (i == null) throw new IllegalArgumentException("图片不存在: " + id.getAsString());
        return i.get("path");
    }
    private String hex(int n) { StringBuilder s = new StringBuilder(); for (int i = 0; i < n; i++) s.append(String.format("%02x", rnd.nextInt(256))); return s.toString(); }

    static JsonElement pick(JsonObject o, String k) { return o.has(k + "_id") ? o.get(k + "_id") : o.has(k + "_ids") ? o.get(k + "_ids") : o.get(k); }
    static JsonPrimitive code(JsonObject o, String k) {
        try { return new JsonPrimitive(Integer.parseInt(str(o, k))); } catch (NumberFormatException e) { throw new IllegalArgumentException(k + " 无效"); }
    }
    static String str(JsonObject o, String k) { return o == null || o.get(k) == null || o.get(k).isJsonNull() ? "" : o.get(k).getAsString().trim(); }
    static JsonArray list(JsonElement e) {
        JsonArray a = new JsonArray(), in = e == null || e.isJsonNull() ? new JsonArray() : e.isJsonArray() ? e.getAsJsonArray() : null;
        if (in == null) { in = new JsonArray(); in.add(e); }
        for (JsonElement x : in) if (x.isJsonObject()) a.add(x); else if (!x.isJsonNull() && !x.getAsString().trim().isEmpty()) a.add(x.getAsString().trim());
        return a;
    }
    static JsonObject find(JsonArray a, String id) { for (JsonElement e : a) if (str(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject(); return null; }
    static JsonObject group(JsonArray to) { JsonObject g = new JsonObject(); g.add("to", to); return g; }
    static JsonObject data(JsonArray a) { JsonObject o = new JsonObject(); o.add("data", a); return o; }
    static Res res(int code, JsonElement j) { return new Res(code, j); }
    static Res msg(int code, String m) { JsonObject o = new JsonObject(); o.addProperty("message", m); return new Res(code, o); }
    static JsonObject form(String s) {
        JsonObject o = new JsonObject();
        if (s != null) for (String kv : s.split("&")) if (!kv.isEmpty()) {
            int i = kv.indexOf('=');
            o.addProperty(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), UTF_8), i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), UTF_8));
        }
        return o;
    }
}
