// Stands in for the app's server: HTTP on 127.0.0.1, the {code,msg,desc,data} envelope, the domain config,
// H5 and agreement pages, the upgrade package and uploaded files; VendorApi adds the vendor SDKs' servers. Start: java appserver.AppServer [port] [seed.json]
package appserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class AppServer {

    interface Api {
        Object handle(Req r);
    }

    static final class Req {
        final Store store;
        final String token, host;
        final Map<String, Object> body = new HashMap<>();
        byte[] file;

        Req(Store store, String token, String host) {
            this.store = store;
            this.token = token;
            this.host = host;
        }

        String s(String k) {
            return Store.str(body, k);
        }

        double d(String k) {
            return Store.num(body, k);
        }

        int i(String k, int def) {
            String v = s(k);
            return v == null || v.isEmpty() ? def : (int) Double.parseDouble(v);
        }

        /** The logged-in user, or null for a guest (an unusable token counts as a guest). */
        Store.User user() {
            return store.userOf(token, false);
        }

        /** The logged-in user; fails with the code the app turns into a login prompt. */
        Store.User need() {
            return store.userOf(token, true);
        }

        String base() {
            return "http://" + host;
        }

        String h5(String page) {
            return base() + "/h5/pages/" + page;
        }
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static volatile AppServer current;

    final Store store;
    final HttpServer http;
    final VendorApi vendor;
    final Map<String, Api> routes = new HashMap<>();

    private AppServer(int port, Path seed) throws Exception {
        store = new Store(seed);
        UserApi.register(routes);
        LoanApi.register(routes);
        MineApi.register(routes);
        MallApi.register(routes);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        vendor = new VendorApi(store, http);
        http.start();
    }

    public static AppServer start(int port, String seed) throws Exception {
        current = new AppServer(port, Path.of(seed));
        return current;
    }

    public static AppServer start() throws Exception {
        return start(Integer.getInteger("appserver.port", 0), System.getProperty("appserver.seed", "stubs/server/seed.json"));
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The URL of the domain config, the value of the app's xcstore.domain.url setting. */
    public String domainUrl() {
        return "http://127.0.0.1:" + port() + "/config/app.json";
    }

    public void stop() {
        http.stop(0);
    }

    /** The last SMS code the server issued to this phone (no phone exists to receive it). */
    public static String smsCode(String mobile) {
        synchronized (current.store) {
            return current.store.lastCode.get(mobile);
        }
    }

    /** Sends a login code as the H5 page's sendMobile() does; returns its requestNo (the code: smsCode). */
    public static String smsRequest(String mobile) {
        synchronized (current.store) {
            return current.store.sendCode(mobile, "login1", null).requestNo;
        }
    }

    /** A one-click login token for this phone, as the carrier would issue it to the login SDK. */
    public static String oneClickToken(String mobile) {
        synchronized (current.store) {
            String token = current.store.id("OC");
            current.store.oneClick.put(token, mobile);
            return token;
        }
    }

    /** Makes a pending Alipay payment paid (only a test does this), applying what it pays for. */
    public static boolean pay(String payNo) {
        synchronized (current.store) {
            Runnable effect = current.store.pays.remove(payNo);
            if (effect != null) effect.run();
            return effect != null;
        }
    }

    /** Publishes a new app version, which PUSH_QUERY then offers as an upgrade. */
    public static void publish(String versionNum) {
        synchronized (current.store) {
            Store.map(current.store.seed, "upgrade").put("versionNum", versionNum);
        }
    }

    /** Holds this seed user's ID card to the vendor OCR camera, portrait side (front) or emblem side up. */
    public static void cameraShowsIdCard(String mobile, boolean front) {
        synchronized (current.store) {
            current.vendor.camera = Store.m("identity", current.store.users.get(mobile).identity, "front", front);
        }
    }

    /** Holds a bank card with this number to the vendor OCR camera. */
    public static void cameraShowsBankCard(String cardNo) {
        synchronized (current.store) {
            current.vendor.camera = Store.m("cardNo", cardNo);
        }
    }

    /** Puts a SIM with this number in the phone (the carrier then vouches for it) and switches the server's one-click login on. */
    public static void oneClickLogin(String simMobile) {
        synchronized (current.store) {
            current.store.cfg().put("simMobile", simMobile);
            current.store.cfg().put("loginOpen", "true");
        }
    }

    /** Holds this seed user's face to the front camera of the liveness SDKs. */
    public static void cameraShowsFace(String mobile) {
        synchronized (current.store) {
            current.vendor.camera = Store.m("face", current.store.users.get(mobile).identity);
        }
    }

    /** Sets the end of validity printed on this seed user's ID card (yyyy.MM.dd or 长期). */
    public static void idCardEnds(String mobile, String certEndDay) {
        synchronized (current.store) {
            current.store.users.get(mobile).identity.put("certEndDay", certEndDay);
        }
    }

    /**
     * Takes this seed user through the server's own steps, in order, up to the one named: idCard, face,
     * info, card (binds cardNo with the code sent), loan (applies, passes the audit, lends 1000.00 over 6
     * months on that card). Returns the loan's order id, or null before it.
     */
    @SuppressWarnings("unchecked")
    public static String advance(String mobile, String upTo, String cardNo) {
        synchronized (current.store) {
            Store s = current.store;
            String token = s.newSession(s.users.get(mobile)), orderId = null;
            List<String> steps = List.of("idCard", "face", "info", "card", "loan");
            for (String step : steps.subList(0, steps.indexOf(upTo) + 1)) {
                switch (step) {
                    case "idCard" -> current.call(token, "user/idcard/update", s.users.get(mobile).identity);
                    case "face" -> current.call(token, "user/face/update", Store.m("score", 0.95, "ocrClientType", "DUODIAN"));
                    case "info" -> current.call(token, "user/info/update", Store.m("education", "03", "contactInfos",
                            List.of(Store.m("userRelation", "01", "name", "张父", "mobile", "13900000011"),
                                    Store.m("userRelation", "04", "name", "李友", "mobile", "13900000012"))));
                    case "card" -> {
                        Map<String, Object> apply = (Map<String, Object>) current.call(token, "card/bind/apply",
                                Store.m("cardNo", cardNo, "mobile", mobile, "boundSide", "PLATFORM"));
                        current.call(token, "card/bind/confirm", Store.m("confirmSeqNo", apply.get("confirmSeqNo"),
                                "smsCode", s.lastCode.get(mobile)));
                    }
                    default -> {
                        orderId = Store.str((Map<String, Object>) current.call(token, "loan/order/apply", Store.m()), "orderId");
                        LoanApi.latest(s.users.get(mobile)).appliedAt -= 3_600_000L;
                        current.call(token, "loan/order/process", Store.m());
                        current.call(token, "loan/apply", Store.m("orderId", orderId, "amount", 1000, "periods", 6));
                    }
                }
            }
            return orderId;
        }
    }

    /** What the server keeps for this user: idCard, face, info (maps), cards (their numbers) or loanCard (the latest loan's). */
    public static Object stored(String mobile, String what) {
        synchronized (current.store) {
            Store.User u = current.store.users.get(mobile);
            return switch (what) {
                case "idCard" -> u.idCard;
                case "face" -> u.face;
                case "info" -> u.info;
                case "loanCard" -> LoanApi.card(u, LoanApi.latest(u)).cardNo;
                default -> u.cards.stream().map(c -> c.cardNo).toList();
            };
        }
    }

    private Object call(String token, String path, Map<String, Object> body) {
        Req r = new Req(store, token, "127.0.0.1:" + port());
        r.body.putAll(body);
        return routes.get(path).handle(r);
    }

    /** Moves the server's clock by whole days (bills fall due, coupons expire). */
    public static void shiftDays(int days) {
        synchronized (current.store) {
            current.store.offsetMillis += days * 86_400_000L;
        }
    }

    public static void main(String[] args) throws Exception {
        AppServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("appserver.port", 0),
                args.length > 1 ? args[1] : System.getProperty("appserver.seed", "stubs/server/seed.json"));
        System.out.println("appserver on port " + s.port() + ", domain config " + s.domainUrl());
    }

    // ---- HTTP ----
    private void serve(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath();
            String host = ex.getRequestHeaders().getFirst("Host");
            Map<String, String> query = query(ex.getRequestURI().getRawQuery());
            if (path.equals("/config/app.json")) {
                String b = "http://" + host;
                send(ex, 200, "application/json", GSON.toJson(Map.of("baseUrl", b, "baseQhH5Url", b + "/h5",
                        "baseWYUrl", b + "/web", "baseZyUrl", b + "/h5b")).getBytes(StandardCharsets.UTF_8), null);
            } else if (path.startsWith("/h5/") || path.startsWith("/web/") || path.startsWith("/h5b/")) {
                send(ex, 200, "text/html; charset=utf-8", Pages.page(path, query).getBytes(StandardCharsets.UTF_8), null);
            } else if (path.startsWith("/files/")) {
                byte[] f;
                synchronized (store) {
                    f = path.startsWith("/files/app-") ? Pages.apk(path)
                            : path.startsWith("/files/img/") ? Pages.PNG : store.files.get(path.substring(7));
                }
                if (f == null) send(ex, 404, "text/plain", new byte[0], null);
                else send(ex, 200, "application/octet-stream", f, "\"" + md5(f) + "\"");
            } else if (path.startsWith("/debug/")) {
                debug(ex, path, query);
            } else if (path.startsWith("/carrier/")) {
                carrier(ex, path);
            } else {
                api(ex, path.substring(1), query, host);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    private void api(HttpExchange ex, String path, Map<String, String> query, String host) throws IOException {
        Api api = routes.get(path);
        if (api == null) {
            for (Map.Entry<String, Api> e : routes.entrySet()) {
                if (e.getKey().endsWith("/") && path.startsWith(e.getKey())) api = e.getValue();
            }
        }
        Req r = new Req(store, ex.getRequestHeaders().getFirst("Access-Token"), host);
        r.body.putAll(query);
        byte[] raw = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/")) {
            r.file = filePart(raw);
        } else if (raw.length > 0 && raw[0] == '{') {
            Map<String, Object> body = GSON.fromJson(new String(raw, StandardCharsets.UTF_8),
                    new TypeToken<Map<String, Object>>() {}.getType());
            r.body.putAll(body);
        }
        Map<String, Object> env = new LinkedHashMap<>();
        if (api == null) {
            env.put("code", "404");
            env.put("msg", "接口不存在：" + path);
        } else {
            try {
                Object data;
                synchronized (store) {
                    data = api.handle(r);
                }
                env.put("code", "0");
                env.put("msg", "成功");
                env.put("data", data);
            } catch (Store.Fail f) {
                env.put("code", f.code);
                env.put("msg", f.getMessage());
                env.put("desc", f.getMessage());
            } catch (RuntimeException e) {
                e.printStackTrace();
                env.put("code", "500");
                env.put("msg", "请求参数有误");
            }
        }
        System.out.println("[api] " + path + " " + r.body.keySet() + " -> " + env.get("code"));
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(env).getBytes(StandardCharsets.UTF_8), null);
    }

    private void debug(HttpExchange ex, String path, Map<String, String> q) throws IOException {
        String out;
        synchronized (store) {
            switch (path) {
                case "/debug/sms" -> out = store.lastCode.get(q.get("mobile"));
                case "/debug/oneclick" -> out = oneClickToken(q.get("mobile"));
                case "/debug/days" -> {
                    shiftDays(Integer.parseInt(q.get("n")));
                    out = store.today().toString();
                }
                case "/debug/pay" -> out = String.valueOf(pay(q.get("no")));
                case "/debug/publish" -> {
                    publish(q.get("version"));
                    out = q.get("version");
                }
                default -> out = null;
            }
        }
        send(ex, out == null ? 404 : 200, "text/plain; charset=utf-8", String.valueOf(out).getBytes(StandardCharsets.UTF_8), null);
    }

    /** The carrier's number check that the sign-in stand-in asks: the phone's SIM is config simMobile. */
    private void carrier(HttpExchange ex, String path) throws IOException {
        String sim, out = null;
        synchronized (store) {
            sim = Store.str(store.cfg(), "simMobile");
        }
        if (sim != null && sim.length() == 11) {
            if (path.equals("/carrier/number")) out = sim.substring(0, 3) + "****" + sim.substring(7);
            if (path.equals("/carrier/token")) out = oneClickToken(sim);
        }
        send(ex, out == null ? 404 : 200, "text/plain; charset=utf-8", String.valueOf(out).getBytes(StandardCharsets.UTF_8), null);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body, String etag) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        if (etag != null) ex.getResponseHeaders().set("ETag", etag);
        if (ex.getRequestMethod().equals("HEAD")) {
            ex.getResponseHeaders().set("Content-Length", String.valueOf(body.length));
            ex.sendResponseHeaders(status, -1);
            return;
        }
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(body);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) q.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8),
                    URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    /** The bytes of the first part of a multipart body (the app sends one part, "file"). */
    private static byte[] filePart(byte[] raw) {
        String text = new String(raw, StandardCharsets.ISO_8859_1);
        String boundary = text.substring(0, text.indexOf("\r\n"));
        int start = text.indexOf("\r\n\r\n") + 4;
        int end = text.indexOf("\r\n" + boundary, start);
        return text.substring(start, end).getBytes(StandardCharsets.ISO_8859_1);
    }

    static String md5(byte[] b) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(b)) sb.append(String.format("%02x", x));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
