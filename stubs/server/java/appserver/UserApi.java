// Stands in for the app's server: start switches, upgrade info, login, account, identity checks and bank cards.
package appserver;

import static appserver.Store.fail;
import static appserver.Store.list;
import static appserver.Store.m;
import static appserver.Store.map;
import static appserver.Store.str;

import appserver.AppServer.Api;
import appserver.AppServer.Req;
import appserver.Store.Card;
import appserver.Store.Code;
import appserver.Store.Fail;
import appserver.Store.User;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class UserApi {

    static void register(Map<String, Api> r) {
        // ---- start ----
        r.put("app/token/temp", q -> q.store.newSession(q.user()));
        r.put("app/switch/tmp", q -> str(q.store.cfg(), "tmpFlag"));
        r.put("app/upgrade/query", UserApi::upgrade);
        r.put("app/customer/service", q -> m("route", q.h5("customer_service.html"), "routeType", "H5"));
        r.put("app/h5/third", q -> m("route", q.h5(q.s("scene") + ".html?scene=" + q.s("scene"))));
        r.put("app/agreement/list", UserApi::agreements);
        r.put("app/dictionary/query", q -> list(q.store.seed, "dictionary"));
        r.put("app/common/config", q -> m("customerServiceNumber", str(q.store.cfg(), "customerServiceNumber")));

        // ---- login and account ----
        r.put("user/sms/send", q -> {
            if ("2".equals(q.s("sendMsgScene")) && !q.store.users.containsKey(q.s("mobile"))) throw fail("该手机号未注册");
            return q.store.sendCode(q.s("mobile"), "login" + q.s("sendMsgScene"), null).requestNo;
        });
        r.put("user/login/sms", q -> {
            q.store.useCode(q.s("requestNo"), q.s("mobile"), q.s("msgCode"));
            return login(q, q.s("mobile"));
        });
        r.put("user/login/password", q -> {
            User u = q.store.users.get(q.s("mobile"));
            if (u == null || u.password == null || !u.password.equals(q.s("password"))) {
                throw new Fail("100005", "手机号或密码错误");
            }
            return login(q, u.mobile);
        });
        r.put("user/login/oneclick", q -> {
            // a token this server issued names its phone; the sign-in stand-in's own tokens stand for
            // the number of this device's SIM (config simMobile)
            String mobile = q.store.oneClick.remove(String.valueOf(q.s("loginToken")));
            if (mobile == null) mobile = str(q.store.cfg(), "simMobile");
            if (mobile == null || mobile.isEmpty()) throw new Fail("100007", "一键登录校验失败，请使用验证码登录");
            return login(q, mobile);
        });
        r.put("user/password/set", q -> {
            User u = own(q);
            setPassword(u, q.s("password"), q.s("password"));
            return "true";
        });
        r.put("user/password/reset", q -> {
            User u = own(q);
            if (u.password == null || !u.password.equals(q.s("password"))) throw fail("原密码错误");
            setPassword(u, q.s("passwordNew"), q.s("passwordNewAgain"));
            return "true";
        });
        r.put("user/password/forget", q -> {
            User u = q.store.users.get(q.s("mobile"));
            if (u == null) throw fail("该手机号未注册");
            q.store.useCode(q.s("requestNo"), q.s("mobile"), q.s("msgCode"));
            setPassword(u, q.s("passwordNew"), q.s("passwordNewAgain"));
            return "true";
        });
        r.put("user/account/close", q -> close(q, own(q)));
        r.put("user/phone/sms", q -> {
            own(q);
            if (q.store.users.containsKey(q.s("mobile"))) throw fail("该手机号已注册");
            return q.store.sendCode(q.s("mobile"), "replace", null).requestNo;
        });
        r.put("user/phone/confirm", q -> {
            User u = own(q);
            if (q.store.users.containsKey(q.s("mobile"))) throw fail("该手机号已注册");
            q.store.useCode(q.s("requestNo"), q.s("mobile"), q.s("msgCode"));
            q.store.users.remove(u.mobile);
            u.mobile = q.s("mobile");
            q.store.users.put(u.mobile, u);
            return "true";
        });
        r.put("user/logout/sms", q -> {
            if (!q.need().mobile.equals(q.s("mobile"))) throw fail("请输入当前账号绑定的手机号");
            return q.store.sendCode(q.s("mobile"), "logout", null).requestNo;
        });
        r.put("user/logout/confirm", q -> {
            User u = q.need();
            q.store.useCode(q.s("requestNo"), u.mobile, q.s("msgCode"));
            return close(q, u);
        });
        Api baseInfo = q -> {
            User u = q.need();
            return m("mobile", u.mobile, "name", u.name(), "certification", u.idCard != null);
        };
        r.put("user/base/info", baseInfo);
        r.put("user/mine/info", baseInfo);
        r.put("user/safe/check", q -> {
            User u = q.need();
            String code = u.idUpdates >= Store.num(q.store.cfg(), "idUpdateLimit") ? "001"
                    : LoanApi.hasOpenLoan(u) ? "002" : "000";
            return m("code", code);
        });
        r.put("user/score/query", q -> m("homeUrl", q.h5("score.html"), "iconUrl", q.base() + "/files/img/score.png"));

        // ---- identity ----
        r.put("user/file/upload", q -> {
            q.need();
            if (q.file == null || q.file.length == 0) throw fail("请选择图片");
            String path = "upload/" + q.store.id("F") + ".png";
            q.store.files.put(path, q.file);
            return m("path", path, "url", q.base() + "/files/" + path);
        });
        r.put("user/ocr/client/type", q -> m("ocrIDClientType", q.need().ocrIDClientType, "ocrClientType", q.need().ocrClientType));
        r.put("user/ocr/idcard/scan", q -> scan(q, "ID"));
        r.put("user/ocr/idcard/result", UserApi::idCardResult);
        r.put("user/idcard/update", UserApi::idCardUpdate);
        r.put("user/idcard/info", q -> q.need().idCard);
        r.put("user/ocr/face/image", q -> {
            q.need();
            String path = "upload/" + q.store.id("F") + ".png";
            q.store.files.put(path, String.valueOf(q.s("imgToken")).getBytes(StandardCharsets.UTF_8));
            return path;
        });
        r.put("user/ocr/face/scan", q -> {
            if (q.need().idCard == null) throw fail("请先完成身份认证");
            return scan(q, "FACE");
        });
        r.put("user/ocr/face/result", q -> {
            // no picture: the vendor SDK checked liveness on the device (the KUANGSHI path)
            Map<String, Object> s = scanOf(q);
            String path = str(s, "path");
            byte[] image = path == null || path.isEmpty() ? q.s("requestId").getBytes(StandardCharsets.UTF_8) : q.store.files.get(path);
            if (image == null) return m("status", "FAILED");
            return m("status", "SUCCEED", "score", String.format("%.2f", 0.85 + (AppServer.md5(image).charAt(0) % 15) / 100.0));
        });
        r.put("user/face/update", q -> {
            User u = q.need();
            if (u.idCard == null) throw fail("请先完成身份认证");
            double score = q.d("score");
            if (score > 1) score /= 100;
            if (score < Store.num(q.store.cfg(), "faceMinScore")) return m("editSuccess", "false");
            u.face = m("livingPath", q.s("livingPath"), "score", score, "ocrClientType", q.s("ocrClientType"));
            return m("editSuccess", "true");
        });
        r.put("user/info/update", UserApi::infoUpdate);

        // ---- bank cards ----
        r.put("card/bank/list", q -> m("bankList", banks(q)));
        r.put("card/bin", q -> bank(q, q.s("cardNo"), true));
        r.put("card/user", q -> {
            User u = q.need();
            if (u.cards.isEmpty()) return null;
            Card c = u.cards.get(0);
            return m("bankCode", c.bankCode, "bankName", c.bankName, "cardNo", c.cardNo, "mobile", c.mobile,
                    "iconUrl", q.base() + "/files/img/" + c.bankCode + ".png");
        });
        r.put("card/list", q -> {
            List<Object> cards = new ArrayList<>();
            for (Card c : q.need().cards) {
                cards.add(m("bankCode", c.bankCode, "bankName", c.bankName, "cardNo", c.cardNo,
                        "userCardWalletId", c.id, "icon", q.base() + "/files/img/" + c.bankCode + ".png"));
            }
            return m("cardList", cards);
        });
        r.put("card/bind/apply", q -> {
            User u = q.need();
            if (q.s("cardNo") == null && !u.cards.isEmpty()) {
                return m("bindStatus", "SUCCEED", "needSecondBind", "false", "needSecondConfirm", "false");
            }
            return m("confirmSeqNo", bindApply(q, u, q.s("cardNo"), q.s("bankCode")), "bindStatus", "PROCESSING",
                    "needSecondBind", "false", "needSecondConfirm", "false");
        });
        r.put("card/bind/confirm", q -> {
            User u = q.need();
            try {
                bindConfirm(q, u, q.s("confirmSeqNo"), q.s("smsCode"));
                return m("bindState", "SUCCEED", "needBuyRights", "false");
            } catch (Fail f) {
                return m("bindState", "FAIL", "failReason", f.getMessage());
            }
        });
        r.put("card/change/apply", q -> m("confirmSeqNo", bindApply(q, q.need(), q.s("cardNo"), q.s("bankCode")),
                "signStatus", "PROCESSING"));
        r.put("card/change/confirm", q -> {
            User u = q.need();
            Store.Loan loan = LoanApi.loan(u, q.s("orderId"));
            try {
                loan.cardId = bindConfirm(q, u, q.s("confirmSeqNo"), q.s("smsCode")).id;
                return m("bindStates", "SUCCEED", "success", true);
            } catch (Fail f) {
                return m("bindStates", "FAIL", "success", false, "failReason", f.getMessage());
            }
        });
        r.put("card/state", q -> {
            User u = q.need();
            String cardId = LoanApi.loan(u, q.s("orderId")).cardId;
            return m("cardsState", u.cards.stream().anyMatch(c -> c.id.equals(cardId)) ? "Y" : "N");
        });
        r.put("card/rights/apply", q -> {
            User u = q.need();
            if (u.idCard == null || !q.s("certNo").equals(str(u.idCard, "certNo")) || !q.s("name").equals(u.name())) {
                throw fail("持卡人信息与实名信息不一致");
            }
            return m("bindCardId", bindApply(q, u, q.s("bankCardNo"), q.s("bankCode")));
        });
        r.put("card/rights/confirm", q -> {
            User u = q.need();
            try {
                Card c = bindConfirm(q, u, q.s("bindCardId"), q.s("smsCode"));
                return m("bindStates", "SUCCEED", "success", true, "bindCardId", c.id);
            } catch (Fail f) {
                return m("bindStates", "FAIL", "success", false, "failReason", f.getMessage());
            }
        });
    }

    // ---- start ----
    private static Object upgrade(Req q) {
        Map<String, Object> up = map(q.store.seed, "upgrade");
        String version = str(up, "versionNum"), client = q.s("versionNum");
        boolean newer = client != null && newer(version, client);
        Map<String, Object> out = new LinkedHashMap<>(up);
        out.put("channelCode", q.s("channelCode"));
        out.put("pushUrl", q.base() + "/files/app-" + version + ".apk");
        out.put("latestVersion", newer ? "N" : "Y");
        out.put("loginOpen", str(q.store.cfg(), "loginOpen"));
        out.put("auditingSubmit", str(q.store.cfg(), "auditingSubmit"));
        return out;
    }

    /** Version order by numeric segments (1.10.0 is newer than 1.9.0). */
    static boolean newer(String version, String client) {
        String[] a = version.split("\\."), b = client.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int d = (i < a.length ? Integer.parseInt(a[i]) : 0) - (i < b.length ? Integer.parseInt(b[i]) : 0);
            if (d != 0) return d > 0;
        }
        return false;
    }

    private static Object agreements(Req q) {
        Set<String> scenes = new HashSet<>(List.of(String.valueOf(q.s("scene")).split(",")));
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> a : list(q.store.seed, "agreements")) {
            if (!scenes.contains(str(a, "scene"))) continue;
            List<Object> items = new ArrayList<>();
            for (Map<String, Object> i : list(a, "items")) {
                items.add(m("name", str(i, "name"),
                        "url", q.h5("agreement.html?name=" + URLEncoder.encode(str(i, "name"), StandardCharsets.UTF_8))));
            }
            out.add(m("name", str(a, "name"), "nums", String.valueOf(items.size()), "scene", str(a, "scene"), "items", items));
        }
        return out;
    }

    // ---- login and account ----
    private static Object login(Req q, String mobile) {
        User u = q.store.users.get(mobile);
        boolean registered = u == null;
        if (registered) u = q.store.register(mobile);
        return m("userId", u.userId, "ifRegister", registered, "userAffiliation", "APP", "accountId", u.accountId,
                "userNickname", mobile.substring(0, 3) + "****" + mobile.substring(7), "mobile", u.mobile,
                "accessToken", q.store.newSession(u), "pwdSettingState", u.pwdSettingState);
    }

    /** The logged-in user, who must be the account named in the request. */
    private static User own(Req q) {
        User u = q.need();
        if (q.s("accountId") != null && !q.s("accountId").equals(u.accountId)) throw fail("账号信息不一致");
        return u;
    }

    private static void setPassword(User u, String password, String again) {
        if (password == null || !password.matches("(?=.*\\d)(?=.*[A-Za-z]).{6,16}")) throw fail("密码需为6-16位字母和数字组合");
        if (!password.equals(again)) throw fail("两次输入的密码不一致");
        u.password = password;
        u.pwdSettingState = 1;
    }

    private static Object close(Req q, User u) {
        if (LoanApi.hasOpenLoan(u)) throw fail("您有未结清的借款，暂时无法注销");
        q.store.users.remove(u.mobile);
        u.closed = true;
        return "true";
    }

    // ---- identity ----
    private static Object scan(Req q, String kind) {
        User u = q.need();
        if (!q.store.files.containsKey(q.s("dataUrl")) && "ID".equals(kind)) throw fail("图片不存在，请重新上传");
        String requestId = q.store.id("S");
        q.store.scans.put(requestId, m("kind", kind, "side", q.s("side"), "path", q.s("dataUrl"), "user", u));
        // a face scan also hands out the token the liveness SDK starts with
        return m("requestId", requestId, "ocrToken", "FACE".equals(kind) ? q.store.id("OT") : null);
    }

    private static Map<String, Object> scanOf(Req q) {
        Map<String, Object> s = q.store.scans.get(q.s("requestId"));
        if (s == null || s.get("user") != q.need()) throw fail("识别请求不存在");
        return s;
    }

    private static Object idCardResult(Req q) {
        Map<String, Object> s = scanOf(q);
        Map<String, Object> id = ((User) s.get("user")).identity;
        String side = str(s, "side"), url = q.base() + "/files/" + str(s, "path");
        if (id == null) return m("status", "FAILED", "side", side);
        Map<String, Object> out = m("status", "SUCCEED", "side", side);
        if ("BACK".equals(side)) {
            for (String k : List.of("certOrg", "certStartDay", "certEndDay")) out.put(k, str(id, k));
            out.put("nationPicUrl", url);
            out.put("nationalEmblemPath", str(s, "path"));
        } else {
            for (String k : List.of("name", "certNo", "gender", "nation", "certAddress")) out.put(k, str(id, k));
            out.put("facePicUrl", url);
            out.put("portraitScanPath", str(s, "path"));
        }
        return out;
    }

    private static Object idCardUpdate(Req q) {
        User u = q.need();
        String certNo = String.valueOf(q.s("certNo")).toUpperCase();
        if (q.s("name") == null || q.s("name").isBlank()) throw fail("请填写姓名");
        if (!certNo.matches("\\d{17}[\\dX]")) throw fail("身份证号格式不正确");
        LocalDate birth = LocalDate.parse(certNo.substring(6, 10) + "-" + certNo.substring(10, 12) + "-" + certNo.substring(12, 14));
        if (Period.between(birth, q.store.today()).getYears() < 18) throw fail("未满18周岁，暂不支持认证");
        String end = String.valueOf(q.s("certEndDay")).replaceAll("[^0-9]", "");
        if (!"true".equals(q.s("permanent")) && end.length() == 8
                && LocalDate.parse(end.substring(0, 4) + "-" + end.substring(4, 6) + "-" + end.substring(6)).isBefore(q.store.today())) {
            throw fail("身份证已过期，请使用有效证件");
        }
        if (u.idCard != null && !certNo.equals(str(u.idCard, "certNo"))) throw fail("身份信息与已认证信息不一致");
        for (User other : q.store.users.values()) {
            if (other != u && other.idCard != null && certNo.equals(str(other.idCard, "certNo"))) {
                throw fail("该身份证已被其他账号认证");
            }
        }
        Map<String, Object> card = m("status", "SUCCEED", "certNo", certNo);
        for (String k : List.of("name", "certStartDay", "certEndDay", "gender", "nation", "certOrg", "certAddress")) {
            card.put(k, q.s(k));
        }
        card.put("portraitScanPath", q.s("facePicPath"));
        card.put("nationalEmblemPath", q.s("nationPicPath"));
        u.idCard = card;
        u.idUpdates++;
        return m("userId", u.userId);
    }

    @SuppressWarnings("unchecked")
    private static Object infoUpdate(Req q) {
        User u = q.need();
        List<Map<String, Object>> contacts = (List<Map<String, Object>>) q.body.get("contactInfos");
        if (contacts == null || contacts.size() < 2) throw fail("请填写两位紧急联系人");
        Set<String> phones = new HashSet<>(), names = new HashSet<>();
        for (Map<String, Object> c : contacts) {
            String mobile = str(c, "mobile");
            if (mobile == null || !mobile.matches("1[3-9]\\d{9}")) throw fail("联系人手机号格式不正确");
            if (mobile.equals(u.mobile)) throw fail("联系人手机号不能是本人手机号");
            if (!phones.add(mobile) || !names.add(str(c, "name"))) throw fail("联系人不能重复");
        }
        // the contacts screen sends the other fields empty: they keep what the details form gave
        if (u.info == null) u.info = new LinkedHashMap<>();
        q.body.forEach((k, v) -> {
            if (v != null && !"".equals(v)) u.info.put(k, v);
        });
        return m("editSuccess", "true");
    }

    // ---- bank cards ----
    private static List<Object> banks(Req q) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> b : list(q.store.seed, "banks")) {
            out.add(m("code", str(b, "code"), "name", str(b, "name"), "iconUrl", q.base() + "/files/img/" + str(b, "code") + ".png"));
        }
        return out;
    }

    /** The bank a card number belongs to, by its leading digits (a BIN lookup takes the first six on). */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> bank(Req q, String cardNo, boolean lookup) {
        if (cardNo == null || !cardNo.matches(lookup ? "\\d{6,19}" : "\\d{16,19}")) throw fail("银行卡号格式不正确");
        for (Map<String, Object> b : list(q.store.seed, "banks")) {
            for (Object bin : (List<Object>) b.get("bins")) {
                if (cardNo.startsWith(String.valueOf(bin))) {
                    return m("code", str(b, "code"), "name", str(b, "name"), "iconUrl", q.base() + "/files/img/" + str(b, "code") + ".png");
                }
            }
        }
        throw fail("暂不支持该银行卡");
    }

    /** Sends a code to the card's reserved phone; returns the sequence number the confirm step quotes. */
    private static String bindApply(Req q, User u, String cardNo, String bankCode) {
        if (u.idCard == null) throw fail("请先完成身份认证");
        Map<String, Object> bank = bank(q, cardNo, false);
        if (bankCode != null && !bankCode.isEmpty() && !bankCode.equals(bank.get("code"))) throw fail("卡号与所选银行不符");
        Code c = q.store.sendCode(q.s("mobile"), "bind",
                m("cardNo", cardNo, "bankCode", bank.get("code"), "bankName", bank.get("name"), "side", q.s("boundSide"), "user", u));
        return c.requestNo;
    }

    private static Card bindConfirm(Req q, User u, String seqNo, String smsCode) {
        Code pending = q.store.codes.get(seqNo);
        if (pending == null || pending.payload == null || pending.payload.get("user") != u) throw fail("请先获取验证码");
        Code c = q.store.useCode(seqNo, null, smsCode);
        String cardNo = str(c.payload, "cardNo");
        for (Card card : u.cards) {
            if (card.cardNo.equals(cardNo)) return card;
        }
        Card card = new Card();
        card.id = q.store.id("W");
        card.cardNo = cardNo;
        card.bankCode = str(c.payload, "bankCode");
        card.bankName = str(c.payload, "bankName");
        card.mobile = c.mobile;
        card.side = str(c.payload, "side");
        u.cards.add(card);
        return card;
    }

    static String tail(String cardNo) {
        return cardNo.substring(cardNo.length() - 4);
    }
}
