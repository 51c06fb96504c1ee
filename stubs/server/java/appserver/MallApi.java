// Stands in for the app's server: the points mall (home, products and SKUs, exchange orders, points, addresses, regions).
package appserver;

import static appserver.Store.fail;
import static appserver.Store.list;
import static appserver.Store.m;
import static appserver.Store.map;
import static appserver.Store.money;
import static appserver.Store.num;
import static appserver.Store.str;

import appserver.AppServer.Api;
import appserver.AppServer.Req;
import appserver.Store.Exchange;
import appserver.Store.User;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves the points-mall endpoints from the seed data under "mall" and the caller's User state,
 * registering one handler per path in the given map. Stock left for a SKU is its seeded stock
 * minus the store's soldStock tally, and products show as sold out once no SKU has any left. An
 * exchange order is created as WAIT_PAYMENT, and paying it deducts the points, adds to soldStock,
 * records the spend and marks it SUCCESS and shipped at once. An unpaid order turns CANCELED after
 * exchangePayMinutes, and a SUCCESS order turns COMPLETED after autoConfirmDays or when confirmed,
 * though the timeouts are applied only when refresh runs on list, info or confirm. A points
 * recharge puts a callback in store.pays under its pay number, and that callback adds the points
 * when it is run.
 */
final class MallApi {

    static void register(Map<String, Api> r) {
        r.put("mall/home/config", q -> {
            Map<String, Object> mall = map(q.store.seed, "mall");
            Map<String, Object> home = new LinkedHashMap<>(map(mall, "home"));
            List<Object> banners = new ArrayList<>();
            for (Map<String, Object> b : list(mall, "banners")) {
                List<Object> products = new ArrayList<>();
                for (Object id : (List<?>) b.get("productIds")) {
                    Map<String, Object> p = product(q, ((Number) id).intValue());
                    products.add(goods(q, p));
                }
                Map<String, Object> banner = new LinkedHashMap<>(b);
                banner.remove("productIds");
                banner.put("productList", products);
                banners.add(banner);
            }
            User u = q.user();
            home.put("bannerRespList", banners);
            home.put("tabRespList", list(mall, "tabs"));
            home.put("point", u == null ? 0 : u.points);
            return home;
        });
        r.put("mall/home/goods", q -> {
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> p : list(map(q.store.seed, "mall"), "products")) {
                if (q.s("tabId") == null || q.s("tabId").equals(str(p, "tabId"))) rows.add(goods(q, p));
            }
            return m("rows", page(q, rows), "total", rows.size());
        });
        r.put("mall/product/details", MallApi::details);
        r.put("mall/order/pre", q -> {
            User u = q.need();
            Map<String, Object> p = product(q, q.i("productId", 0)), sku = sku(q, p, q.i("skuId", 0), q.i("buyAmount", 1));
            int n = q.i("buyAmount", 1);
            long total = (long) num(sku, "pointPrice") * n;
            Map<String, Object> address = null;
            for (Map<String, Object> a : u.addresses) if (Boolean.TRUE.equals(a.get("defaultFlag"))) address = a;
            return m("activeFlag", true, "totalAmount", total, "payAmount", total, "usePoint", total, "buyAmount", n, "times", 1,
                    "remainPoint", u.points, "isRemarkMust", Boolean.TRUE.equals(p.get("remarkMust")),
                    "remarkMustDesc", str(p, "remarkMustDesc"), "productInfo", productInfo(q, p, sku), "userConsigneeResp", address);
        });
        r.put("mall/address/auth", q -> String.valueOf(deliverable(product(q, q.i("productId", 0)), address(q, q.s("userConsigneeId")))));
        r.put("mall/points", q -> String.valueOf(q.need().points));
        r.put("mall/order/create", q -> {
            User u = q.need();
            Map<String, Object> p = product(q, q.i("productId", 0)), sku = sku(q, p, q.i("skuId", 0), q.i("buyAmount", 1));
            Map<String, Object> address = address(q, q.s("userConsigneeId"));
            if (!deliverable(p, address)) throw fail("该地址不在配送范围内");
            if (Boolean.TRUE.equals(p.get("remarkMust")) && (q.s("notes") == null || q.s("notes").isBlank())) throw fail(str(p, "remarkMustDesc"));
            Exchange e = new Exchange();
            e.orderNum = q.store.id("E");
            e.status = "WAIT_PAYMENT";
            e.productId = q.i("productId", 0);
            e.skuId = q.i("skuId", 0);
            e.buyAmount = q.i("buyAmount", 1);
            e.usePoint = (long) num(sku, "pointPrice") * e.buyAmount;
            e.address = new LinkedHashMap<>(address);
            e.notes = q.s("notes");
            e.createdAt = q.store.now();
            u.exchanges.add(0, e);
            return m("orderNum", e.orderNum, "totalAmount", e.usePoint, "payAmount", e.usePoint, "usePoint", e.usePoint,
                    "countdownTime", countdown(q, e), "salePriceType", "POINT");
        });
        r.put("mall/order/pay", q -> {
            User u = q.need();
            Exchange e = exchange(q, u);
            if (!"WAIT_PAYMENT".equals(e.status)) throw fail("订单状态已变更");
            sku(q, product(q, e.productId), e.skuId, e.buyAmount);
            if (u.points < e.usePoint) throw fail("积分不足");
            u.points -= e.usePoint;
            q.store.soldStock.merge(e.skuId, e.buyAmount, Integer::sum);
            q.store.addPoints(u, "EXPEND", "EXCHANGE", "兑换" + str(product(q, e.productId), "productName"), e.usePoint);
            e.status = "SUCCESS";
            e.payAt = e.shippedAt = q.store.now();
            e.expressNum = "SF" + q.store.id("");
            return m("orderNum", e.orderNum, "payStatus", "SUCCESS");
        });
        r.put("mall/order/list", q -> {
            User u = q.need();
            List<Object> rows = new ArrayList<>();
            for (Exchange e : u.exchanges) {
                refresh(q, e);
                boolean afterSale = e.status.startsWith("REFUND");
                if ("true".equals(q.s("isAfterSale")) ? afterSale : q.s("orderStatus") == null || q.s("orderStatus").equals(e.status)) {
                    rows.add(order(q, e));
                }
            }
            int size = q.i("pageSize", 20);
            return m("pageNum", q.i("pageNum", 1), "totalCount", rows.size(), "totalPage", (rows.size() + size - 1) / size,
                    "rows", page(q, rows));
        });
        r.put("mall/order/info", q -> {
            Exchange e = exchange(q, q.need());
            refresh(q, e);
            Map<String, Object> o = order(q, e);
            o.put("consigneeResp", e.address);
            if (e.expressNum != null) o.put("orderLogisticsResp", m("expressCompanyName", "顺丰速运", "expressNum", e.expressNum));
            return o;
        });
        r.put("mall/order/confirm", q -> {
            Exchange e = exchange(q, q.need());
            refresh(q, e);
            if (!"SUCCESS".equals(e.status)) throw fail("当前订单不可确认收货");
            e.status = "COMPLETED";
            return "true";
        });
        r.put("mall/points/record", q -> {
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> rec : q.need().pointRecords) if (str(rec, "flowType").equals(q.s("flowType"))) rows.add(rec);
            return m("rows", page(q, rows), "total", rows.size());
        });
        r.put("mall/pay/info", q -> map(map(q.store.seed, "mall"), "payConfig"));
        r.put("mall/pay/create", q -> {
            User u = q.need();
            Map<String, Object> cfg = map(map(q.store.seed, "mall"), "payConfig");
            long points = q.i("rechargePoints", 0);
            if (points < num(cfg, "minRecharge") || points > num(cfg, "maxRecharge")) throw fail("充值积分超出范围");
            String payNo = q.store.id("PAY");
            q.store.pays.put(payNo, () -> {
                u.points += points;
                q.store.addPoints(u, "INCOME", "RECHARGE", "积分充值", points);
            });
            return m("payParam", "out_trade_no=" + payNo + "&total_amount=" + money(points * num(cfg, "rechargeRatio"))
                    + "&subject=积分充值", "orderNo", payNo);
        });

        // ---- addresses and regions ----
        r.put("mall/address/list", q -> {
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> a : q.need().addresses) {
                if (Boolean.TRUE.equals(a.get("defaultFlag"))) rows.add(0, a);
                else rows.add(a);
            }
            return m("rows", page(q, rows), "total", rows.size());
        });
        r.put("mall/address/info", q -> address(q, q.s("userConsigneeId")));
        r.put("mall/address/save", MallApi::saveAddress);
        r.put("mall/address/delete", q -> {
            User u = q.need();
            Map<String, Object> a = address(q, q.s("userConsigneeId"));
            u.addresses.remove(a);
            if (Boolean.TRUE.equals(a.get("defaultFlag")) && !u.addresses.isEmpty()) u.addresses.get(0).put("defaultFlag", true);
            return "true";
        });
        r.put("mall/region/tree", q -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> p : list(q.store.seed, "regions")) {
                List<Object> cities = new ArrayList<>();
                for (Map<String, Object> c : list(p, "chinaAreaList")) {
                    List<Object> areas = new ArrayList<>();
                    for (Map<String, Object> a : list(c, "chinaAreaList")) areas.add(m("areaCode", str(a, "areaCode"), "name", str(a, "name")));
                    cities.add(m("areaCode", str(c, "areaCode"), "name", str(c, "name"), "chinaAreaList", areas));
                }
                out.add(m("areaCode", str(p, "areaCode"), "name", str(p, "name"), "chinaAreaList", cities));
            }
            return out;
        });
        r.put("mall/region/town/", q -> {
            for (Map<String, Object> p : list(q.store.seed, "regions"))
                for (Map<String, Object> c : list(p, "chinaAreaList"))
                    for (Map<String, Object> a : list(c, "chinaAreaList"))
                        if (str(a, "areaCode").equals(q.s("areaCode"))) return list(a, "towns");
            throw fail("地区不存在");
        });
    }

    // ---- products ----
    static Map<String, Object> product(Req q, int id) {
        for (Map<String, Object> p : list(map(q.store.seed, "mall"), "products")) if ((int) num(p, "productId") == id) return p;
        throw fail("商品不存在");
    }

    private static int left(Req q, Map<String, Object> sku) {
        return (int) num(sku, "stock") - q.store.soldStock.getOrDefault((int) num(sku, "skuId"), 0);
    }

    private static String state(Req q, Map<String, Object> p) {
        return list(p, "skus").stream().anyMatch(s -> left(q, s) > 0) ? "RESERVE" : "SELL_OUT";
    }

    private static long point(Map<String, Object> p) {
        return (long) list(p, "skus").stream().mapToDouble(s -> num(s, "pointPrice")).min().orElse(0);
    }

    private static String img(Req q, Map<String, Object> p) {
        return q.base() + "/files/img/" + str(p, "img");
    }

    /** A SKU of the product that can still be bought in this amount. */
    private static Map<String, Object> sku(Req q, Map<String, Object> p, int skuId, int amount) {
        for (Map<String, Object> s : list(p, "skus")) {
            if ((int) num(s, "skuId") != skuId) continue;
            if (left(q, s) <= 0) throw fail("商品已售罄");
            if (amount < Math.max(1, num(p, "minBuyAmount")) || amount > left(q, s)) throw fail("库存不足或购买数量有误");
            return s;
        }
        throw fail("商品规格不存在");
    }

    private static String skuName(Map<String, Object> p, Map<String, Object> sku) {
        List<String> names = new ArrayList<>();
        for (Object id : (List<?>) sku.get("specIds"))
            for (Map<String, Object> c : list(p, "specs"))
                for (Map<String, Object> s : list(c, "specList"))
                    if (num(s, "id") == ((Number) id).doubleValue()) names.add(str(s, "specName"));
        return String.join("，", names);
    }

    /** The URLs of the product's files listed under key (banner images, videos), else def. */
    private static List<Object> files(Req q, Map<String, Object> p, String key, List<Object> def) {
        if (p.get(key) == null) return def;
        List<Object> urls = new ArrayList<>();
        for (Object f : (List<?>) p.get(key)) urls.add(q.base() + "/files/img/" + f);
        return urls;
    }

    private static Map<String, Object> goods(Req q, Map<String, Object> p) {
        return m("productId", (int) num(p, "productId"), "img", img(q, p), "labelName", str(p, "labelName"),
                "labelColor", str(p, "labelColor"), "productName", str(p, "productName"), "point", point(p),
                "price", str(p, "price"), "sellOut", "SELL_OUT".equals(state(q, p)));
    }

    private static Object details(Req q) {
        Map<String, Object> p = product(q, q.i("productId", 0));
        List<Object> specs = new ArrayList<>(), categories = new ArrayList<>();
        for (Map<String, Object> c : list(p, "specs")) {
            List<Object> specList = new ArrayList<>();
            for (Map<String, Object> s : list(c, "specList")) {
                Map<String, Object> spec = m("id", (int) num(s, "id"), "specCategoryId", (int) num(c, "id"), "specName", str(s, "specName"));
                specList.add(spec);
                specs.add(spec);
            }
            categories.add(m("specCategoryName", str(c, "specCategoryName"), "specList", specList));
        }
        Map<String, Object> skuMap = new LinkedHashMap<>();
        for (Map<String, Object> s : list(p, "skus")) {
            skuMap.put(str(s, "skuId"), m("skuId", (int) num(s, "skuId"), "skuName", skuName(p, s), "pointPrice", (long) num(s, "pointPrice"),
                    "predeterminedState", left(q, s) > 0 ? "RESERVE" : "SELL_OUT"));
        }
        Map<String, Object> detail = m("productId", (int) num(p, "productId"), "productName", str(p, "productName"),
                "sellingPoint", str(p, "sellingPoint"), "tagList", p.get("tagList"), "servicePolicyList", p.get("servicePolicyList"),
                "specList", specs, "sendTypeStr", str(p, "sendTypeStr"), "minBuyAmount", (int) Math.max(1, num(p, "minBuyAmount")),
                "descriptionCn", Base64.getEncoder().encodeToString(str(p, "description").getBytes(StandardCharsets.UTF_8)),
                "imageUrlList", files(q, p, "imgs", List.of(img(q, p))), "videoList", files(q, p, "videos", List.of()), "pointPrice", point(p),
                "predeterminedState", state(q, p), "img", img(q, p), "price", str(p, "price"), "labelName", str(p, "labelName"));
        return m("productDetail", detail, "skuPage", m("specCategoryList", categories, "skuMap", skuMap));
    }

    private static Map<String, Object> productInfo(Req q, Map<String, Object> p, Map<String, Object> sku) {
        return m("productId", (int) num(p, "productId"), "skuId", (int) num(sku, "skuId"), "productName", str(p, "productName"),
                "skuName", skuName(p, sku), "brandName", str(p, "brandName"), "productAttach", img(q, p),
                "point", (long) num(sku, "pointPrice"), "marketPrice", num(p, "price"));
    }

    @SuppressWarnings("unchecked")
    private static boolean deliverable(Map<String, Object> p, Map<String, Object> address) {
        List<Object> provinces = (List<Object>) p.get("deliveryProvinces");
        return provinces == null || provinces.isEmpty() || provinces.contains(str(address, "provinceCode"));
    }

    // ---- exchange orders ----
    private static Exchange exchange(Req q, User u) {
        for (Exchange e : u.exchanges) if (e.orderNum.equals(q.s("orderNum"))) return e;
        throw fail("订单不存在");
    }

    /** Unpaid orders close when their payment time runs out; delivered ones confirm themselves after some days. */
    private static void refresh(Req q, Exchange e) {
        if ("WAIT_PAYMENT".equals(e.status) && countdown(q, e) <= 0) e.status = "CANCELED";
        if ("SUCCESS".equals(e.status) && countdown(q, e) <= 0) e.status = "COMPLETED";
    }

    /** Milliseconds left: to pay an unpaid order, or until a delivered order confirms itself. */
    private static long countdown(Req q, Exchange e) {
        long end = "WAIT_PAYMENT".equals(e.status) ? e.createdAt + (long) num(q.store.cfg(), "exchangePayMinutes") * 60_000L
                : e.shippedAt + (long) num(q.store.cfg(), "autoConfirmDays") * 86_400_000L;
        return Math.max(0, end - q.store.now());
    }

    private static Map<String, Object> order(Req q, Exchange e) {
        Map<String, Object> p = product(q, e.productId);
        Map<String, Object> sku = null;
        for (Map<String, Object> s : list(p, "skus")) if ((int) num(s, "skuId") == e.skuId) sku = s;
        return m("orderNum", e.orderNum, "orderStatus", e.status, "orderType", "EXCHANGE", "profitType", "EXCHANGE",
                "buyAmount", e.buyAmount, "usePoint", e.usePoint, "totalAmount", String.valueOf(e.usePoint), "payAmount", 0,
                "profitAmount", 0, "productId", e.productId, "countdownTime", countdown(q, e), "notes", e.notes,
                "createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(e.createdAt),
                "payTime", e.payAt == 0 ? null : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(e.payAt),
                "productInfo", productInfo(q, p, sku));
    }

    // ---- addresses ----
    private static Map<String, Object> address(Req q, String id) {
        for (Map<String, Object> a : q.need().addresses) if (str(a, "id").equals(id)) return a;
        throw fail("收货地址不存在");
    }

    private static Object saveAddress(Req q) {
        User u = q.need();
        if (q.s("consigneeName") == null || q.s("consigneeName").isBlank()) throw fail("请填写收货人");
        if (q.s("consigneePhone") == null || !q.s("consigneePhone").matches("1[3-9]\\d{9}")) throw fail("收货人手机号格式不正确");
        if (q.s("address") == null || q.s("address").isBlank()) throw fail("请填写详细地址");
        Map<String, Object> region = find(list(q.store.seed, "regions"), q.s("provinceCode"));
        region = find(list(region, "chinaAreaList"), q.s("cityCode"));
        region = find(list(region, "chinaAreaList"), q.s("areaCode"));
        find(list(region, "towns"), q.s("townCode"));
        Map<String, Object> a = q.s("id") == null || q.s("id").isEmpty() ? null : address(q, q.s("id"));
        if (a == null) {
            a = m("id", ++q.store.seq);
            u.addresses.add(a);
        }
        for (String k : List.of("consigneeName", "consigneePhone", "provinceCode", "provinceName", "cityCode", "cityName",
                "areaCode", "areaName", "townCode", "townName", "address")) {
            a.put(k, q.s(k));
        }
        boolean makeDefault = "true".equals(q.s("defaultFlag")) || u.addresses.size() == 1;
        if (makeDefault) for (Map<String, Object> other : u.addresses) other.put("defaultFlag", false);
        a.put("defaultFlag", makeDefault || Boolean.TRUE.equals(a.get("defaultFlag")));
        return str(a, "id");
    }

    private static Map<String, Object> find(List<Map<String, Object>> regions, String code) {
        for (Map<String, Object> r : regions) if (str(r, "areaCode").equals(code)) return r;
        throw fail("请选择正确的所在地区");
    }

    private static List<Object> page(Req q, List<Object> rows) {
        int page = q.i("pageNum", 1), size = q.i("pageSize", 20);
        return new ArrayList<>(rows.subList(Math.min((page - 1) * size, rows.size()), Math.min(page * size, rows.size())));
    }
}
