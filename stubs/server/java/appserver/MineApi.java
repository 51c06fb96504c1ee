// Stands in for the app's server: messages, coupons, home popups, the "mine" tab, group buying and membership rights.
package appserver;

import static appserver.Store.fail;
import static appserver.Store.list;
import static appserver.Store.m;
import static appserver.Store.map;
import static appserver.Store.money;
import static appserver.Store.str;

import appserver.AppServer.Api;
import appserver.AppServer.Req;
import appserver.Store.Loan;
import appserver.Store.Plan;
import appserver.Store.User;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves the message, coupon, popup, mine-tab, group-buy and membership-rights endpoints from seed
 * data and the caller's User, and reads loan state through LoanApi. Overdue-plan messages are
 * added when the message list is requested, and each one carries its loan's orderId so that
 * message/pay can total the overdue plans and repay them from a payment callback. Popups and
 * overdue notices are shown once per key, because they appear only when adding that key to
 * popupsShown succeeds. An UNUSED coupon counts as EXPIRED once its expirationDate is before the
 * store's today. The group-buy ad and a new join are both held back while an unpaid group order
 * exists, and a rights purchase sets rightsPaid only when its stored pay callback runs.
 */
final class MineApi {

    static void register(Map<String, Api> r) {
        // ---- messages ----
        r.put("message/list", q -> {
            User u = q.need();
            overdueNotices(q, u);
            int page = q.i("page", 1), size = q.i("pageSize", 10);
            List<Map<String, Object>> rows = u.messages.subList(Math.min((page - 1) * size, u.messages.size()),
                    Math.min(page * size, u.messages.size()));
            return m("appStationMsgVOList", rows, "total", u.messages.size());
        });
        r.put("message/read", q -> {
            message(q).put("isRead", "Y");
            return "true";
        });
        r.put("message/pay", q -> {
            User u = q.need();
            Map<String, Object> msg = message(q);
            if (msg.get("orderId") == null) throw fail("该消息无需还款");
            Loan l = LoanApi.loan(u, str(msg, "orderId"));
            if (!LoanApi.overdue(q, u)) throw fail("该笔逾期账单已还清");
            double amount = 0;
            for (Plan p : l.plans) if (LoanApi.overdueDays(q, p) > 0) amount += LoanApi.planDue(q, p);
            return m("url", LoanApi.pay(q, Store.round(amount), () -> {
                for (Plan p : l.plans) {
                    if (LoanApi.overdueDays(q, p) > 0) LoanApi.repay(q, u, l, "CURRENT", p.period, LoanApi.planDue(q, p));
                }
            }));
        });

        // ---- coupons ----
        r.put("coupon/list", q -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> c : q.need().coupons) {
                if (String.valueOf(q.s("status")).equals(couponStatus(q, c))) {
                    Map<String, Object> v = new LinkedHashMap<>(c);
                    v.put("status", COUPON_STATUS.get(couponStatus(q, c)));
                    out.add(v);
                }
            }
            return out;
        });
        r.put("coupon/validate", q -> {
            User u = q.need();
            for (Map<String, Object> c : u.coupons) {
                if (str(c, "id").equals(q.s("couponId"))) {
                    if (!"UNUSED".equals(couponStatus(q, c))) throw fail("该优惠券不可用");
                    if (LoanApi.overdue(q, u)) throw fail("请先还清逾期账单");
                    return "true";
                }
            }
            throw fail("优惠券不存在");
        });

        // ---- popups ----
        r.put("popup/coupon", q -> {
            User u = q.need();
            for (Map<String, Object> c : u.coupons) {
                if ("UNUSED".equals(couponStatus(q, c)) && u.popupsShown.add("COUPON-" + str(c, "id"))) {
                    return m("url", str(c, "pictureUrl"), "couponType", str(c, "couponType"), "amount", str(c, "amount"),
                            "discount", str(c, "discount"), "couponTypeDescription", str(c, "usageInstructions"), "name", str(c, "couponName"));
                }
            }
            return null;
        });
        r.put("popup/order", q -> {
            User u = q.need();
            Loan l = LoanApi.latest(u);
            if (l == null || !"PASS".equals(l.stage) || !u.popupsShown.add("PASS-" + l.orderId)) return null;
            return m("popupType", "AUDIT_PASS", "text", "您的额度已审批通过，可借 " + money(l.approveAmount) + " 元", "name", "审批通过");
        });
        r.put("popup/repay", q -> {
            User u = q.need();
            String state = null;
            for (Loan l : u.loans) {
                Plan p = LoanApi.firstUnpaid(l);
                if (p == null) continue;
                long left = p.date.toEpochDay() - q.store.today().toEpochDay();
                String s = left < 0 ? "OVERDUE" : left == 0 ? "INTRADAY" : left <= 3 ? "NORMAL" : null;
                if (s != null && (state == null || s.compareTo(state) > 0)) state = s;
            }
            return state == null ? null : m("repayPopupStatus", state, "name", "还款提醒");
        });
        r.put("popup/group", q -> null);
        r.put("popup/group/v2", q -> null);
        r.put("popup/type", q -> {
            User u = q.need();
            List<Map<String, Object>> out = new ArrayList<>();
            if (LoanApi.overdue(q, u)) out.add(m("popupType", "USER_LOAN_STATUS_OVERDUE", "last", false));
            for (Map<String, Object> p : list(q.store.seed, "popups")) {
                if (!u.popupsShown.contains(str(p, "popupType"))) out.add(m("popupType", str(p, "popupType"), "last", false));
            }
            if (groupAd(q, u) != null && !u.popupsShown.contains("RIGHTS_GROUP")) out.add(m("popupType", "RIGHTS_GROUP", "last", false));
            if (!out.isEmpty()) out.get(out.size() - 1).put("last", true);
            return out;
        });
        r.put("popup/info", q -> {
            User u = q.need();
            String type = q.s("appPopupType");
            if ("USER_LOAN_STATUS_OVERDUE".equals(type)) {
                return m("popupType", type, "category", "USER_LOAN_STATUS", "name", "逾期提醒", "title", "您有账单已逾期",
                        "content", "请尽快还款，以免影响您的信用", "confirmButtonText", "去还款", "showConfirmButton", true,
                        "route", "REPAY_LIST", "routeType", "NATIVE", "modelType", "REPAY_LIST", "needLogin", true);
            }
            for (Map<String, Object> p : list(q.store.seed, "popups")) {
                if (str(p, "popupType").equals(type) && u.popupsShown.add(type)) return p;
            }
            Map<String, Object> ad = groupAd(q, u);
            if ("RIGHTS_GROUP".equals(type) && ad != null && u.popupsShown.add(type)) {
                return m("popupType", type, "category", "RIGHTS", "name", "拼好物", "content", AppServer.GSON.toJson(ad));
            }
            return null;
        });

        // ---- mine tab ----
        r.put("mine/wallet", q -> {
            User u = q.user();
            long unused = u == null ? 0 : u.coupons.stream().filter(c -> "UNUSED".equals(couponStatus(q, c))).count();
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> w : list(q.store.seed, "wallet")) {
                Map<String, Object> v = new LinkedHashMap<>(w);
                String type = str(w, "type");
                v.put("content", u == null ? "0" : String.valueOf("BANK".equals(type) ? u.cards.size()
                        : "COUPON".equals(type) ? unused : u.exchanges.size() + u.groupOrders.size()));
                out.add(v);
            }
            return out;
        });
        r.put("mine/function", q -> list(q.store.seed, "mineFunctions"));
        r.put("mine/group/show", q -> {
            User u = q.need();
            List<Map<String, Object>> goods = list(q.store.seed, "groupGoods");
            return m("show", !goods.isEmpty(), "virtualShow", goods.stream().anyMatch(g -> "VIRTUAL".equals(str(g, "goodsType"))),
                    "goodsType", goods.isEmpty() ? "PHYSICAL" : str(goods.get(0), "goodsType"), "adUrl", q.h5("GROUP_LANDING.html"),
                    "hasGoodsOrder", unpaid(u, "PHYSICAL") != null, "hasVirtualGoodsOrder", unpaid(u, "VIRTUAL") != null);
        });
        r.put("mine/rights/show", q -> String.valueOf(q.need().rightsPaid));

        // ---- group buying ----
        r.put("group/goods/home", q -> {
            List<Map<String, Object>> goods = list(q.store.seed, "groupGoods");
            int page = q.i("pageNum", 1), size = q.i("pageSize", 10);
            return m("list", goods.subList(Math.min((page - 1) * size, goods.size()), Math.min(page * size, goods.size())),
                    "total", goods.size());
        });
        r.put("group/address/default", q -> defaultAddress(q.need()));
        r.put("group/join", q -> {
            User u = q.need();
            Map<String, Object> goods = null;
            for (Map<String, Object> g : list(q.store.seed, "groupGoods")) if (str(g, "goodsId").equals(q.s("goodsId"))) goods = g;
            if (goods == null) throw fail("商品不存在");
            boolean physical = !"VIRTUAL".equals(str(goods, "goodsType"));
            if (physical && u.addresses.stream().noneMatch(a -> str(a, "id").equals(q.s("deliveryId")))) throw fail("请选择收货地址");
            if (unpaid(u, str(goods, "goodsType")) != null) throw fail("您有待支付的订单");
            String id = q.store.id("G");
            u.groupOrders.add(m("goodsOrderId", id, "goodsId", str(goods, "goodsId"), "goodsType", str(goods, "goodsType"),
                    "deliveryId", q.s("deliveryId"), "paid", false));
            return m("goodsOrderId", id);
        });
        r.put("group/order/unpaid", q -> {
            Map<String, Object> o = unpaid(q.need(), null);
            return m("hasUnPayGoodsOrder", o != null, "goodsType", o == null ? null : str(o, "goodsType"));
        });
        r.put("group/goods/type", q -> {
            List<Map<String, Object>> goods = list(q.store.seed, "groupGoods");
            return m("goodsType", goods.isEmpty() ? null : str(goods.get(0), "goodsType"));
        });

        // ---- membership rights ----
        r.put("rights/available", q -> map(q.store.seed, "rightsPackage"));
        r.put("rights/buy", q -> {
            User u = q.need();
            Map<String, Object> p = map(q.store.seed, "rightsPackage");
            if (q.s("packageId") != null && !q.s("packageId").equals(str(p, "packageId"))) throw fail("权益包不存在");
            if (u.rightsPaid) throw fail("您已开通会员权益");
            String payNo = q.store.id("PAY");
            q.store.pays.put(payNo, () -> {
                u.rightsPaid = true;
                u.rightsStatus = "OPEN";
            });
            return m("payParam", q.h5("alipay.html?payNo=" + payNo + "&amount=" + str(p, "sellPrice")), "rightsOrderId", payNo);
        });
        r.put("rights/package/check", q -> String.valueOf(q.need().rightsPaid));
        r.put("rights/check", q -> m("status", q.need().rightsStatus, "rightsRecordId", q.need().rightsRecordId));
        r.put("rights/apply", q -> {
            User u = q.need();
            if (!str(map(q.store.seed, "rightsPackage"), "sellPrice").equals(q.s("amount"))) throw fail("开通金额有误");
            if (u.cards.stream().noneMatch(c -> c.id.equals(q.s("bindCardId")))) throw fail("请先绑定银行卡");
            u.rightsStatus = "PROCESSING";
            u.rightsRecordId = q.store.id("RR");
            return m("status", u.rightsStatus, "rightsRecordId", u.rightsRecordId);
        });
        r.put("rights/unopen", q -> {
            User u = q.need();
            if (u.rightsRecordId == null || !u.rightsRecordId.equals(q.s("rightsRecordId"))) throw fail("开通记录不存在");
            u.rightsStatus = "UN_OPEN";
            return m("status", u.rightsStatus, "rightsRecordId", u.rightsRecordId);
        });
    }

    /** The default delivery address (DeliveryAddressEntity), or null. */
    private static Map<String, Object> defaultAddress(User u) {
        for (Map<String, Object> a : u.addresses) {
            if (Boolean.TRUE.equals(a.get("defaultFlag"))) {
                return m("id", str(a, "id"), "revision", 1, "createdBy", u.userId, "updatedBy", u.userId, "userId", u.userId,
                        "name", str(a, "consigneeName"), "mobile", str(a, "consigneePhone"), "province", str(a, "provinceName"),
                        "city", str(a, "cityName"), "area", str(a, "areaName"),
                        "detailAddress", str(a, "townName") + str(a, "address"), "defaultState", "Y", "deleteState", "N");
            }
        }
        return null;
    }

    /** The group-buy offer (GroupAdDataEntity) for a user with a bound card and no unpaid group order; else null. */
    static Map<String, Object> groupAd(Req q, User u) {
        List<Map<String, Object>> goods = list(q.store.seed, "groupGoods");
        if (u == null || u.cards.isEmpty() || goods.isEmpty() || unpaid(u, null) != null) return null;
        Map<String, Object> g = goods.get(0);
        Store.Card c = u.cards.get(u.cards.size() - 1);
        Map<String, Object> address = defaultAddress(u);
        return m("name", "拼好物", "goodsType", str(g, "goodsType"), "groupStyle", "A",
                "goods", List.of(m("goodsId", str(g, "goodsId"), "goodsName", str(g, "goodsName"),
                        "goodsPackageName", str(g, "goodsPackageName"), "sellAmount", str(g, "goodsSellAmount"),
                        "groupEconomizeAmount", money(Store.num(g, "goodsOriginAmount") - Store.num(g, "goodsSellAmount")),
                        "virtualAmount", "0.00", "goodsDesc", str(g, "tags"), "goodsImg", str(g, "goodsMainImg"))),
                "deliveryAddress", address == null ? m() : address,
                "bankCard", m("bankCode", c.bankCode, "bankName", c.bankName, "cardNo", UserApi.tail(c.cardNo), "userCardWalletId", c.id),
                "agreements", List.of(m("id", "GROUP", "agreementName", "拼好物服务协议", "agreementNo", "GROUP",
                        "agreementUrl", q.h5("agreement.html?name=GROUP"))));
    }

    private static Map<String, Object> message(Req q) {
        for (Map<String, Object> msg : q.need().messages) {
            if (str(msg, "id").equals(q.s("messageId")) || str(msg, "id").equals(q.s("msgId"))) return msg;
        }
        throw fail("消息不存在");
    }

    /** One message with the amount due for every overdue period, the first time it is seen overdue. */
    private static void overdueNotices(Req q, User u) {
        for (Loan l : u.loans) {
            for (Plan p : l.plans) {
                if (LoanApi.overdueDays(q, p) > 0 && u.popupsShown.add("OVERDUE-" + l.orderId + "-" + p.period)) {
                    q.store.message(u, "您的借款第" + p.period + "期已逾期，请尽快还款。", LoanApi.planDue(q, p));
                    u.messages.get(0).put("orderId", l.orderId);
                }
            }
        }
    }

    /** A coupon's status as the coupon list shows it. */
    private static final Map<String, String> COUPON_STATUS = Map.of("UNUSED", "未使用", "USED", "已使用", "EXPIRED", "已过期");

    static String couponStatus(Req q, Map<String, Object> c) {
        if (!"UNUSED".equals(str(c, "status"))) return str(c, "status");
        return LocalDate.parse(str(c, "expirationDate")).isBefore(q.store.today()) ? "EXPIRED" : "UNUSED";
    }

    private static Map<String, Object> unpaid(User u, String type) {
        for (Map<String, Object> o : u.groupOrders) {
            if (!Boolean.TRUE.equals(o.get("paid")) && (type == null || type.equals(str(o, "goodsType")))) return o;
        }
        return null;
    }
}
