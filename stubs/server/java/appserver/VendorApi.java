// Stands in for the vendor SDKs' servers, served by the app's server stand-in: the card OCR API (ID card and
// bank card) with its token service, the card-quality SDK's licence/config and log services, and the three
// liveness SDKs' face detection. Recognition is a stand-in: no image is read; the answer is the card or face
// a test holds to the camera (AppServer.cameraShowsIdCard / cameraShowsBankCard / cameraShowsFace);
// /sdk/ocr/camera tells the device's card detector stand-in which card is in view. The licence service always
// refuses (403); no key is made.
package appserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class VendorApi {
    private static final Pattern NAME = Pattern.compile("name=\"([^\"]*)\"");

    private final Store store;
    private final Set<String> tokens = new HashSet<>();
    /** What is held to the camera: {identity, front} for an ID card, {cardNo} for a bank card, {face} for a face. */
    Map<String, Object> camera;

    VendorApi(Store store, HttpServer http) {
        this.store = store;
        for (String path : List.of("/sdk/ocr/", "/api/auth/", "/v5/sdk/internal/", "/alive/", "/faceid/")) http.createContext(path, this::serve);
    }

    private void serve(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath();
            Map<String, byte[]> f = parts(ex);
            int status = 200;
            Map<String, Object> out;
            synchronized (store) {
                switch (path) {
                    case "/sdk/ocr/idcard" -> out = idCard(f);
                    case "/sdk/ocr/bankcard" -> out = bankCard(f);
                    case "/sdk/ocr/camera" -> out = reply("0000", "成功", Store.m("card", camera == null ? null : camera.containsKey("cardNo")
                            ? "bankcard" : !camera.containsKey("identity") ? null : Boolean.TRUE.equals(camera.get("front")) ? "idcard_front" : "idcard_back"));
                    case "/api/auth/get_token" -> out = token(f);
                    case "/alive/detect", "/api/auth/verify_token" -> out = face(s(f, "token"));
                    case "/faceid/v5/sdk/detect" -> out = face(bizToken(s(f, "request_data")));
                    case "/v5/sdk/internal/cardlog" -> out = Store.m("code", "0000");
                    default -> {
                        status = path.endsWith("/ocr_license_and_config") ? 403 : 404;
                        out = Store.m("code", String.valueOf(status), "msg", status == 403 ? "授权未通过" : "not found");
                    }
                }
            }
            System.out.println("[vendor] " + path + " " + f.keySet() + " -> " + status + " " + out.get("code"));
            byte[] body = AppServer.GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(status, body.length);
            ex.getResponseBody().write(body);
        }
    }

    private Map<String, Object> idCard(Map<String, byte[]> f) {
        Map<String, Object> app = Store.map(store.seed, "vendor");
        String appId = s(f, "api_id");
        if (!appId.equals(Store.str(app, "ocrAppId"))
                || !hash("SHA-256", appId + Store.str(app, "ocrAppSecret") + s(f, "timestamp")).equalsIgnoreCase(s(f, "sign"))) {
            return reply("1002", "签名错误", null);
        }
        if (!jpeg(f.get("file"))) return reply("1001", "图片格式错误", null);
        Map<String, Object> id = camera == null ? null : Store.map(camera, "identity");
        if (id == null) return reply("1004", "未检测到身份证", null);
        boolean front = Boolean.TRUE.equals(camera.get("front"));
        String no = Store.str(id, "certNo");
        Map<String, Object> info = front
                ? Store.m("name", id.get("name"), "sex", id.get("gender"), "nation", id.get("nation"), "year", no.substring(6, 10),
                        "month", no.substring(10, 12), "day", no.substring(12, 14), "address", id.get("certAddress"), "number", no)
                : Store.m("authority", id.get("certOrg"), "timelimit", id.get("certStartDay") + "-" + id.get("certEndDay"));
        Map<String, Object> validity = front
                ? Store.m("name", true, "sex", true, "nation", true, "birthday", true, "address", true, "number", true)
                : Store.m("authority", true, "timelimit", true);
        return reply("0000", "成功", Store.m("image_id", store.id("I"), "side", front ? "front" : "back", "type", "normal",
                "retry", false, "retry_interval", 0, "info", info, "validity", validity));
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> bankCard(Map<String, byte[]> f) {
        if (!s(f, "api_id").equals(Store.str(Store.map(store.seed, "vendor"), "ocrAppId")) || !tokens.contains(s(f, "token"))) {
            return reply("1003", "token无效", null);
        }
        if (!jpeg(f.get("file"))) return reply("1001", "图片格式错误", null);
        String no = camera == null ? null : Store.str(camera, "cardNo");
        if (no == null) return reply("1004", "未检测到银行卡", null);
        String name = "", bin = no.substring(0, 6);
        for (Map<String, Object> b : Store.list(store.seed, "banks")) {
            for (Object x : (List<Object>) b.get("bins")) {
                if (no.startsWith(String.valueOf(x))) name = Store.str(b, "name");
            }
        }
        return reply("0000", "成功", Store.m("result", Store.m("bank_name", name, "card_name", name + "借记卡",
                "card_type", "借记卡", "card_number", no, "bank_identification_number", bin)));
    }

    private Map<String, Object> token(Map<String, byte[]> f) {
        Map<String, Object> app = Store.map(store.seed, "vendor");
        String key = s(f, "app_key");
        if (!key.equals(Store.str(app, "tokenAppKey")) || !hash("MD5", key + s(f, "request_id") + s(f, "timestamp")
                + Store.str(app, "tokenApiSecret")).equalsIgnoreCase(s(f, "sign"))) {
            return reply("1002", "签名错误", null);
        }
        String token = store.id("T");
        tokens.add(token);
        return reply("0000", "成功", Store.m("token", token));
    }

    /** Liveness: a face on the camera passes, with a score and the id of its feature image. */
    private Map<String, Object> face(String token) {
        if (token.isEmpty()) return reply("1003", "token无效", null);
        Map<String, Object> face = camera == null ? null : Store.map(camera, "face");
        if (face == null) return reply("1004", "未检测到人脸", null);
        double score = 0.9 + hash("MD5", Store.str(face, "certNo") + token).charAt(0) % 10 / 100.0;
        return reply("0000", "成功", Store.m("score", score, "feature_image_id", store.id("FI")));
    }

    /** The biz token the evvemex SDK puts first in its request data (Base64 of its native payload, a JSON array here). */
    private static String bizToken(String requestData) {
        try {
            return String.valueOf(AppServer.GSON.fromJson(new String(Base64.getDecoder().decode(requestData),
                    StandardCharsets.UTF_8), List.class).get(0));
        } catch (RuntimeException e) {
            return "";
        }
    }

    private Map<String, Object> reply(String code, String msg, Object data) {
        return Store.m("request_id", store.id("R"), "code", code, "msg", msg, "user_msg", msg, "data", data);
    }

    private static boolean jpeg(byte[] b) {
        return b != null && b.length > 2 && (b[0] & 0xff) == 0xFF && (b[1] & 0xff) == 0xD8;
    }

    private static String s(Map<String, byte[]> f, String k) {
        byte[] v = f.get(k);
        return v == null ? "" : new String(v, StandardCharsets.UTF_8);
    }

    /** The fields of a multipart body by name (the SDKs send nothing else). */
    private static Map<String, byte[]> parts(HttpExchange ex) throws IOException {
        Map<String, byte[]> out = new HashMap<>();
        byte[] raw = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        int b = type.indexOf("boundary=");
        if (b < 0) return out;
        String text = new String(raw, StandardCharsets.ISO_8859_1);
        for (String part : text.split(Pattern.quote("--" + type.substring(b + 9).trim()))) {
            int head = part.indexOf("\r\n\r\n");
            Matcher name = NAME.matcher(part);
            if (head < 0 || !name.find() || name.start() > head) continue;
            String body = part.substring(head + 4);
            if (body.endsWith("\r\n")) body = body.substring(0, body.length() - 2);
            out.put(name.group(1), body.getBytes(StandardCharsets.ISO_8859_1));
        }
        return out;
    }

    private static String hash(String algorithm, String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", x));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
