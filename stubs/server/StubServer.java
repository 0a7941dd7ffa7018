/*
 * Answers WeChat's OAuth calls and writes Alipay and WeChat Pay requests on its own, doing less
 * than those services do. A sign-in code is never used up and the app secret is never read. Issued
 * tokens never lapse. Neither pay signature is made with the keys the pay services check.
 */
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/**
 * Stand-in for the app's backend (which cannot be had here): one loopback server for every host the
 * app names (stubs/server/hosts maps them to 127.0.0.1; stub.p12 is the self-signed certificate for
 * them). It serves the biz gateway (POST / with a "biz" field), the mall paths (/app/...), the
 * NetConfig.URL_* addresses, uploaded files and the pictures in files/, from in-memory state seeded from seed.json.
 * Start: {@link #start()} (idempotent) or main(). The directory is the system property
 * stubserver.dir, default stubs/server.
 */
public class StubServer {
    static final String DIR = System.getProperty("stubserver.dir", "stubs/server");
    static final String PASS = "changeit";
    static JSONObject db;
    static final Map<String, Handler> BIZ = new HashMap<>(), MALL = new HashMap<>(), LEGACY = new HashMap<>();
    static final Map<String, String[]> SMS = new HashMap<>();
    static final Map<String, byte[]> FILES = new HashMap<>();
    static final Random RND = new Random();
    static boolean started;
    static String appKey;

    interface Handler { Object run(Req r) throws Exception; }

    /** A failed operation: its code and message go into the reply envelope. */
    static class Fail extends RuntimeException {
        final int code;
        Fail(int code, String msg) { super(msg); this.code = code; }
    }

    /** One request: its parameters and the user its token names (null when none). */
    static class Req {
        JSONObject p; JSONObject u; String path;
        String s(String k) { Object v = p.get(k); return v == null ? "" : String.valueOf(v); }
        int i(String k) { try { return (int) Double.parseDouble(s(k)); } catch (Exception e) { return 0; } }
    }

    public static void main(String[] a) throws Exception {
        start();
        System.out.println("stub server on 127.0.0.1:443 and :80; hosts file " + new File(DIR, "hosts").getAbsolutePath());
        Thread.currentThread().join();
    }

    /** Starts the server once per JVM (a server already listening on port 443 is used as it is) and makes the JVM trust its certificate. */
    public static synchronized void start() {
        if (started) return;
        try {
            trust();
            if (!running()) {
                load();
                HttpsServer https = HttpsServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 443), 50);
                https.setHttpsConfigurator(new HttpsConfigurator(ssl(true)));
                HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 80), 50);
                for (HttpServer s : new HttpServer[]{https, http}) {
                    s.createContext("/", StubServer::handle);
                    s.setExecutor(Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "stubserver"); t.setDaemon(true); return t; }));
                    s.start();
                }
            }
            started = true;
        } catch (Exception e) {
            throw new IllegalStateException("stub server: " + e, e);
        }
    }

    /** Makes this JVM trust the server's certificate: the default SSL context, and the trust store OkHttp reads. */
    public static void trust() throws Exception {
        String ks = new File(DIR, "stub.p12").getAbsolutePath();
        System.setProperty("javax.net.ssl.trustStore", ks);
        System.setProperty("javax.net.ssl.trustStorePassword", PASS);
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        SSLContext c = ssl(false);
        SSLContext.setDefault(c);
        HttpsURLConnection.setDefaultSSLSocketFactory(c.getSocketFactory());
    }

    static SSLContext ssl(boolean server) throws Exception {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(new File(DIR, "stub.p12"))) { ks.load(in, PASS.toCharArray()); }
        SSLContext c = SSLContext.getInstance("TLS");
        if (server) {
            KeyManagerFactory k = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            k.init(ks, PASS.toCharArray());
            c.init(k.getKeyManagers(), null, null);
        } else {
            TrustManagerFactory t = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            t.init(ks);
            c.init(null, t.getTrustManagers(), null);
        }
        return c;
    }

    static boolean running() {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1/stubserver").openConnection();
            c.setConnectTimeout(500);
            return c.getResponseCode() == 200;
        } catch (Exception e) {
            return false;
        }
    }

    /** The last SMS code the server sent to a phone (what the user reads on the phone), or null; asks the running server, wherever it was started. */
    public static String lastSms(String phone) {
        String c = get("/stubserver/sms?phone=" + phone);
        return "null".equals(c) ? null : c;
    }

    /** Puts the server's state back to the seed. */
    public static void reset() { get("/stubserver/reset"); }

    /** The records of one collection of the server's data (e.g. "band_data"), as JSON text; asks the running server. */
    public static String records(String name) { return get("/stubserver/records?name=" + name); }

    static synchronized String lastSmsHere(String phone) {
        String[] c = SMS.get(phone);
        return c == null ? null : c[0];
    }

    static String get(String path) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1" + path).openConnection();
            c.setRequestProperty("Connection", "close");
            return new String(readAll(c.getInputStream()), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalStateException("stub server not reachable: " + e, e);
        }
    }

    static synchronized void load() throws Exception {
        db = JSON.parseObject(new String(Files.readAllBytes(new File(DIR, "seed.json").toPath()), StandardCharsets.UTF_8));
        try {
            appKey = (String) Class.forName("com.valrimex.city.config.NetConfig").getField("APPKey").get(null);
        } catch (Throwable e) {
            appKey = null;
        }
        try {
            // the legacy addresses are the NetConfig.URL_* constants: route them by their path
            for (java.lang.reflect.Field f : Class.forName("com.valrimex.city.config.NetConfig").getFields())
                if (f.getName().startsWith("URL_") && LEGACY.containsKey(f.getName()) && new URL(String.valueOf(f.get(null))).getPath().length() > 1)
                    LEGACY.put(new URL(String.valueOf(f.get(null))).getPath(), LEGACY.get(f.getName()));
        } catch (Throwable e) {
            log("NetConfig not readable: " + e);
        }
    }

    static void log(String s) { System.out.println("[stubserver] " + s); }

    // ---------------------------------------------------------------- transport

    static void handle(HttpExchange x) {
        try {
            String path = x.getRequestURI().getPath();
            byte[] in = readAll(x.getRequestBody());
            if ("GET".equals(x.getRequestMethod())) {
                if (path.equals("/stubserver")) { send(x, 200, "text/plain", "stubserver".getBytes()); return; }
                if (path.equals("/stubserver/sms")) { send(x, 200, "text/plain", String.valueOf(lastSmsHere(x.getRequestURI().getQuery().replace("phone=", ""))).getBytes()); return; }
                if (path.equals("/stubserver/reset")) { synchronized (StubServer.class) { load(); SMS.clear(); FILES.clear(); } send(x, 200, "text/plain", "reset".getBytes()); return; }
                if (path.equals("/stubserver/records")) { String n = x.getRequestURI().getQuery().replace("name=", ""); String l; synchronized (StubServer.class) { l = json(list(n)); } send(x, 200, "application/json", l.getBytes(StandardCharsets.UTF_8)); return; }
                if (String.valueOf(x.getRequestHeaders().getFirst("Host")).startsWith("api.weixin.qq.com")) { send(x, 200, "application/json; charset=utf-8", json(weixin(path, parse("", String.valueOf(x.getRequestURI().getRawQuery()).getBytes(StandardCharsets.UTF_8)))).getBytes(StandardCharsets.UTF_8)); return; }
                byte[] f = FILES.get(path);
                File seeded = new File(DIR, "files" + path); // the pictures seed.json names, by their path
                if (f == null && !path.contains("..") && seeded.isFile()) f = Files.readAllBytes(seeded.toPath());
                if (f != null) { send(x, 200, path.endsWith(".png") ? "image/png" : "image/jpeg", f); return; }
                Handler h = LEGACY.get(path);
                if (h != null) { Req r = new Req(); r.p = new JSONObject(); send(x, 200, "application/json", json(h.run(r)).getBytes(StandardCharsets.UTF_8)); return; }
                send(x, 404, "text/plain", "not found".getBytes());
                return;
            }
            String ct = String.valueOf(x.getRequestHeaders().getFirst("Content-Type"));
            Req r = new Req();
            r.path = path;
            r.p = parse(ct, in);
            JSONObject out;
            synchronized (StubServer.class) { out = dispatch(r, x.getRequestHeaders().getFirst("token")); }
            log(x.getRequestMethod() + " " + x.getRequestHeaders().getFirst("Host") + path + " " + (r.p.get("biz") == null ? "" : r.p.get("biz")) + " -> " + abbrev(json(out)));
            send(x, 200, "application/json; charset=utf-8", json(out).getBytes(StandardCharsets.UTF_8));
        } catch (Throwable e) {
            log("error: " + e);
            e.printStackTrace();
            try { send(x, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8)); } catch (Exception ignored) { }
        }
    }

    // ---------------------------------------------------------------- WeChat sign-in (api.weixin.qq.com)

    /** Access tokens issued for sign-in codes: token -> {openid, unionid} of the WeChat user. */
    static final Map<String, String[]> WX_TOKENS = new HashMap<>();

    /** WeChat's OAuth calls: a code (it names the WeChat user who granted it: the same code, the same user) becomes an access token and openid; userinfo answers for a token issued here. */
    static synchronized JSONObject weixin(String path, JSONObject q) {
        JSONObject out;
        if (path.equals("/sns/oauth2/access_token")) {
            // WeChat accepts each code only once, and only for a few minutes. Here a code is never
            // used up or timed out, so exchanging it again issues one more token for the same
            // user.
            String code = q.getString("code");
            // Only appid is compared. WeChat also requires the app secret and refuses a wrong one,
            // but the secret parameter is never read here.
            if (!String.valueOf(db.getString("wx_app_id")).equals(q.getString("appid"))) out = o("errcode", 40013, "errmsg", "invalid appid");
            else if (code == null || code.isEmpty() || !"authorization_code".equals(q.getString("grant_type"))) out = o("errcode", 40029, "errmsg", "invalid code");
            else {
                // At WeChat, the openid of one user and one app stays the same whatever code they
                // sign in with. Here both ids are worked out from the code, so two different codes
                // always give two different users.
                String unionid = "o" + md5("unionid:" + code).substring(0, 27), openid = "o" + md5(q.getString("appid") + ":" + unionid).substring(0, 27);
                String token = md5(code + System.nanoTime() + RND.nextLong());
                // The reply says the token lasts 7200 seconds, as WeChat's do, but nothing ever
                // removes it from WX_TOKENS. Even /stubserver/reset clears only SMS and FILES.
                WX_TOKENS.put(token, new String[]{openid, unionid});
                out = o("access_token", token, "expires_in", 7200, "refresh_token", md5(token), "openid", openid, "scope", "snsapi_userinfo", "unionid", unionid);
            }
        } else if (path.equals("/sns/userinfo")) {
            String[] t = WX_TOKENS.get(String.valueOf(q.getString("access_token")));
            if (t == null) out = o("errcode", 40001, "errmsg", "invalid credential, access_token is invalid or not latest");
            else if (!t[0].equals(q.getString("openid"))) out = o("errcode", 40003, "errmsg", "invalid openid");
            else out = o("openid", t[0], "nickname", "微信用户" + t[1].substring(1, 5), "sex", 0, "province", "", "city", "", "country", "",
                    "headimgurl", "", "privilege", new JSONArray(), "unionid", t[1]);
        } else {
            // WeChat serves /sns/oauth2/refresh_token and /sns/auth, but here they get errcode
            // 40066 like any other unknown path.
            out = o("errcode", 40066, "errmsg", "invalid url");
        }
        log("GET api.weixin.qq.com" + path + " -> " + json(out));
        return out;
    }

    static String abbrev(String s) { return s.length() > 300 ? s.substring(0, 300) + "..." : s; }

    static byte[] readAll(InputStream in) throws Exception {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) b.write(buf, 0, n);
        return b.toByteArray();
    }

    static void send(HttpExchange x, int status, String type, byte[] body) throws Exception {
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(status, body.length);
        try (OutputStream o = x.getResponseBody()) { o.write(body); }
    }

    /** JSON, form or multipart body into one parameter object (a multipart file part becomes a byte[]). */
    static JSONObject parse(String ct, byte[] in) throws Exception {
        String s = new String(in, StandardCharsets.UTF_8).trim();
        JSONObject p = new JSONObject();
        if (ct.startsWith("multipart/")) {
            String bound = "--" + ct.substring(ct.indexOf("boundary=") + 9).replace("\"", "");
            String all = new String(in, StandardCharsets.ISO_8859_1);
            for (String part : all.split(java.util.regex.Pattern.quote(bound))) {
                int h = part.indexOf("\r\n\r\n");
                if (h < 0) continue;
                String head = part.substring(0, h);
                java.util.regex.Matcher m = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
                if (!m.find()) continue;
                String body = part.substring(h + 4, part.length() - 2);
                byte[] bytes = body.getBytes(StandardCharsets.ISO_8859_1);
                p.put(m.group(1), head.contains("filename=") ? bytes : new String(bytes, StandardCharsets.UTF_8));
            }
        } else if (s.startsWith("{")) {
            p = JSON.parseObject(s);
        } else if (!s.isEmpty()) {
            for (String kv : s.split("&")) {
                int e = kv.indexOf('=');
                p.put(URLDecoder.decode(e < 0 ? kv : kv.substring(0, e), "UTF-8"), e < 0 ? "" : URLDecoder.decode(kv.substring(e + 1), "UTF-8"));
            }
        }
        return p;
    }

    /** Runs the operation the path (and the biz field) names and wraps its result in that family's envelope. */
    static JSONObject dispatch(Req r, String tokenHeader) {
        boolean mall = r.path.startsWith("/app/");
        Handler legacy = LEGACY.get(r.path);
        JSONObject out = new JSONObject();
        try {
            checkSign(r.p);
            String t = r.p.getString("token");
            String token = t == null || t.isEmpty() ? tokenHeader : t;
            r.u = token == null ? null : first("users", u -> token.equals(u.getString("token")));
            Object res;
            if (legacy != null && !mall) {
                res = legacy.run(r);
            } else {
                String name = mall ? r.path : r.s("biz");
                Handler h = (mall ? MALL : BIZ).get(name);
                if (h == null) throw new Fail(1004, "未知接口: " + name);
                if (r.u == null && !OPEN.contains(name)) throw new Fail(1011, "登录已失效，请重新登录");
                res = h.run(r);
            }
            if (res instanceof JSONObject && legacy == null) out.putAll((JSONObject) res);
            if (mall) { out.put("code", 1000); out.put("msg", "成功"); out.put("message", "成功"); if (!out.containsKey("data")) out.put("data", res instanceof JSONObject ? null : res); }
            else if (legacy != null) { out.put("errcode", legacy == LEGACY.get(LEGACY_UPLOAD) ? 0 : 1000); out.put("errmsg", "成功"); out.put("data", res); }
            else { out.put("code", 1000); out.put("message", "成功"); }
        } catch (Fail f) {
            out.clear();
            if (legacy != null) { out.put("errcode", f.code); out.put("errmsg", f.getMessage()); }
            else { out.put("code", f.code); out.put("message", f.getMessage()); out.put("msg", f.getMessage()); }
        } catch (Exception e) {
            log("bad request " + r.path + " " + r.p.get("biz") + ": " + e);
            out.clear();
            out.put("code", 1005); out.put("errcode", 1005); out.put("message", "参数错误: " + e); out.put("errmsg", "参数错误");
        }
        return out;
    }

    static final java.util.Set<String> OPEN = new java.util.HashSet<>(java.util.Arrays.asList("send_sms_captcha_app",
            "account_1st_login_password_app", "account_1st_login_sms_app", "phone_register_app", "account_1st_forget_passwd_app",
            "login_by_weichat_app", "app_update_info_app", "check_update", "all_config_app", "ad_new_push_equipment_app", "ad_app",
            "iteration_list_app", "iteration_detail_app", "get_shop_ad_app", "get_set_meal_service_list", "get_physiotherapy_service_list",
            "get_set_meal_service_info", "get_physiotherapy_service_info", "/app/goods/getGoodsList/", "/app/goods/getGoodsInfo/",
            "/app/goods/getGoodsComments/", "/app/goods/getSetMealServiceList/", "/app/goods/getSingleServiceList/"));
    static String LEGACY_UPLOAD = "URL_UPLOAD_IMG";

    /** sign = md5(APPKey + sorted key+value pairs without sign + APPKey); a mismatch is logged, not refused. */
    static void checkSign(JSONObject p) {
        if (!p.containsKey("sign") || appKey == null) return;
        StringBuilder b = new StringBuilder(appKey);
        for (Map.Entry<String, Object> e : new TreeMap<>(p).entrySet()) {
            if (e.getKey().equals("sign")) continue;
            Object v = e.getValue();
            b.append(e.getKey()).append(v == null ? "" : v instanceof String || v instanceof Number || v instanceof Boolean ? String.valueOf(v) : JSON.toJSONString(v));
        }
        String want = md5(b.append(appKey).toString());
        if (!want.equalsIgnoreCase(p.getString("sign"))) log("sign mismatch for " + p.get("biz") + ": got " + p.get("sign") + ", expected " + want);
    }

    static String md5(String s) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) b.append(String.format("%02x", x));
            return b.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- generic record helpers

    static JSONArray list(String name) {
        JSONArray a = db.getJSONArray(name);
        if (a == null) db.put(name, a = new JSONArray());
        return a;
    }

    static List<JSONObject> where(String name, Predicate<JSONObject> f) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : list(name)) if (f.test((JSONObject) o)) out.add((JSONObject) o);
        return out;
    }

    static JSONObject first(String name, Predicate<JSONObject> f) {
        List<JSONObject> l = where(name, f);
        return l.isEmpty() ? null : l.get(0);
    }

    static JSONObject byId(String name, Object id) {
        JSONObject o = first(name, x -> String.valueOf(x.get("id")).equals(String.valueOf(id)));
        if (o == null) throw new Fail(1006, "记录不存在");
        return o;
    }

    static boolean eq(Object a, Object b) { return String.valueOf(a).equals(String.valueOf(b)); }

    static JSONObject add(String name, JSONObject o) {
        int id = db.getIntValue("next_id") + 1;
        db.put("next_id", id);
        o.put("id", id);
        list(name).add(o);
        return o;
    }

    static JSONObject o(Object... kv) {
        JSONObject o = new JSONObject();
        for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        return o;
    }

    /** A copy of the record with only the given keys. */
    static JSONObject pick(JSONObject src, String... keys) {
        JSONObject o = new JSONObject();
        for (String k : keys) o.put(k, src.get(k));
        return o;
    }

    static <T> List<T> page(List<T> l, int page, int size) {
        int from = Math.max(0, (Math.max(page, 1) - 1) * size);
        return from >= l.size() ? new ArrayList<>() : new ArrayList<>(l.subList(from, Math.min(l.size(), from + size)));
    }

    static <T> List<T> newestFirst(List<T> l) { java.util.Collections.reverse(l); return l; }

    static long now() { return System.currentTimeMillis() / 1000; }

    /** The backend's dates are China time. */
    static SimpleDateFormat gmt8(String pattern) {
        SimpleDateFormat f = new SimpleDateFormat(pattern);
        f.setTimeZone(java.util.TimeZone.getTimeZone("GMT+8"));
        return f;
    }

    static String fmt(long sec, String pattern) { return gmt8(pattern).format(new Date(sec * 1000)); }

    static String json(Object o) { return JSON.toJSONString(o, com.alibaba.fastjson.serializer.SerializerFeature.DisableCircularReferenceDetect); }

    static String date(long sec) { return fmt(sec, "yyyy-MM-dd HH:mm"); }

    static String digits(int n) { StringBuilder b = new StringBuilder(); for (int i = 0; i < n; i++) b.append(RND.nextInt(10)); return b.toString(); }

    /** Stores bytes and gives back the URL they are served at. */
    static String store(byte[] data, String ext) {
        String path = "/files/" + (FILES.size() + 1) + "-" + digits(6) + "." + ext;
        FILES.put(path, data);
        return "https://assets.example" + path;
    }

    static byte[] base64(String s) { return Base64.getMimeDecoder().decode(s.contains(",") ? s.substring(s.indexOf(',') + 1) : s); }

    // ---------------------------------------------------------------- accounts

    static void sendSms(Req r) {
        String phone = r.s("phone").isEmpty() ? r.s("mobile") : r.s("phone");
        if (!phone.matches("1\\d{10}")) throw new Fail(1001, "手机号码格式不正确");
        String code = digits(6);
        SMS.put(phone, new String[]{code, String.valueOf(now() + 600)});
        log("SMS to " + phone + " (type " + r.s("type") + "): " + code);
    }

    static void checkSms(String phone, String code) {
        String[] c = SMS.get(phone);
        if (c == null || !c[0].equals(code) || Long.parseLong(c[1]) < now()) throw new Fail(1002, "验证码错误或已过期");
        SMS.remove(phone);
    }

    static JSONObject userByPhone(String phone) { return first("users", u -> phone.equals(u.getString("phone"))); }

    static JSONObject newUser(String phone, String pwdMd5) {
        return add("users", o("phone", phone, "password", pwdMd5, "name", "", "gender", "1", "idcard_id", 0, "photo_url", "",
                "lorleren_coin", "0", "is_authing", 0, "communities", new JSONArray(), "read", new JSONArray()));
    }

    /** Logs the user in: a new token, and the fields LoginBackEntity/UserInfo read. */
    static JSONObject login(JSONObject u) {
        u.put("token", md5(u.get("id") + ":" + System.nanoTime() + RND.nextLong()));
        JSONObject c = communities(u).isEmpty() ? null : communities(u).get(0);
        JSONObject out = o("user_id", String.valueOf(u.get("id")), "token", u.get("token"), "username", u.get("phone"),
                "password", u.getString("password") == null || u.getString("password").isEmpty() ? "false" : "true", "name", u.get("name"),
                "gender", u.get("gender"), "address", u.get("address"), "idcard_id", u.get("idcard_id"), "user_mobile", u.get("phone"),
                "hxuser", "hx" + u.get("id"), "hxpasswd", md5("hx" + u.get("id")).substring(0, 8), "community", c == null ? "" : c.get("name"),
                "door", c == null ? new JSONArray() : doorsOf(c), "archives_id", c == null ? 0 : c.get("archives_id"),
                "shopList", JSON.toJSONString(c == null ? new JSONArray() : shopsOf(c)));
        return out;
    }

    static List<JSONObject> communities(JSONObject u) {
        JSONArray ids = u.getJSONArray("communities");
        return where("communities", c -> ids != null && ids.stream().anyMatch(i -> eq(i, c.get("cmid"))));
    }

    static List<JSONObject> doorsOf(JSONObject c) { return where("doors", d -> eq(d.get("cmid"), c.get("cmid"))); }

    static List<JSONObject> shopsOf(JSONObject c) {
        List<JSONObject> out = new ArrayList<>();
        for (Object id : c.getJSONArray("shops")) out.add(byId("shops", id));
        return out;
    }

    static JSONObject community(Object cmid) {
        JSONObject c = first("communities", x -> eq(x.get("cmid"), cmid));
        if (c == null) throw new Fail(1006, "小区不存在");
        return c;
    }

    static void setPassword(JSONObject u, String md5) {
        if (md5.isEmpty()) throw new Fail(1001, "密码不能为空");
        u.put("password", md5);
    }

    /** 18-digit resident ID: the check digit (GB 11643) and a plausible birth date. */
    static boolean idcardValid(String id) {
        if (!id.matches("\\d{17}[\\dXx]")) return false;
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * w[i];
        int m = Integer.parseInt(id.substring(10, 12)), d = Integer.parseInt(id.substring(12, 14));
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(id.charAt(17)) && m >= 1 && m <= 12 && d >= 1 && d <= 31;
    }

    static JSONObject userInfo(JSONObject u) {
        JSONObject auth = first("auths", a -> eq(a.get("uid"), u.get("id")));
        return o("items", o("user_info", o("id", u.get("id"), "name", u.get("name"), "idcard_id", u.get("idcard_id"), "photo_url", u.get("photo_url"),
                "phone", u.get("phone"), "lorleren_coin", u.get("lorleren_coin"), "is_authing", auth != null && auth.getIntValue("status") == 0 ? 1 : 0,
                "next_arrange_time", nextArrange(u))));
    }

    static String nextArrange(JSONObject u) {
        long t = now();
        return where("schedule", s -> eq(s.get("user_id"), u.get("id")) && s.getLongValue("arrange_time") > t).stream()
                .map(s -> s.getLongValue("arrange_time")).sorted().findFirst().map(t2 -> fmt(t2, "yyyy-MM-dd")).orElse("");
    }

    static JSONObject switches(Req r) {
        JSONObject mine = r.u.getJSONObject("switches");
        if (mine == null) r.u.put("switches", mine = new JSONObject());
        return mine;
    }

    static JSONArray switchItems(Req r) {
        JSONArray out = new JSONArray();
        for (Object o : list("switch_defs")) {
            JSONObject d = (JSONObject) o;
            out.add(o("key", d.get("key"), "key_name", d.get("key_name"), "key_des", d.get("key_des"),
                    "value", switches(r).containsKey(d.getString("key")) ? switches(r).getIntValue(d.getString("key")) : d.getIntValue("value")));
        }
        return out;
    }

    // ---------------------------------------------------------------- routes

    static {
        BIZ.put("send_sms_captcha_app", r -> { sendSms(r); return null; });
        BIZ.put("account_1st_login_password_app", r -> {
            JSONObject u = userByPhone(r.s("phone"));
            if (u == null || !r.s("password").equalsIgnoreCase(u.getString("password"))) throw new Fail(1001, "账号或密码错误");
            return login(u);
        });
        BIZ.put("account_1st_login_sms_app", r -> {
            checkSms(r.s("phone"), r.s("captcha"));
            JSONObject u = userByPhone(r.s("phone"));
            return login(u == null ? newUser(r.s("phone"), "") : u);
        });
        BIZ.put("phone_register_app", r -> {
            if (userByPhone(r.s("phone")) != null) throw new Fail(1003, "该手机号已注册");
            checkSms(r.s("phone"), r.s("captcha"));
            JSONObject u = newUser(r.s("phone"), r.s("passwd"));
            return o("user_id", String.valueOf(u.get("id")));
        });
        BIZ.put("account_1st_forget_passwd_app", r -> {
            JSONObject u = userByPhone(r.s("phone"));
            if (u == null) throw new Fail(1006, "该手机号未注册");
            checkSms(r.s("phone"), r.s("captcha"));
            setPassword(u, r.s("password"));
            return null;
        });
        Handler reset = r -> {
            checkSms(r.u.getString("phone"), r.s("captcha"));
            setPassword(r.u, r.s("password"));
            return null;
        };
        BIZ.put("account_1st_passwd_reset_app", reset);
        BIZ.put("set_account_1st_password_app", reset);
        BIZ.put("modify_pwd_app", r -> {
            if (!r.s("old_pwd").equalsIgnoreCase(r.u.getString("password"))) throw new Fail(1001, "原密码错误");
            if (!r.s("pwd").equals(r.s("pwd1"))) throw new Fail(1001, "两次输入的密码不一致");
            setPassword(r.u, r.s("pwd"));
            return null;
        });
        BIZ.put("replace_phone_app", r -> {
            if (userByPhone(r.s("phone")) != null) throw new Fail(1003, "该手机号已被使用");
            checkSms(r.s("phone"), r.s("captcha"));
            r.u.put("phone", r.s("phone"));
            r.u.remove("token");
            return null;
        });
        BIZ.put("account_1st_logout_app", r -> { r.u.remove("token"); return null; });
        BIZ.put("login_by_weichat_app", r -> {
            JSONObject u = first("users", x -> !r.s("unionid").isEmpty() && r.s("unionid").equals(x.getString("unionid")));
            if (u == null && !r.s("phone").isEmpty()) {
                // binding (BindPhonePresenter): the phone, proven by an SMS code or its password, gets this WeChat account
                u = userByPhone(r.s("phone"));
                if (!r.s("captcha").isEmpty()) checkSms(r.s("phone"), r.s("captcha"));
                else if (u == null || !r.s("password").equalsIgnoreCase(u.getString("password"))) throw new Fail(1001, "账号或密码错误");
                if (u == null) u = newUser(r.s("phone"), "");
                u.put("unionid", r.s("unionid"));
            }
            if (u == null) throw new Fail(302, "请先绑定手机号");
            return login(u);
        });
        LEGACY.put("URL_REGISTER", r -> {
            if (userByPhone(r.s("mobile")) != null) throw new Fail(1003, "该手机号已注册");
            checkSms(r.s("mobile"), r.s("code"));
            JSONObject u = newUser(r.s("mobile"), md5(r.s("pwd")));
            JSONObject l = login(u);
            return o("token", l.get("token"), "user_id", l.get("user_id"));
        });

        // user, profile, settings
        BIZ.put("user_info_app", r -> userInfo(r.u));
        BIZ.put("up_head_img_app", r -> { r.u.put("photo_url", r.s("head_img")); return o("item", o("head_img", r.s("head_img"))); });
        BIZ.put("auth_info_app", r -> {
            JSONObject a = first("auths", x -> eq(x.get("uid"), r.u.get("id")));
            if (a == null) throw new Fail(1006, "尚未实名认证");
            JSONArray houses = new JSONArray();
            for (JSONObject h : where("houses", h -> eq(h.get("uid"), r.u.get("id")))) houses.add(houseName(h));
            return o("items", o("card_info", o("name", a.get("name"), "number", a.getString("idcard").replaceAll("^(\\d{6})\\d{8}", "$1********"), "phone", r.u.get("phone")), "house_list", houses));
        });
        BIZ.put("examine_add_pf", r -> {
            if (r.s("name").trim().isEmpty()) throw new Fail(1001, "请填写姓名");
            if (!idcardValid(r.s("idcard"))) throw new Fail(1001, "身份证号码有误");
            list("auths").removeIf(a -> eq(((JSONObject) a).get("uid"), r.u.get("id")));
            JSONObject a = add("auths", o("uid", r.u.get("id"), "name", r.s("name"), "gender", r.s("gender"), "nation", r.s("nation"),
                    "idcard", r.s("idcard"), "img", r.s("img"), "community_id", r.s("community_id"), "status", 1));
            r.u.put("idcard_id", a.get("id"));
            r.u.put("name", r.s("name"));
            return o("item", o("id", a.get("id")));
        });
        BIZ.put("get_app_switch_app", r -> {
            JSONArray items = switchItems(r);
            JSONObject one = null;
            for (Object i : items) if (eq(((JSONObject) i).get("key"), r.s("key"))) one = (JSONObject) i;
            return o("items", items, "item", one, "value", one == null ? null : String.valueOf(one.get("value")));
        });
        BIZ.put("set_app_switch_app", r -> {
            if (first("switch_defs", d -> eq(d.get("key"), r.s("key"))) == null) throw new Fail(1006, "没有这个开关");
            switches(r).put(r.s("key"), r.i("value"));
            return o("item", o("key", r.s("key"), "value", r.i("value")));
        });
        BIZ.put("lorleren_coin_list_app", r -> {
            List<JSONObject> l = newestFirst(where("coins", c -> eq(c.get("uid"), r.u.get("id"))));
            JSONArray lists = new JSONArray();
            for (JSONObject c : page(l, r.i("page"), 20))
                lists.add(o("format_create_time", date(c.getLongValue("time")), "reward_coin", c.getString("coin"), "type_str", c.get("type_str")));
            return o("items", o("count", r.u.get("lorleren_coin"), "lists", lists));
        });
        BIZ.put("update_app_token_app", r -> { r.u.put("device_token", r.s("device_token")); r.u.put("jiguang_token", r.s("jiguang_token")); return null; });
        BIZ.put("new_follow_agree_app", r -> {
            JSONObject f = byId("follows", r.s("id"));
            if (!eq(f.get("to"), r.u.get("id"))) throw new Fail(1006, "记录不存在");
            f.put("status", 1);
            return null;
        });
        BIZ.put("iteration_list_app", r -> {
            JSONArray res = new JSONArray();
            for (Object o : list("iterations")) res.add(pick((JSONObject) o, "id", "title", "created_at_format"));
            return o("res", res);
        });
        BIZ.put("iteration_detail_app", r -> o("res", pick(byId("iterations", r.s("id")), "id", "title", "info")));

        // communities, houses, doors
        BIZ.put("account_1st_community_app", r -> {
            JSONArray keyInfo = new JSONArray(), items = new JSONArray();
            for (JSONObject c : communities(r.u)) {
                JSONArray keys = new JSONArray();
                for (JSONObject k : where("keys", k -> eq(k.get("uid"), r.u.get("id")) && eq(k.get("cmid"), c.get("cmid")))) keys.add(k);
                JSONArray gates = new JSONArray();
                for (JSONObject d : doorsOf(c)) gates.add(d.get("name"));
                keyInfo.add(o("community_id", c.get("cmid"), "community_name", c.get("name"), "community_province", c.get("province"),
                        "community_city", c.get("city"), "community_area", c.get("area"), "key_list", keys, "community_gates", gates));
                items.add(o("cmid", String.valueOf(c.get("cmid")), "name", c.get("name"), "latitude", c.get("latitude"), "longitude", c.get("longitude"),
                        "face_id", r.u.getString("face_url") == null ? 0 : 1));
            }
            JSONObject c = communities(r.u).isEmpty() ? null : communities(r.u).get(0);
            return o("data", o("community_list", keyInfo), "items", items, "archives_id", c == null ? 0 : c.get("archives_id"),
                    "shopList", c == null ? new JSONArray() : shopsOf(c));
        });
        BIZ.put("get_shop_list", r -> {
            JSONObject c = community(r.s("community_id"));
            return o("archives_id", c.get("archives_id"), "shopList", shopsOf(c));
        });
        BIZ.put("account_1st_house_app", r -> {
            JSONArray items = new JSONArray();
            for (JSONObject h : where("houses", h -> eq(h.get("uid"), r.u.get("id")) && (r.s("cid").isEmpty() || eq(h.get("cmid"), r.s("cid")))))
                items.add(o("id", h.get("id"), "name", r.u.get("name"), "gender", r.u.get("gender"), "phone", r.u.get("phone"), "address", h.get("address"),
                        "fullno", h.get("fullno"), "formart_address", houseName(h), "community_id", String.valueOf(h.get("cmid"))));
            return o("items", items);
        });
        BIZ.put("account_1st_door_app", r -> {
            JSONArray items = new JSONArray();
            for (JSONObject d : doorsOf(community(r.s("cmid")))) items.add(pick(d, "doorid", "name", "type"));
            return o("items", items);
        });
        BIZ.put("account_1st_door_new_app", r -> {
            JSONArray items = new JSONArray();
            for (JSONObject c : communities(r.u)) {
                JSONArray l = new JSONArray();
                for (JSONObject d : doorsOf(c)) { JSONObject x = pick(d, "doorid", "name", "type"); x.put("community_name", c.get("name")); l.add(x); }
                items.add(o("name", c.get("name"), "list", l));
            }
            return o("items", items);
        });
        BIZ.put("account_1st_open_the_door_app", r -> {
            JSONObject d = door(r, r.s("did"));
            add("door_opens", o("uid", r.u.get("id"), "doorid", d.get("doorid"), "time", now(), "type", r.s("type")));
            return o("item", o("doorid", d.get("doorid"), "name", d.get("name")));
        });
        BIZ.put("door_password_app", r -> {
            JSONObject d = door(r, r.s("doorid"));
            String pwd = digits(4);
            add("door_passwords", o("uid", r.u.get("id"), "doorid", d.get("doorid"), "password", pwd, "expire", now() + 86400));
            return o("item", o("password", pwd, "expire_time", date(now() + 86400)));
        });
        BIZ.put("get_community_byaid_app", r -> {
            JSONArray item = new JSONArray();
            for (JSONObject c : communities(r.u)) {
                JSONObject svc = first("face_services", f -> eq(f.get("cid"), c.get("cmid")));
                if (svc == null) continue;
                JSONObject paid = first("orders", x -> eq(x.get("uid"), r.u.get("id")) && "face".equals(x.get("kind")) && eq(x.get("cid"), c.get("cmid")) && x.getIntValue("status") == 3);
                JSONArray units = new JSONArray();
                for (JSONObject h : where("houses", h -> eq(h.get("cmid"), c.get("cmid")) && eq(h.get("uid"), r.u.get("id"))))
                    units.add(o("sub_name", houseName(h), "is_device", 1));
                item.add(o("cid", c.get("cmid"), "name", c.get("name"), "price", svc.get("price"), "service_type", svc.get("service_type"),
                        "status", paid == null ? 2 : 1, "time_end", paid == null ? "" : paid.get("end_time"), "all_unit", units));
            }
            return o("face", o("face_url", r.u.get("face_url")), "item", item);
        });
        BIZ.put("face_upload_app", r -> {
            if (r.s("face").isEmpty()) throw new Fail(1001, "未检测到人脸");
            r.u.put("face_url", store(base64(r.s("face")), "jpg"));
            return o("error_code", 0, "item", o("face_url", r.u.get("face_url")));
        });
        BIZ.put("face_pay_app", r -> {
            JSONObject svc = first("face_services", f -> eq(f.get("cid"), r.s("cid")));
            if (svc == null) throw new Fail(1006, "该小区未开通人脸服务");
            int years = Math.max(1, r.i("time_limit"));
            double unit = svc.getDoubleValue("price");
            // whole-community service (service_type 2) is priced per checked unit, as the app's total
            List<String> units = new ArrayList<>();
            if (!r.s("uids").isEmpty()) for (Object u : JSON.parseArray(r.s("uids"))) units.add(((JSONObject) u).getString("sub_name"));
            else for (JSONObject h : where("houses", h -> eq(h.get("cmid"), r.s("cid")) && eq(h.get("uid"), r.u.get("id")))) units.add(houseName(h));
            JSONObject ord = newOrder(r, "face", svc.getString("title"), unit * years * (r.i("service_type") == 2 ? units.size() : 1), 0);
            ord.putAll(o("cid", r.s("cid"), "cname", community(r.s("cid")).get("name"), "unit_price", unit, "uids", r.s("uids"), "years", years, "units", String.join(",", units)));
            return o("item", o("id", ord.get("id"), "order_no", ord.get("order_no"), "total_price", ord.get("actual_price")));
        });
        BIZ.put("face_payment_record_app", r -> {
            JSONArray item = new JSONArray();
            for (JSONObject x : newestFirst(where("orders", x -> eq(x.get("uid"), r.u.get("id")) && "face".equals(x.get("kind")))))
                item.add(o("id", x.get("id"), "cname", x.get("cname"), "order_no", x.get("order_no"), "pay_time", x.getString("pay_time") == null ? "" : x.get("pay_time"),
                        "start_time", x.getString("start_time") == null ? "" : x.get("start_time"), "end_time", x.getString("end_time") == null ? "" : x.get("end_time"),
                        "status", x.get("status"), "total_price", x.get("actual_price"), "unit_price", x.get("unit_price"), "remarks", x.get("units")));
            return o("item", item);
        });
        BIZ.put("servicecontacts_classify_app", r -> {
            JSONArray items = new JSONArray();
            for (JSONObject c : where("phone_classes", c -> eq(c.get("cmid"), r.s("community_id")))) items.add(pick(c, "id", "title"));
            return o("items", items);
        });
        BIZ.put("servicecontacts_query_app", r -> {
            JSONArray items = new JSONArray();
            for (JSONObject c : where("phones", p -> r.s("classify").isEmpty() ? eq(p.get("cmid"), r.s("community_id")) : eq(p.get("classify"), r.s("classify"))))
                items.add(pick(c, "id", "name", "phone"));
            return o("items", items);
        });
        LEGACY.put("URL_SEARCH_ESTATE", r -> {
            JSONArray l = new JSONArray();
            for (JSONObject c : page(where("communities", c -> c.getString("name").contains(r.s("community_name"))), r.i("page"), 20))
                l.add(o("community_id", String.valueOf(c.get("cmid")), "community_name", c.get("name"), "community_province", c.get("province"),
                        "community_city", c.get("city"), "community_area", c.get("area"), "community_address_detail", c.get("address"),
                        "property_id", String.valueOf(c.get("property_id")), "property_name", c.get("property_name"),
                        "community_building_count", where("buildings", b -> eq(b.get("cmid"), c.get("cmid"))).size()));
            return o("communities", l);
        });
        LEGACY.put("URL_ESTATE_BUILDING_LIST", r -> {
            JSONArray l = new JSONArray();
            for (JSONObject b : where("buildings", b -> eq(b.get("cmid"), r.s("community_id"))))
                l.add(o("building_id", b.get("id"), "building_name", b.get("name"), "building_unit_count", b.get("units"), "building_floor_count", b.get("floors"),
                        "house_count", where("building_houses", h -> eq(h.get("building_id"), b.get("id"))).size()));
            return o("building_list", l);
        });
        LEGACY.put("URL_ESTATE_BUILDING_HOUSES", r -> {
            JSONArray l = new JSONArray();
            for (JSONObject h : where("building_houses", h -> eq(h.get("building_id"), r.s("building_id")) && (r.s("unit_no").isEmpty() || eq(h.get("unit"), r.s("unit_no")))))
                l.add(o("house_id", h.get("id"), "house_no", h.get("no"), "house_type", h.get("type"), "house_area", h.get("area"), "building_unit", h.get("unit"),
                        "house_owner_mobile", h.getString("owner_mobile").replaceAll("^(\\d{3})\\d{4}", "$1****")));
            return o("houses", l);
        });
        LEGACY.put("URL_ADD_KEY", r -> {
            if (r.u == null) throw new Fail(1011, "登录已失效，请重新登录");
            JSONObject h = byId("building_houses", r.s("apply_house_id"));
            JSONObject b = byId("buildings", h.get("building_id"));
            if (r.i("apply_user_type") != 1 && !eq(h.get("owner_mobile"), r.s("apply_owner_mobile"))) throw new Fail(1001, "业主手机号不正确");
            JSONObject k = add("keys", o("uid", r.u.get("id"), "cmid", b.get("cmid"), "key_status", 0, "key_create_time", date(now()), "house_id", h.get("id"),
                    "house_no", h.get("no"), "building_id", b.get("id"), "building_unit", h.get("unit"), "building_no", b.get("name"),
                    "house_user_name", r.s("apply_user_name"), "house_user_mobile", r.s("apply_user_mobile"), "house_user_ower_mobile", r.s("apply_owner_mobile"),
                    "house_user_type", r.i("apply_user_type")));
            k.put("key_id", k.get("id"));
            return o("key_id", k.get("id"));
        });

        // visitors and video intercom
        BIZ.put("account_1st_snapshot_app", r -> {
            long m = r.s("m").isEmpty() || r.i("m") == 0 ? Long.MAX_VALUE : r.i("m");
            List<JSONObject> l = newestFirst(where("snapshots", s -> myDoor(r, s.get("doorid")) && (r.s("doorid").isEmpty() || eq(s.get("doorid"), r.s("doorid"))) && s.getLongValue("id") < m));
            JSONArray items = new JSONArray();
            for (JSONObject s : page(l, 1, 20)) items.add(o("id", s.get("id"), "url", s.get("url"), "timeline", String.valueOf(s.getLongValue("time")), "status", s.get("status"), "type", s.get("type")));
            return o("items", items);
        });
        BIZ.put("account_1st_snapshot_remove_app", r -> {
            JSONObject s = byId("snapshots", r.s("sid"));
            if (!myDoor(r, s.get("doorid"))) throw new Fail(1006, "记录不存在");
            list("snapshots").remove(s);
            return null;
        });
        BIZ.put("videocall_log_app", r -> {
            JSONArray log = new JSONArray();
            for (JSONObject c : page(newestFirst(where("calls", c -> myDoor(r, c.get("doorid")))), r.i("page"), 20))
                log.add(o("id", c.get("id"), "doorid", c.get("doorid"), "door_name", door(r, c.getString("doorid")).get("name"), "starttime", String.valueOf(c.getLongValue("start")),
                        "endtime", c.getLongValue("end") == 0 ? "" : date(c.getLongValue("end")), "status", c.get("status")));
            return o("items", o("log", log));
        });
        BIZ.put("videocall_hangup_app", r -> {
            JSONObject c = first("calls", x -> eq(x.get("doorid"), r.s("did")) && x.getLongValue("end") == 0);
            if (c == null) throw new Fail(1006, "没有进行中的通话");
            c.put("end", now());
            c.put("status", 2);
            return null;
        });

        // notices and messages
        BIZ.put("notification_list_app", r -> {
            JSONArray items = new JSONArray(), msgs = new JSONArray();
            // m is the id of the last row shown ("0" for the first page): the next page holds the older ones
            List<JSONObject> l = notices(r, r.s("type"), r.s("community_id"));
            l.removeIf(n -> r.i("m") != 0 && n.getLongValue("id") >= r.i("m"));
            for (JSONObject n : page(l, 1, 20)) {
                items.add(notice(r, n));
                msgs.add(o("msg_id", String.valueOf(n.get("id")), "push_id", n.get("id"), "msg_title", n.get("title"), "msg_content", n.get("content"),
                        "msg_type", String.valueOf(n.get("type")), "push_create_time", String.valueOf(n.getLongValue("time")), "format_time", date(n.getLongValue("time")),
                        "read", read(r, n) ? 1 : 0, "message_type_name", n.get("type_name")));
            }
            JSONObject out = o("items", items, "data", o("msg_list", msgs, "items", msgs));
            if (!items.isEmpty()) out.putAll(pick(items.getJSONObject(0), "id", "title", "status"));
            return out;
        });
        BIZ.put("get_new_notification_list_app", r -> {
            JSONArray items = new JSONArray();
            for (JSONObject n : notices(r, r.s("type"), r.s("community_id"))) items.add(notice(r, n));
            return o("items", items);
        });
        BIZ.put("notification_status_app", r -> { markRead(r, r.s("nid")); return null; });
        BIZ.put("notification_detail_app", r -> { JSONObject n = markRead(r, r.s("nid")); return o("item", n.get("content")); });
        BIZ.put("unread_count_app", r -> o("count", notices(r, "", r.s("community_id")).stream().filter(n -> !read(r, n)).count()));
        BIZ.put("article_show_app", r -> {
            JSONArray l = new JSONArray();
            for (JSONObject a : newestFirst(where("articles", a -> r.s("cid").isEmpty() || eq(a.get("cmid"), r.s("cid")))))
                l.add(o("id", a.get("id"), "title", a.get("title"), "community_name", community(a.get("cmid")).get("name"), "head_img", a.get("head_img"),
                        "keywords", a.get("keywords"), "addtime", String.valueOf(a.getLongValue("time"))));
            return o("item", o("list", l), "items", l);
        });
        LEGACY.put("URL_MSG_READ", r -> {
            if (r.u == null) throw new Fail(1011, "登录已失效，请重新登录");
            markRead(r, r.s("push_id"));
            return null;
        });

        // repair, complaint, cleaning, feedback
        BIZ.put("call_for_repair_app", r -> report(r, "repair"));
        BIZ.put("something_happened_app", r -> report(r, "complaint"));
        BIZ.put("my_call_for_repair_app", r -> reports(r, "repair", r.i("page_num")));
        BIZ.put("my_something_happened_app", r -> reports(r, "complaint", r.i("page_num")));
        BIZ.put("appliance_wash_list_app", r -> {
            List<JSONObject> l = newestFirst(where("washes", w -> eq(w.get("uid"), r.u.get("id"))));
            JSONArray lists = new JSONArray();
            for (JSONObject w : page(l, r.i("page"), 10)) {
                JSONObject x = pick(w, "hkid", "hk_name", "num", "address", "phone", "user_name", "user_gender", "content", "picture");
                x.put("formart_about_date", date(w.getLongValue("about")));
                lists.add(x);
            }
            return o("items", o("lists", lists, "list", lists, "pages", (l.size() + 9) / 10));
        });
        BIZ.put("appliance_wash_type_app", r -> {
            JSONArray items = new JSONArray();
            for (Object t : list("wash_types")) items.add(pick((JSONObject) t, "id", "title", "price", "icon1", "icon2"));
            return o("items", items);
        });
        BIZ.put("appliance_wash_app", r -> {
            // type: "id=count" pairs joined by commas; one washes record per appliance, as appliance_wash_list_app lists them
            List<Object[]> picked = new ArrayList<>();
            for (String pair : r.s("type").split(",")) {
                String[] kv = pair.trim().split("=");
                if (kv[0].isEmpty()) continue;
                JSONObject t = first("wash_types", x -> eq(x.get("id"), kv[0]));
                if (t == null) throw new Fail(1006, "没有这个清洗项目");
                int num = kv.length < 2 ? 0 : Integer.parseInt(kv[1].trim());
                if (num < 1) throw new Fail(1001, "请选择清洗数量");
                picked.add(new Object[]{t, num});
            }
            if (picked.isEmpty()) throw new Fail(1001, "请选择清洗项目");
            // the visit time stamp; the cart dialog sends only date and time_slot ("09:00-11:00")
            long about = r.i("time");
            if (about <= 0 && r.s("date").matches("\\d{4}-\\d{2}-\\d{2}") && r.s("time_slot").matches("\\d{2}:\\d{2}.*")) {
                about = gmt8("yyyy-MM-dd HH:mm").parse(r.s("date") + " " + r.s("time_slot").substring(0, 5)).getTime() / 1000;
            }
            if (about <= 0) throw new Fail(1001, "请选择上门时间");
            if (r.s("address").trim().isEmpty()) throw new Fail(1001, "请选择地址");
            Object orderId = null;
            for (Object[] p : picked) {
                JSONObject t = (JSONObject) p[0];
                JSONObject w = add("washes", o("uid", r.u.get("id"), "hkid", String.valueOf(t.get("id")), "hk_name", t.get("title"), "num", p[1],
                        "address", r.s("address"), "phone", r.u.get("phone"), "user_name", r.u.get("name"), "user_gender", r.u.get("gender"), "content", "",
                        "picture", "", "about", about, "community_id", r.s("community_id"), "date", r.s("date"), "time_slot", r.s("time_slot")));
                if (orderId == null) orderId = w.get("id");
                w.put("order_id", orderId);
            }
            return o("item", o("order_id", orderId));
        });
        BIZ.put("my_something_history_app", r -> {
            JSONArray items = new JSONArray();
            for (JSONObject x : newestFirst(where("reports", x -> eq(x.get("uid"), r.u.get("id"))))) items.add(reportView(x));
            return o("items", items);
        });
        Handler details = r -> {
            JSONObject x = byId("reports", r.s("hid"));
            if (!eq(x.get("uid"), r.u.get("id"))) throw new Fail(1006, "记录不存在");
            return o("item", reportView(x));
        };
        BIZ.put("call_for_repair_details_app", details);
        BIZ.put("something_happened_details_app", details);
        BIZ.put("account_1st_feedback_app", r -> {
            if (r.s("body").trim().isEmpty()) throw new Fail(1001, "请填写反馈内容");
            add("feedback", o("uid", r.u.get("id"), "body", r.s("body"), "urls", r.s("urls"), "time", now()));
            return null;
        });

        // health
        BIZ.put("new_health_record_app", r -> o("items", health(r).getJSONObject("record")));
        BIZ.put("new_health_family_app", r -> {
            JSONArray item = new JSONArray();
            for (JSONObject f : where("follows", f -> f.getIntValue("status") == 1 && (eq(f.get("to"), r.u.get("id")) || eq(f.get("from"), r.u.get("id"))))) {
                Object other = eq(f.get("to"), r.u.get("id")) ? f.get("from") : f.get("to");
                item.add(o("aid", String.valueOf(r.u.get("id")), "friend_aid", String.valueOf(other), "friend_name", byId("users", other).get("name")));
            }
            return o("item", item);
        });
        BIZ.put("get_health_trend_app", r -> {
            JSONArray item = new JSONArray();
            // newest first: the app reverses the list to draw it oldest to newest
            for (Object t : health(r).getJSONArray("trend")) item.add(0, pick((JSONObject) t, "id", "score", "accuracy", "check_time"));
            return o("item", item);
        });
        BIZ.put("get_health_wave_app", r -> {
            JSONObject t = latest(r);
            return o("item", o("ecg", t.get("ecg"), "highPressure", t.get("highPressure"), "lowPressure", t.get("lowPressure"), "highpressure", t.get("highPressure"),
                    "lowpressure", t.get("lowPressure"), "spo2", t.get("spo2"), "score", t.get("score")));
        });
        BIZ.put("get_scoreaccuracy_bytrend_app", r -> {
            for (Object t : health(r).getJSONArray("trend")) if (eq(((JSONObject) t).get("id"), r.s("id"))) return o("item", t);
            throw new Fail(1006, "记录不存在");
        });
        BIZ.put("get_score_accuracy_app", r -> o("item", pick(latest(r), "score", "accuracy")));
        BIZ.put("get_warning_app", r -> {
            JSONArray w = health(r).getJSONArray("warnings");
            return o("count", w.size(), "item", w);
        });
        BIZ.put("get_evaluation_time_app", r -> o("item", latest(r).getString("check_time")));
        BIZ.put("health_red_point_app", r -> {
            long last = health(r).getLongValue("last_time");
            return o("item", o("is_show", last > r.i("time") ? 1 : 0, "last_time", last));
        });
        BIZ.put("get_my_health_evaluation_app", r -> {
            JSONObject h = health(r);
            JSONObject res = h.getJSONObject("daily");
            boolean today = res != null && fmt(res.getLongValue("time"), "yyyyMMdd").equals(fmt(now(), "yyyyMMdd"));
            return o("item", o("need_update", today ? 0 : 1), "res", res == null ? o("height", "0", "weight", "0", "waistline", "0", "hipline", "0", "feel", "", "getup", "") : res);
        });
        BIZ.put("add_health_evaluation_app", r -> {
            JSONObject res = JSON.parseObject(r.s("evaluation_list").replace("\\\"", "\""));
            res.put("time", now());
            health(r).put("daily", res);
            double h = res.getDoubleValue("height") / 100, w = res.getDoubleValue("weight");
            if (h > 0 && w > 0) {
                JSONObject rec = health(r).getJSONObject("record");
                rec.put("w_h", o("height", res.get("height"), "weight", res.get("weight"), "bmi", String.format("%.1f", w / (h * h)), "is_normal", w / (h * h) >= 24 ? 1 : w / (h * h) < 18.5 ? -1 : 0));
                double whr = res.getDoubleValue("hipline") > 0 ? res.getDoubleValue("waistline") / res.getDoubleValue("hipline") : 0;
                int whrNormal = whr >= ("2".equals(r.s("gender")) ? 0.85 : 0.9) ? 1 : whr > 0 ? 0 : -1;
                rec.put("whr", o("waistline", res.getIntValue("waistline"), "hipline", res.getIntValue("hipline"), "whr", String.format("%.2f", whr),
                        "whr_normal", whrNormal, "is_normal", whrNormal));
            }
            addScore(r);
            // the new score: the app shows it on the score screen (DailyTestNewResultBean)
            return o("item", latest(r));
        });
        BIZ.put("get_stem_app", r -> o("item", db.getJSONArray("questionnaire")));
        BIZ.put("add_questionnaire_app", r -> {
            JSONArray answers = JSON.parseArray(r.s("answer_list"));
            Map<Integer, Integer> sums = new TreeMap<>();
            for (Object a : answers) { JSONObject x = (JSONObject) a; sums.merge(x.getIntValue("health_physique_id"), x.getIntValue("answer_score"), Integer::sum); }
            int best = sums.entrySet().stream().max(Map.Entry.comparingByValue()).map(Map.Entry::getKey).orElse(0);
            JSONObject phys = first("physiques", p -> p.getIntValue("id") == best);
            if (phys == null) throw new Fail(1001, "请完成全部题目");
            JSONObject result = (JSONObject) phys.clone();
            result.put("answer_count", answers.size());
            health(r).put("answers", answers);
            health(r).put("physique", result);
            health(r).getJSONObject("record").put("tongue", o("id", phys.get("id"), "tizhi_name", phys.get("physique_name"), "create_time", now(), "jiuti", ""));
            return o("answer_list", answers, "health_physique", result);
        });
        BIZ.put("get_my_health_answer_app", r -> o("answer_list", health(r).getJSONArray("answers") == null ? new JSONArray() : health(r).getJSONArray("answers"),
                "health_physique", health(r).get("physique")));
        BIZ.put("get_second_stem_app", r -> o("item", db.getJSONObject("second_stems").getJSONArray(r.s("type"))));
        BIZ.put("add_second_stem_app", r -> {
            JSONArray levels = db.getJSONObject("second_results").getJSONArray(r.s("type"));
            if (levels == null) throw new Fail(1006, "没有这个测评");
            JSONObject res = null;
            for (Object l : levels) if (r.i("total_score") >= ((JSONObject) l).getIntValue("min")) res = (JSONObject) l;
            add("second_tests", o("uid", r.u.get("id"), "type", r.i("type"), "total_score", r.i("total_score"), "time", now()));
            return o("item", res, "total_score", r.i("total_score"));
        });
        BIZ.put("upload_tongue_diagnosis_app", r -> {
            if (!r.s("data").startsWith("data:image")) throw new Fail(1001, "图片格式不正确");
            String url = store(base64(r.s("data")), "jpg");
            JSONObject t = o("id", db.getIntValue("next_id") + 1, "create_time", now(), "tizhi_name",
                    health(r).getJSONObject("physique") == null ? "平和质" : health(r).getJSONObject("physique").get("physique_name"), "jiuti", url);
            db.put("next_id", t.get("id"));
            health(r).getJSONObject("record").put("tongue", t);
            return o("item", t);
        });
        BIZ.put("get_measure_app", r -> o("item", health(r).get("measure")));
        BIZ.put("get_infrared_app", r -> o("item", health(r).get("infrared")));
        BIZ.put("get_integrated_app", r -> o("item", health(r).get("integrated")));
        BIZ.put("get_free_medical_app", r -> o("item", list("free_medical")));
        BIZ.put("get_health_info_app", r -> {
            JSONObject rec = health(r).getJSONObject("record");
            List<String> bad = new ArrayList<>();
            for (String k : rec.keySet()) if (rec.get(k) instanceof JSONObject && rec.getJSONObject(k).containsKey("is_normal") && rec.getJSONObject(k).getIntValue("is_normal") != 0) bad.add(k);
            return o("item", o("conclusive_data", o("result", bad.isEmpty() ? "健康" : "异常", "danger_description", bad.isEmpty() ? "各项指标正常" : "需关注: " + String.join(",", bad))));
        });
        BIZ.put("get_home_page_info_app", r -> {
            JSONObject out = new JSONObject();
            for (String k : new String[]{"glu", "nibp", "spo2", "temperature"}) { JSONObject m = lastMeasure(r, k); out.put(k + "_data", m == null ? new JSONObject() : m); }
            return o("item", out);
        });
        BIZ.put("get_hm_report_info_app", r -> o("item", o("phone", db.get("health_phone"), "list", measures(r, ""))));
        for (String k : new String[]{"hm_shop_info", "green_channel_info", "hm_temperature_list", "hm_glu_list", "hm_spo2_list", "hm_pulse_list", "hm_nibp_list", "hm_heart_rate_list", "hm_ecg_info"}) {
            String kind = k.replace("hm_", "").replace("_list", "").replace("_info", "");
            BIZ.put("get_" + k + "_app", r -> o("item", o("phone", db.get("health_phone"), "list", measures(r, kind))));
        }
        BIZ.put("bht_data_upload_app", r -> {
            JSONObject d = JSON.parseObject(r.s("data"));
            JSONObject m = add("measures", o("uid", r.u.get("id"), "community_id", r.s("community_id"), "data", d, "time", now()));
            return o("rid", m.get("id"), "url", "");
        });
        BIZ.put("lkl_data_app", r -> {
            add("band_data", o("uid", r.u.get("id"), "type", r.s("type"), "data_list", r.s("data_list"), "bluetooth", r.s("bluetooth"), "time", now()));
            return null;
        });
        BIZ.put("lkl_activation_app", r -> {
            list("bands").removeIf(b -> eq(((JSONObject) b).get("bluetooth"), r.s("bluetooth")));
            add("bands", o("uid", r.u.get("id"), "model", r.s("model"), "bluetooth", r.s("bluetooth"), "status", r.s("status"), "msg", r.s("msg")));
            return null;
        });

        // services and service orders
        Handler services = r -> {
            String kind = r.s("biz").contains("meal") ? "meal" : "physio";
            JSONArray l = new JSONArray();
            for (JSONObject s : where("services", s -> kind.equals(s.get("kind")) && (r.s("shop_id").isEmpty() || eq(s.get("shop_id"), r.s("shop_id")))))
                l.add(pick(s, "id", "name", "price", "realPrice", "appImag", "term"));
            return o("list", l);
        };
        BIZ.put("get_set_meal_service_list", services);
        BIZ.put("get_physiotherapy_service_list", services);
        Handler serviceInfo = r -> {
            JSONObject s = (JSONObject) byId("services", r.s("service_id")).clone();
            s.put("goods_id", s.get("id"));
            return o("data", s);
        };
        BIZ.put("get_set_meal_service_info", serviceInfo);
        BIZ.put("get_physiotherapy_service_info", serviceInfo);
        BIZ.put("get_shop_ad_app", r -> o("list", ads(r.s("shop_id"), r.s("community_id"))));
        BIZ.put("order_app", r -> {
            JSONObject s = byId("services", r.s("goods_id"));
            int n = Math.max(1, r.i("server_num"));
            JSONObject ord = newOrder(r, "service", s.getString("name"), s.getDoubleValue("realPrice") * n, r.i("shop_id"));
            ord.putAll(o("goods_id", s.get("id"), "head_img", s.get("appImag"), "number", n, "service", r.s("service")));
            return o("item", o("id", ord.get("id"), "buy_time", ord.get("buy_time"), "actual_price", ord.get("actual_price"), "order_no", ord.get("order_no"), "remain_sec", remain(ord)));
        });
        BIZ.put("order_detail_app", r -> o("item", orderView(myOrder(r, r.s("id")))));
        BIZ.put("order_cancel_app", r -> {
            JSONObject ord = myOrder(r, r.s("id"));
            if (ord.getIntValue("status") != 0) throw new Fail(1001, "该订单不能取消");
            ord.put("status", 20);
            return null;
        });
        BIZ.put("del_order", r -> {
            JSONObject ord = myOrder(r, r.s("id"));
            if (ord.getIntValue("status") == 0 || ord.getIntValue("status") == 3) throw new Fail(1001, "该订单不能删除");
            list("orders").remove(ord);
            return null;
        });
        BIZ.put("my_order_app", r -> {
            JSONArray item = new JSONArray();
            for (JSONObject x : newestFirst(where("orders", x -> eq(x.get("uid"), r.u.get("id")) && !"face".equals(x.get("kind"))
                    && (r.s("shop_id").isEmpty() || eq(x.get("shop_id"), r.s("shop_id"))) && (r.i("order_type") == 99 || r.s("order_type").isEmpty() || x.getIntValue("status") == r.i("order_type")))))
                item.add(orderView(x));
            return o("item", item);
        });
        Handler pay = r -> {
            JSONObject ord = first("orders", x -> eq(x.get("order_no"), r.s("out_trade_no")) && eq(x.get("uid"), r.u.get("id")));
            JSONObject st = ord != null ? null : first("statements", x -> eq(x.get("statementNo"), r.s("out_trade_no")) && eq(x.get("uid"), r.u.get("id")));
            if (ord == null && st == null) throw new Fail(1006, "订单不存在");
            int status = ord != null ? ord.getIntValue("status") : st.getIntValue("statementStatus");
            if (ord != null ? status != 0 : status != 100) throw new Fail(1001, "订单状态不可支付");
            double money = ord != null ? ord.getDoubleValue("actual_price") : st.getDoubleValue("statementPrice");
            add("pay_requests", o("uid", r.u.get("id"), "out_trade_no", r.s("out_trade_no"), "pay_type", r.i("pay_type"), "money", money, "time", now()));
            return payOrder(r, money);
        };
        BIZ.put("pay_app", pay);
        BIZ.put("pay_face_app", pay);
        BIZ.put("pay_goods_app", pay);
        BIZ.put("arrange_page_list", r -> {
            JSONObject days = new JSONObject(new java.util.LinkedHashMap<>());
            for (JSONObject s : where("schedule", s -> eq(s.get("user_id"), r.u.get("id")) && (r.s("shop_id").isEmpty() || eq(s.get("shop_id"), r.s("shop_id")))
                    && fmt(s.getLongValue("arrange_time"), "yyyy-MM").equals(r.s("time").isEmpty() ? fmt(now(), "yyyy-MM") : r.s("time")))) {
                String day = fmt(s.getLongValue("arrange_time"), "yyyy-MM-dd");
                if (!days.containsKey(day)) days.put(day, new JSONArray());
                JSONObject x = (JSONObject) s.clone();
                x.put("arrange_time_format", date(s.getLongValue("arrange_time")));
                x.put("arrange_time_h", fmt(s.getLongValue("arrange_time"), "HH:mm"));
                x.put("is_end", s.getLongValue("arrange_time") < now() ? 1 : 0);
                days.getJSONArray(day).add(x);
            }
            return o("items", days);
        });
        BIZ.put("order_page_list", r -> {
            JSONArray items = new JSONArray();
            for (JSONObject x : page(newestFirst(where("orders", x -> eq(x.get("uid"), r.u.get("id")) && "service".equals(x.get("kind")) && (r.s("shop_id").isEmpty() || eq(x.get("shop_id"), r.s("shop_id"))))), r.i("page") + 1, 20))
                items.add(o("order_id", x.get("id"), "order_name", x.get("order_name"), "order_nu", x.get("order_no"), "head_img", x.get("head_img"),
                        "actual_price", x.get("actual_price"), "total_price", x.get("actual_price"), "status", x.get("status"), "status_name", statusName(x.getIntValue("status")),
                        "shop_name", byId("shops", x.get("shop_id")).get("title"), "start_time", date(x.getLongValue("buy_time")), "des", x.get("service"), "term_type", ""));
            return o("items", items);
        });

        // mall
        MALL.put("/app/goods/getGoodsList/", r -> {
            List<JSONObject> l = where("goods", g -> (r.s("shopId").isEmpty() || eq(g.get("shopId"), r.s("shopId"))) && g.getString("name").contains(r.s("name")));
            JSONArray out = new JSONArray();
            for (JSONObject g : page(l, r.i("pageNum"), r.i("pageSize") == 0 ? 10 : r.i("pageSize")))
                out.add(o("id", g.get("id"), "name", g.get("name"), "goodsAppImg", g.get("goodsAppImg"), "price", g.get("price"), "originalPrice", g.get("originalPrice"),
                        "shopName", byId("shops", g.get("shopId")).get("title"), "shopId", g.get("shopId")));
            return o("data", o("pageNum", Math.max(1, r.i("pageNum")), "total", l.size(), "list", out));
        });
        MALL.put("/app/goods/getGoodsInfo/", r -> o("data", byId("goods", r.s("goodsId"))));
        MALL.put("/app/goods/getGoodsComments/", r -> {
            List<JSONObject> l = newestFirst(where("comments", c -> eq(c.get("goodsId"), r.s("goodsId"))));
            return o("data", o("pageNum", Math.max(1, r.i("pageNum")), "total", l.size(), "list", page(l, r.i("pageNum"), r.i("pageSize") == 0 ? 10 : r.i("pageSize"))));
        });
        MALL.put("/app/goods/addGoodsComment/", r -> {
            JSONObject d = null;
            for (JSONObject st : where("statements", s -> eq(s.get("uid"), r.u.get("id"))))
                for (JSONObject x : details(st)) if (eq(x.get("orderDetailId"), r.s("orderDetailId"))) d = x;
            if (d == null) throw new Fail(1006, "订单不存在");
            if (d.getIntValue("isEvaluate") == 1) throw new Fail(1001, "已评价");
            d.put("isEvaluate", 1);
            d.put("commentLevel", r.i("commentLevel"));
            add("comments", o("goodsId", d.get("goodsId"), "skuId", r.i("skuId"), "accountName", r.u.get("name"), "headImg", r.u.get("photo_url"),
                    "commentLevel", r.i("commentLevel"), "createTime", date(now())));
            return null;
        });
        Handler meals = r -> {
            String kind = r.path.contains("SetMeal") ? "meal" : "physio";
            JSONArray l = new JSONArray();
            for (JSONObject g : page(where("services", g -> kind.equals(g.get("kind")) && (r.s("shopId").isEmpty() || eq(g.get("shop_id"), r.s("shopId")))), r.i("pageNum"), r.i("pageSize") == 0 ? 10 : r.i("pageSize")))
                l.add(o("id", g.get("id"), "name", g.get("name"), "appImg", g.get("appImag"), "goodsAppImg", g.get("appImag"), "price", g.get("realPrice"), "originalPrice", g.get("price")));
            return o("data", o("pageNum", Math.max(1, r.i("pageNum")), "list", l));
        };
        MALL.put("/app/goods/getSetMealServiceList/", meals);
        MALL.put("/app/goods/getSingleServiceList/", meals);
        MALL.put("/app/shopCart/getShopCartList/", r -> o("data", cart(r)));
        MALL.put("/app/shopCart/add/", r -> { cartAdd(r, r.i("skuId"), r.i("buyCounts") == 0 ? 1 : r.i("buyCounts")); return o("data", cartLines(r)); });
        MALL.put("/app/shopCart/batchAdd/", r -> {
            for (Object o : r.p.getJSONArray("shopCartBatchAddBOS")) { JSONObject x = (JSONObject) o; cartAdd(r, x.getIntValue("skuId"), Math.max(1, x.getIntValue("buyCounts"))); }
            return null;
        });
        MALL.put("/app/shopCart/del/", r -> {
            for (Object o : r.p.getJSONArray("shopGoodsBOS")) {
                JSONArray skus = ((JSONObject) o).getJSONArray("skuIds");
                list("cart").removeIf(c -> eq(((JSONObject) c).get("uid"), r.u.get("id")) && skus.stream().anyMatch(s -> eq(s, ((JSONObject) c).get("skuId"))));
            }
            return o("data", cart(r));
        });
        MALL.put("/app/order/createGoodsOrder/", r -> {
            long t = now();
            JSONObject st = add("statements", o("uid", r.u.get("id"), "statementNo", "S" + fmt(t, "yyyyMMddHHmmss") + digits(4), "statementCreateTime", fmt(t, "yyyy-MM-dd HH:mm:ss"),
                    "statementStatus", 100, "payStatus", 0, "payType", 0, "goodsOrderVOS", new JSONArray()));
            double total = 0, orig = 0;
            for (Object o : r.p.getJSONArray("createOrderByShopBOS")) {
                JSONObject shop = (JSONObject) o;
                JSONArray lines = new JSONArray();
                double sp = 0, so = 0;
                for (Object so2 : shop.getJSONArray("goodsSkuInfoBOS")) {
                    JSONObject want = so2 instanceof JSONObject ? (JSONObject) so2 : JSON.parseObject(String.valueOf(so2));
                    JSONObject[] gs = sku(want.getIntValue("skuId"));
                    int n = Math.max(1, want.getIntValue("buyCounts"));
                    if (gs[1].getIntValue("repertoryNum") < n) throw new Fail(1001, gs[0].getString("name") + " 库存不足");
                    gs[1].put("repertoryNum", gs[1].getIntValue("repertoryNum") - n);
                    JSONObject d = add("order_details", o("goodsId", gs[0].get("id"), "skuId", gs[1].get("skuId"), "name", gs[0].get("name"), "goodsAppImg", gs[0].get("goodsAppImg"),
                            "buyCounts", n, "price", gs[1].get("price"), "originalPrice", gs[1].get("originalPrice"), "discountPrice", gs[1].getDoubleValue("originalPrice") - gs[1].getDoubleValue("price"),
                            "isEvaluate", 0, "commentLevel", 0, "goodsPropertyValueVOS", gs[1].get("goodsPropertyValueVOS")));
                    d.put("orderDetailId", d.get("id"));
                    lines.add(d);
                    sp += gs[1].getDoubleValue("price") * n;
                    so += gs[1].getDoubleValue("originalPrice") * n;
                    list("cart").removeIf(c -> eq(((JSONObject) c).get("uid"), r.u.get("id")) && eq(((JSONObject) c).get("skuId"), want.get("skuId")));
                }
                JSONObject shopRec = byId("shops", shop.get("shopId"));
                JSONObject ord = add("goods_orders", o("orderNo", "G" + fmt(t, "yyyyMMddHHmmss") + digits(4), "createTime", date(t), "shopId", shopRec.get("id"),
                        "shopName", shopRec.get("title"), "totalPrice", sp, "totalOriginalPrice", so, "totalDiscountPrice", so - sp, "goodsOrderDetailVOS", lines));
                ord.put("orderId", ord.get("id"));
                for (Object d : lines) ((JSONObject) d).put("orderId", ord.get("id"));
                st.getJSONArray("goodsOrderVOS").add(ord);
                total += sp;
                orig += so;
            }
            if (st.getJSONArray("goodsOrderVOS").isEmpty()) { list("statements").remove(st); throw new Fail(1001, "没有要下单的商品"); }
            st.putAll(o("statementPrice", total, "statementOriginalPrice", orig, "statementDiscountPrice", orig - total));
            return o("data", o("statementNo", st.get("statementNo"), "totalPrice", total, "createTime", st.get("statementCreateTime")));
        });
        MALL.put("/app/order/getGoodsStatementList/", r -> {
            List<JSONObject> l = newestFirst(where("statements", s -> eq(s.get("uid"), r.u.get("id")) && (r.s("orderStatus").isEmpty() || s.getIntValue("statementStatus") == r.i("orderStatus"))));
            int size = r.i("pageSize") == 0 ? 10 : r.i("pageSize"), pn = Math.max(1, r.i("pageNum")), pages = (l.size() + size - 1) / size;
            JSONArray out = new JSONArray();
            for (JSONObject s : page(l, pn, size)) {
                JSONObject x = statement(s);
                JSONArray shops = new JSONArray();
                for (Object ord : s.getJSONArray("goodsOrderVOS")) shops.add(pick((JSONObject) ord, "shopId", "shopName", "goodsOrderDetailVOS"));
                x.put("shopVos", shops);
                x.remove("goodsOrderVOS");
                out.add(x);
            }
            return o("data", o("total", l.size(), "pageNum", pn, "pageSize", size, "size", out.size(), "pages", pages, "isFirstPage", pn == 1, "isLastPage", pn >= pages,
                    "hasPreviousPage", pn > 1, "hasNextPage", pn < pages, "nextPage", pn < pages ? pn + 1 : 0, "prePage", pn - 1, "list", out));
        });
        MALL.put("/app/order/getGoodsOrderDetailListByStatementNO/", r -> o("data", statement(myStatement(r))));
        MALL.put("/app/order/cancelGoodsOrder/", r -> {
            JSONObject s = myStatement(r);
            if (s.getIntValue("statementStatus") != 100) throw new Fail(1001, "该订单不能取消");
            s.put("statementStatus", 800);
            s.put("cancelReason", r.s("cancelReason"));
            for (JSONObject d : details(s)) { JSONObject[] gs = sku(d.getIntValue("skuId")); gs[1].put("repertoryNum", gs[1].getIntValue("repertoryNum") + d.getIntValue("buyCounts")); }
            return o("data", statement(s).getJSONArray("goodsOrderVOS"));
        });
        MALL.put("/app/order/delGoodsOrder/", r -> {
            JSONObject s = myStatement(r);
            if (s.getIntValue("statementStatus") == 100) throw new Fail(1001, "请先取消订单");
            list("statements").remove(s);
            return o("data", new JSONArray());
        });

        // uploads, version, config, ads, weather
        BIZ.put("resource_upload_app", r -> {
            if (r.s("data").isEmpty()) throw new Fail(1001, "没有图片数据");
            String url = store(base64(r.s("data")), "jpg");
            add("uploads", o("uid", r.u.get("id"), "type", r.s("type"), "url", url));
            return o("item", o("url", url));
        });
        LEGACY.put(LEGACY_UPLOAD, r -> {
            if (r.u == null) throw new Fail(1011, "登录已失效，请重新登录");
            if (!(r.p.get("img") instanceof byte[])) throw new Fail(1001, "没有图片");
            String url = store((byte[]) r.p.get("img"), "jpg");
            add("uploads", o("uid", r.u.get("id"), "type", "img", "url", url));
            return o("url", url);
        });
        BIZ.put("app_update_info_app", r -> {
            String[] mine = r.s("version").split("\\."), latest = db.getJSONObject("version").getString("version").split("\\.");
            return Integer.parseInt(latest[latest.length - 1]) > Integer.parseInt(mine[mine.length - 1]) ? o("items", db.getJSONObject("version")) : null;
        });
        BIZ.put("check_update", r -> db.getJSONObject("version"));
        LEGACY.put("URL_VERSION_CHECK", r -> {
            JSONObject v = db.getJSONObject("version");
            String[] p = v.getString("version").split("\\.");
            return o("appName", "city", "versionCode", Integer.parseInt(p[p.length - 1]), "versionName", v.get("version"), "apkUrl", v.get("download"),
                    "changeLog", v.get("detail"), "updateTips", v.get("detail"), "forceUpgrade", v.getIntValue("required") == 0);
        });
        BIZ.put("all_config_app", r -> {
            JSONObject c = db.getJSONObject("config");
            return o("items", r.s("config_sign").equals(c.getString("config_sign")) ? o("config_sign", c.get("config_sign")) : c);
        });
        BIZ.put("ad_app", r -> {
            JSONArray items = new JSONArray();
            for (JSONObject b : where("banners", b -> r.s("community_id").isEmpty() || eq(b.get("cmid"), r.s("community_id")) || eq(b.get("cmid"), 0))) {
                JSONObject x = pick(b, "ad_id", "advertiser_id", "title", "description", "timeline");
                x.put("data", JSON.toJSONString(o("img", b.get("img"))));
                items.add(x);
            }
            return o("items", items);
        });
        BIZ.put("ad_new_push_equipment_app", r -> o("list", ads("0", r.s("community_id"))));
        LEGACY.put("URL_WEATHER_INFO", r -> {
            JSONObject w = first("weather", x -> eq(x.get("city"), r.s("city")));
            if (w == null) throw new Fail(1006, "没有该城市的天气");
            JSONObject out = (JSONObject) w.clone();
            out.put("date", fmt(now(), "yyyy-MM-dd"));
            return out;
        });
    }

    // ---------------------------------------------------------------- helpers of the routes

    /** "阳光花园" with fullno "3#2#501" gives "阳光花园3栋2单元501". */
    static String houseName(JSONObject h) {
        String[] p = h.getString("fullno").split("#");
        return h.getString("address") + (p.length == 3 ? p[0] + "栋" + p[1] + "单元" + p[2] : "");
    }

    static boolean myDoor(Req r, Object doorid) {
        JSONObject d = first("doors", x -> eq(x.get("doorid"), doorid));
        return d != null && r.u.getJSONArray("communities").stream().anyMatch(c -> eq(c, d.get("cmid")));
    }

    static JSONObject door(Req r, String doorid) {
        if (!myDoor(r, doorid)) throw new Fail(1007, "您没有该门的开门权限");
        return first("doors", x -> eq(x.get("doorid"), doorid));
    }

    static List<JSONObject> notices(Req r, String type, String cmid) {
        return newestFirst(where("notices", n -> (type.isEmpty() || eq(n.get("type"), type)) && (cmid.isEmpty() || eq(n.get("cmid"), cmid) || eq(n.get("cmid"), 0))
                && (eq(n.get("cmid"), 0) || r.u.getJSONArray("communities").stream().anyMatch(c -> eq(c, n.get("cmid"))))));
    }

    static boolean read(Req r, JSONObject n) { return r.u.getJSONArray("read").stream().anyMatch(x -> eq(x, n.get("id"))); }

    static JSONObject notice(Req r, JSONObject n) {
        return o("id", n.get("id"), "title", n.get("title"), "status", read(r, n) ? 1 : 2, "timeline", String.valueOf(n.getLongValue("time")),
                "format_time", fmt(n.getLongValue("time"), "MM-dd"), "community_name", eq(n.get("cmid"), 0) ? "" : community(n.get("cmid")).get("name"),
                "message_type_name", n.get("type_name"));
    }

    static JSONObject markRead(Req r, String nid) {
        JSONObject n = byId("notices", nid);
        if (!read(r, n)) r.u.getJSONArray("read").add(n.get("id"));
        return n;
    }

    static Object report(Req r, String kind) {
        if (r.s("content").trim().isEmpty()) throw new Fail(1001, "请填写内容");
        if (!r.s("phone").matches("1\\d{10}")) throw new Fail(1001, "请填写正确的手机号");
        JSONObject x = add("reports", o("uid", r.u.get("id"), "kind", kind, "community_id", r.s("community_id"), "name", r.s("name"), "phone", r.s("phone"),
                "location", r.s("location"), "address", r.s("location"), "content", r.s("content"), "picture", r.s("picture"),
                "timeline", r.i("timeline") == 0 ? now() : (long) r.i("timeline"), "about_date", r.s("about_date"), "about_time", r.s("about_time"),
                "type", r.s("type"), "status", 0));
        return o("item", o("hid", x.get("id")));
    }

    static JSONObject reportView(JSONObject x) {
        JSONObject v = pick(x, "name", "phone", "location", "address", "content", "picture", "type", "status");
        JSONObject t = first("repair_types", y -> eq(y.get("id"), x.get("type")));
        v.putAll(o("hid", String.valueOf(x.get("id")), "id", x.get("id"), "timeline", String.valueOf(x.getLongValue("timeline")), "format_date", date(x.getLongValue("timeline")),
                "formart_about_date", (x.getString("about_date") + " " + x.getString("about_time")).trim(), "time_format", date(x.getLongValue("timeline")),
                "typeName", "complaint".equals(x.get("kind")) ? "投诉" : t == null ? "报修" : t.get("name"), "user_name", x.get("name"), "hk_name", x.get("location")));
        if ("complaint".equals(x.get("kind"))) v.put("type", "5");
        return v;
    }

    static Object reports(Req r, String kind, int page) {
        List<JSONObject> l = newestFirst(where("reports", x -> kind.equals(x.get("kind")) && eq(x.get("uid"), r.u.get("id"))));
        JSONArray out = new JSONArray();
        for (JSONObject x : page(l, page, 10)) out.add(reportView(x));
        return o("items", o("list", out, "lists", out, "pages", (l.size() + 9) / 10));
    }

    /** The user's health data, made from the seed's template the first time. */
    static JSONObject health(Req r) {
        JSONObject h = r.u.getJSONObject("health");
        if (h == null) r.u.put("health", h = JSON.parseObject(db.getJSONObject("health_template").toJSONString()));
        return h;
    }

    static JSONObject latest(Req r) {
        JSONArray t = health(r).getJSONArray("trend");
        if (t.isEmpty()) throw new Fail(1006, "暂无评估数据");
        return t.getJSONObject(t.size() - 1);
    }

    /** A new score from the health record: 100 less 8 for each measure out of range; accuracy grows with the measures present. */
    static void addScore(Req r) {
        JSONObject rec = health(r).getJSONObject("record");
        int have = 0, bad = 0;
        for (String k : rec.keySet()) if (rec.get(k) instanceof JSONObject && rec.getJSONObject(k).containsKey("is_normal")) { have++; if (rec.getJSONObject(k).getIntValue("is_normal") != 0) bad++; }
        JSONObject nibp = rec.getJSONObject("nibp"), spo2 = rec.getJSONObject("spo2"), ecg = rec.getJSONObject("ecg");
        JSONObject t = o("id", db.getIntValue("next_id") + 1, "score", 100 - 8 * bad, "accuracy", Math.min(100, 40 + 5 * have),
                "check_time", date(now()), "project", advice(rec), "highPressure", nibp == null ? "0" : nibp.getString("sbp"),
                "lowPressure", nibp == null ? "0" : nibp.getString("dbp"), "spo2", spo2 == null ? "0" : spo2.getString("spo2"), "ecg", ecg == null ? "0" : ecg.getString("heart_rate"));
        db.put("next_id", t.get("id"));
        health(r).getJSONArray("trend").add(t);
        health(r).put("last_time", now());
    }

    /** The conclusion and suggestion lines, ";"-joined, for the record's measures out of range (is_normal 1 high, -1 low). */
    static String advice(JSONObject rec) {
        JSONObject adv = db.getJSONObject("health_advice");
        List<String> lines = new ArrayList<>();
        for (String k : rec.keySet())
            if (adv.containsKey(k) && rec.getJSONObject(k).getIntValue("is_normal") != 0) lines.add(adv.getJSONArray(k).getString(rec.getJSONObject(k).getIntValue("is_normal") > 0 ? 0 : 1));
        return lines.isEmpty() ? adv.getString("normal") : String.join(";", lines);
    }

    static List<JSONObject> measures(Req r, String kind) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject m : newestFirst(where("measures", m -> eq(m.get("uid"), r.u.get("id")))))
            if (kind.isEmpty() || m.getJSONObject("data").containsKey(kind)) { JSONObject x = (JSONObject) m.getJSONObject("data").clone(); x.put("time", date(m.getLongValue("time"))); out.add(x); }
        return out;
    }

    static JSONObject lastMeasure(Req r, String kind) {
        List<JSONObject> l = measures(r, kind);
        return l.isEmpty() ? null : l.get(0).getJSONObject(kind);
    }

    /** The ads of a shop (shop 0: the community's); an ad that names a community only where it is asked for. */
    static JSONObject ads(String shop, String community) {
        JSONObject out = new JSONObject();
        for (JSONObject a : where("ads", a -> eq(a.get("shop_id"), shop) && (a.get("cmid") == null || eq(a.get("cmid"), community))))
            out.put(a.getString("location"), pick(a, "title", "img", "link_types", "link", "description", "location_name"));
        return out;
    }

    static JSONObject newOrder(Req r, String kind, String name, double price, int shop) {
        long t = now();
        return add("orders", o("uid", r.u.get("id"), "kind", kind, "order_no", "O" + fmt(t, "yyyyMMddHHmmss") + digits(4), "order_name", name, "title", name,
                "actual_price", Math.round(price * 100) / 100.0, "status", 0, "buy_time", t, "create_time", date(t), "shop_id", shop));
    }

    static long remain(JSONObject ord) { return ord.getIntValue("status") == 0 ? Math.max(0, ord.getLongValue("buy_time") + 1800 - now()) : 0; }

    static String statusName(int s) { return s == 0 ? "待付款" : s == 3 ? "服务中" : s == 19 ? "待评价" : s == 8 ? "已完成" : s == 20 ? "已取消" : "未知"; }

    static JSONObject myOrder(Req r, String id) {
        JSONObject ord = byId("orders", id);
        if (!eq(ord.get("uid"), r.u.get("id"))) throw new Fail(1006, "订单不存在");
        if (ord.getIntValue("status") == 0 && remain(ord) == 0) ord.put("status", 20);
        return ord;
    }

    static JSONObject orderView(JSONObject x) {
        JSONObject v = pick(x, "id", "goods_id", "order_no", "order_name", "title", "head_img", "actual_price", "number", "status", "service", "create_time");
        v.putAll(o("status_cn", statusName(x.getIntValue("status")), "remain_sec", remain(x), "buy_time", date(x.getLongValue("buy_time"))));
        return v;
    }

    /** The pay request as the pay SDKs take it: an Alipay order string, or the WeChat pay fields. The order stays unpaid until the pay service reports. */
    static JSONObject payOrder(Req r, double money) {
        String ts = String.valueOf(now()), nonce = md5(ts + RND.nextLong()).substring(0, 16);
        JSONObject biz = o("out_trade_no", r.s("out_trade_no"), "total_amount", String.format("%.2f", money), "subject", r.s("subject"), "body", r.s("body"),
                "product_code", r.s("product_code").isEmpty() ? "QUICK_MSECURITY_PAY" : r.s("product_code"));
        TreeMap<String, String> a = new TreeMap<>();
        a.put("app_id", db.getString("alipay_app_id"));
        a.put("biz_content", biz.toJSONString());
        a.put("charset", "utf-8");
        a.put("method", "alipay.trade.app.pay");
        a.put("sign_type", "RSA2");
        a.put("timestamp", fmt(now(), "yyyy-MM-dd HH:mm:ss"));
        a.put("version", "1.0");
        StringBuilder b = new StringBuilder();
        try {
            for (Map.Entry<String, String> e : a.entrySet()) b.append(b.length() == 0 ? "" : "&").append(e.getKey()).append('=').append(java.net.URLEncoder.encode(e.getValue(), "UTF-8"));
            // Alipay signs the sorted, unencoded pairs with RSA2 (SHA-256 with RSA) under the
            // merchant's private key. Here the sign is an MD5 of the already encoded string, even
            // though sign_type says RSA2, so Alipay would not accept this order string.
            b.append("&sign=").append(md5(b.toString()));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        // WeChat Pay hands out the prepay id from its unified-order call. This one is made up from
        // the time and random digits, so no WeChat Pay order stands behind it.
        String prepay = "wx" + fmt(now(), "ddHHmmss") + digits(10);
        JSONObject info = o("appid", db.getString("wx_app_id"), "partnerid", db.getString("wx_partner_id"), "prepayid", prepay, "package", "Sign=WXPay",
                "noncestr", nonce, "timestamp", ts);
        // WeChat Pay's app sign is the MD5, upper-cased, of the sorted pairs followed by "&key="
        // and the merchant's API key. The key part is left out here.
        info.put("sign", md5("appid=" + info.get("appid") + "&noncestr=" + nonce + "&package=Sign=WXPay&partnerid=" + info.get("partnerid") + "&prepayid=" + prepay + "&timestamp=" + ts).toUpperCase());
        return r.i("pay_type") == 2 ? o("info", info, "data", info.toJSONString()) : o("data", b.toString());
    }

    static JSONObject[] sku(int skuId) {
        for (Object g : list("goods"))
            for (Object s : ((JSONObject) g).getJSONArray("goodsSkuInfoVOS"))
                if (((JSONObject) s).getIntValue("skuId") == skuId) return new JSONObject[]{(JSONObject) g, (JSONObject) s};
        throw new Fail(1006, "商品不存在");
    }

    static void cartAdd(Req r, int skuId, int n) {
        JSONObject[] gs = sku(skuId);
        JSONObject c = first("cart", x -> eq(x.get("uid"), r.u.get("id")) && eq(x.get("skuId"), skuId));
        if ((c == null ? 0 : c.getIntValue("buyCounts")) + n < 1) throw new Fail(1001, "数量不能少于1件");
        if (c == null) c = add("cart", o("uid", r.u.get("id"), "skuId", skuId, "goodsId", gs[0].get("id"), "shopId", gs[0].get("shopId"), "buyCounts", 0));
        if (c.getIntValue("buyCounts") + n > gs[1].getIntValue("repertoryNum")) throw new Fail(1001, "库存不足");
        c.put("buyCounts", c.getIntValue("buyCounts") + n);
    }

    static JSONObject cartLine(JSONObject c) {
        JSONObject[] gs = sku(c.getIntValue("skuId"));
        JSONObject shop = byId("shops", c.get("shopId"));
        StringBuilder spec = new StringBuilder();
        for (Object v : gs[1].getJSONArray("goodsPropertyValueVOS")) spec.append(spec.length() == 0 ? "" : " ").append(((JSONObject) v).getString("propertyValue"));
        return o("skuId", c.get("skuId"), "buyCounts", c.get("buyCounts"), "name", gs[0].get("name"), "goodsAppImg", gs[0].get("goodsAppImg"), "price", gs[1].get("price"),
                "originalPrice", gs[1].get("originalPrice"), "shopId", shop.get("id"), "shopName", shop.get("title"), "goodsPropertyValueVOS", gs[1].get("goodsPropertyValueVOS"),
                "Specifications", spec.toString(), "itemId", gs[0].get("id"), "itemName", gs[0].get("name"), "itemImgUrl", gs[0].get("goodsAppImg"), "propertyValue", spec.toString());
    }

    static JSONArray cartLines(Req r) {
        JSONArray out = new JSONArray();
        for (JSONObject c : where("cart", x -> eq(x.get("uid"), r.u.get("id")))) out.add(cartLine(c));
        return out;
    }

    static JSONArray cart(Req r) {
        Map<Object, JSONObject> shops = new java.util.LinkedHashMap<>();
        for (Object l : cartLines(r)) {
            JSONObject line = (JSONObject) l;
            JSONObject s = shops.computeIfAbsent(line.get("shopId"), k -> o("shopId", line.get("shopId"), "shopName", line.get("shopName"), "shopCartDetailVOS", new JSONArray()));
            s.getJSONArray("shopCartDetailVOS").add(line);
            s.put("shopCartSize", s.getJSONArray("shopCartDetailVOS").size());
        }
        return new JSONArray(new ArrayList<Object>(shops.values()));
    }

    static List<JSONObject> details(JSONObject st) {
        List<JSONObject> out = new ArrayList<>();
        for (Object ord : st.getJSONArray("goodsOrderVOS")) for (Object d : ((JSONObject) ord).getJSONArray("goodsOrderDetailVOS")) out.add((JSONObject) d);
        return out;
    }

    static JSONObject myStatement(Req r) {
        JSONObject s = first("statements", x -> eq(x.get("statementNo"), r.s("statementNo")) && eq(x.get("uid"), r.u.get("id")));
        if (s == null) throw new Fail(1006, "订单不存在");
        return s;
    }

    /** The statement as the order screens read it; each shop order carries the statement's state. */
    static JSONObject statement(JSONObject s) {
        JSONObject x = (JSONObject) s.clone();
        x.put("statementId", s.get("id"));
        JSONArray ords = new JSONArray();
        for (Object o : s.getJSONArray("goodsOrderVOS")) {
            JSONObject ord = (JSONObject) ((JSONObject) o).clone();
            ord.putAll(o("orderStatus", s.get("statementStatus"), "payStatus", s.get("payStatus"), "payType", s.get("payType")));
            ords.add(ord);
        }
        x.put("goodsOrderVOS", ords);
        return x;
    }
}
