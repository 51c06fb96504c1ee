// Stands in for the app's server: the state it keeps (users, sessions, SMS codes, loans, mall), seeded from seed.json.
package appserver;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

final class Store {

    static final class Fail extends RuntimeException {
        final String code;

        Fail(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static Fail fail(String msg) {
        return new Fail("1001", msg);
    }

    static final class User {
        String mobile, password, accountId, userId;
        int pwdSettingState, idUpdates;
        boolean closed;
        long points;
        Map<String, Object> identity;          // what OCR reads from this person's ID card
        Map<String, Object> idCard, face, info;
        double creditTotal;
        final List<Map<String, Object>> creditRecords = new ArrayList<>();
        final List<Card> cards = new ArrayList<>();
        final List<Loan> loans = new ArrayList<>();
        final List<Map<String, Object>> coupons = new ArrayList<>();
        final List<Map<String, Object>> messages = new ArrayList<>();
        final List<Map<String, Object>> addresses = new ArrayList<>();
        final List<Exchange> exchanges = new ArrayList<>();
        final List<Map<String, Object>> pointRecords = new ArrayList<>();
        final List<Map<String, Object>> groupOrders = new ArrayList<>();
        final Set<String> popupsShown = new LinkedHashSet<>();
        String rightsStatus = "UN_OPEN", rightsRecordId;
        String ocrIDClientType = "XINNUO", ocrClientType = "DUODIAN";   // the vendors of this user's ID card OCR and face check
        boolean rightsPaid;

        String name() {
            return idCard == null ? null : (String) idCard.get("name");
        }
    }

    static final class Card {
        String id, cardNo, bankCode, bankName, mobile, side;
    }

    static final class Plan {
        int period;
        LocalDate date, paidOn;
        double prin, intr, discount;
    }

    static final class Loan {
        String orderId, stage, purpose, cardId;  // stage: AUDITING, REJECT, PASS, REPAYING, SETTLED
        long appliedAt;
        double approveAmount, amount;
        int periods;
        LocalDate loanDate;
        final List<Plan> plans = new ArrayList<>();
        final List<Map<String, Object>> repays = new ArrayList<>();
    }

    static final class Exchange {
        String orderNum, status, notes, expressNum;
        int productId, skuId, buyAmount;
        long usePoint, createdAt, payAt, shippedAt;
        Map<String, Object> address;
    }

    static final class Code {
        String requestNo, mobile, code, scene;
        long expires;
        Map<String, Object> payload;
    }

    static final class Session {
        User user;
        long expires;
    }

    final Map<String, Object> seed;
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, Session> sessions = new HashMap<>();
    final Map<String, Code> codes = new HashMap<>();
    final Map<String, String> lastCode = new HashMap<>();
    final Map<String, String> oneClick = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final Map<String, Map<String, Object>> scans = new HashMap<>();
    final Map<String, Runnable> pays = new HashMap<>();
    final Map<Integer, Integer> soldStock = new HashMap<>();
    final Random random = new Random();
    long offsetMillis;
    int seq = 1000;

    Store(Path seedFile) throws Exception {
        String json = new String(Files.readAllBytes(seedFile), StandardCharsets.UTF_8);
        seed = new Gson().fromJson(json, new TypeToken<Map<String, Object>>() {}.getType());
        for (Map<String, Object> u : list(seed, "users")) {
            User user = register(str(u, "mobile"));
            user.password = str(u, "password");
            user.pwdSettingState = user.password == null ? 0 : 1;
            user.points = (long) num(u, "points");
            user.identity = map(u, "identity");
            if (u.containsKey("ocrIDClientType")) user.ocrIDClientType = str(u, "ocrIDClientType");
            if (u.containsKey("ocrClientType")) user.ocrClientType = str(u, "ocrClientType");
            if (user.points > 0) addPoints(user, "INCOME", "SEED", "初始积分", user.points);
        }
    }

    // ---- time ----
    long now() {
        return System.currentTimeMillis() + offsetMillis;
    }

    LocalDate today() {
        return LocalDateTime.now().plus(Duration.ofMillis(offsetMillis)).toLocalDate();
    }

    String nowText() {
        return LocalDateTime.now().plus(Duration.ofMillis(offsetMillis))
                .format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    String id(String prefix) {
        return prefix + (++seq) + (100 + random.nextInt(900));
    }

    // ---- users and sessions ----
    User register(String mobile) {
        User u = new User();
        u.mobile = mobile;
        u.accountId = id("A");
        u.userId = id("U");
        users.put(mobile, u);
        for (Map<String, Object> c : list(seed, "coupons")) {
            Map<String, Object> coupon = new LinkedHashMap<>(c);
            coupon.put("id", id("C"));
            coupon.put("status", "UNUSED");
            coupon.put("expirationDate", today().plusDays((long) num(c, "validDays")).toString());
            coupon.remove("validDays");
            u.coupons.add(coupon);
        }
        message(u, str(cfg(), "welcomeMessage"), null);
        return u;
    }

    String newSession(User u) {
        String token = id("T") + Long.toHexString(random.nextLong());
        Session s = new Session();
        s.user = u;
        s.expires = now() + (long) (num(cfg(), "tokenHours") * 3_600_000L);
        sessions.put(token, s);
        return token;
    }

    /** The user of a token; throws the envelope code the app reacts to when it is not usable. */
    User userOf(String token, boolean required) {
        Session s = token == null ? null : sessions.get(token);
        User u = s == null ? null : s.user;
        if (u != null && u.closed) {
            if (required) throw new Fail("-100", "账号已注销，请重新登录");
            return null;
        }
        if (u != null && s.expires < now()) {
            if (required) throw new Fail("100003", "登录已过期");
            return null;
        }
        if (u == null && required) throw new Fail("ERR_401", "请先登录");
        return u;
    }

    // ---- SMS codes ----
    Code sendCode(String mobile, String scene, Map<String, Object> payload) {
        if (mobile == null || !mobile.matches("1[3-9]\\d{9}")) throw fail("手机号格式不正确");
        Code c = new Code();
        c.requestNo = id("R");
        c.mobile = mobile;
        c.scene = scene;
        c.code = String.format("%06d", random.nextInt(1_000_000));
        c.expires = now() + (long) (num(cfg(), "smsMinutes") * 60_000L);
        c.payload = payload;
        codes.put(c.requestNo, c);
        lastCode.put(mobile, c.code);
        System.out.println("[sms] " + mobile + " code " + c.code + " (" + scene + ", requestNo " + c.requestNo + ")");
        return c;
    }

    /** Checks and uses up a code; a wrong, expired or foreign code fails with 100006. */
    Code useCode(String requestNo, String mobile, String code) {
        Code c = requestNo == null ? null : codes.get(requestNo);
        if (c == null || (mobile != null && !mobile.equals(c.mobile))) throw new Fail("100006", "请先获取验证码");
        if (c.expires < now()) throw new Fail("100006", "验证码已过期，请重新获取");
        if (!c.code.equals(code)) throw new Fail("100006", "验证码错误");
        codes.remove(requestNo);
        return c;
    }

    // ---- shared effects ----
    void message(User u, String content, Double repayAmount) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", id("M"));
        m.put("content", content);
        m.put("sendTime", nowText());
        m.put("repayAmount", repayAmount == null ? null : money(repayAmount));
        m.put("isRead", "N");
        u.messages.add(0, m);
    }

    void addPoints(User u, String flowType, String event, String title, long points) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("id", id("P"));
        r.put("flowType", flowType);
        r.put("flowEventType", event);
        r.put("flowEventCaseId", id("E"));
        r.put("flowEventCaseTitle", title);
        r.put("changePoints", ("EXPEND".equals(flowType) ? "-" : "") + points);
        r.put("createTime", nowText());
        u.pointRecords.add(0, r);
    }

    // ---- seed readers ----
    Map<String, Object> cfg() {
        return map(seed, "config");
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> map(Map<String, Object> m, String k) {
        return m == null ? null : (Map<String, Object>) m.get(k);
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> list(Map<String, Object> m, String k) {
        Object v = m == null ? null : m.get(k);
        return v == null ? new ArrayList<>() : (List<Map<String, Object>>) v;
    }

    static String str(Map<String, Object> m, String k) {
        Object v = m == null ? null : m.get(k);
        if (v instanceof Double d && d == Math.rint(d)) return String.valueOf(d.longValue());
        return v == null ? null : String.valueOf(v);
    }

    static double num(Map<String, Object> m, String k) {
        String s = str(m, k);
        return s == null || s.isEmpty() ? 0 : Double.parseDouble(s);
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static String money(double v) {
        return String.format("%.2f", round(v));
    }
}
