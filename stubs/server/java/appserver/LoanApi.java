// Stands in for the app's server: loan status card, credit application and audit, loans, bills and repayments.
package appserver;

import static appserver.Store.fail;
import static appserver.Store.list;
import static appserver.Store.m;
import static appserver.Store.money;
import static appserver.Store.num;
import static appserver.Store.round;
import static appserver.Store.str;

import appserver.AppServer.Api;
import appserver.AppServer.Req;
import appserver.Store.Card;
import appserver.Store.Loan;
import appserver.Store.Plan;
import appserver.Store.User;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.Period;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Keeps no state of its own: every handler reads and changes the Store users reached through Req,
 * and errors are thrown as Store.fail so AppServer turns them into the envelope's code and
 * message; AppServer runs each handler inside synchronized(store).
 */
final class LoanApi {

    /**
     * Keys are request paths without the leading slash; a repeated key would replace the earlier
     * handler.
     */
    static void register(Map<String, Api> r) {
        Api status = q -> {
            Map<String, Object> s = status(q, q.user());
            // The same map s sits both under amountType and under revolvingStatus or singleStatus,
            // whichever matches that type; a guest (null user) still gets a card.
            return m("amountType", s.get("amountType"), "show", true, "REVOLVING".equals(s.get("amountType")) ? "revolvingStatus" : "singleStatus", s);
        };
        r.put("loan/status", status);
        r.put("loan/status/mine", status);
        r.put("loan/status/user", status);
        r.put("loan/user/status", q -> {
            // status runs the audit first, so the stage read on the next line is already decided
            // if its wait is over.
            Map<String, Object> s = status(q, q.need());
            Loan l = latest(q.need());
            String stage = l == null ? null : l.stage;
            // AUDITING gives 300010, REJECT gives 300011, no loan gives null, and any other stage
            // (PASS, REPAYING, SETTLED) gives 300012.
            s.put("orderStage", "AUDITING".equals(stage) ? "300010" : "REJECT".equals(stage) ? "300011" : stage == null ? null : "300012");
            return s;
        });
        r.put("loan/home/configs", LoanApi::homeConfigs);
        r.put("loan/home/application", q -> list(q.store.seed, "applicationHome"));
        r.put("loan/order/images", q -> list(q.store.seed, "obtainImages"));
        r.put("app/h5/url", q -> {
            String scene = q.s("scene") == null ? "GROUP_LANDING" : q.s("scene"), orderId = q.s("orderId");
            // Only the LOAN_H5 scene checks the order; loan() fails for a missing or foreign
            // orderId, and for a null one as well.
            if ("LOAN_H5".equals(scene) && !"PASS".equals(loan(q.need(), orderId).stage)) throw fail("该订单暂不可借款");
            return m("routeType", "H5", "name", scene, "route", q.h5(scene + ".html?scene=" + scene
                    + (orderId == null ? "" : "&orderId=" + orderId) + "&t=" + (q.token == null ? "" : q.token)));
        });

        // ---- credit application ----
        r.put("loan/order/apply", q -> {
            User u = q.need();
            // The three onboarding steps are checked in this order, so the first missing one names
            // the error.
            if (u.idCard == null) throw fail("请先完成身份认证");
            if (u.face == null) throw fail("请先完成人脸识别");
            if (u.info == null) throw fail("请先完善个人信息");
            Loan l = latest(u);
            // An AUDITING, PASS or REPAYING latest loan is handed back unchanged, so repeated
            // calls do not create duplicates; REJECT blocks new applications and SETTLED or no
            // loan starts a new AUDITING one.
            if (l == null || "REJECT".equals(l.stage) || "SETTLED".equals(l.stage)) {
                if (l != null && "REJECT".equals(l.stage)) throw fail("抱歉，您暂时不可以申请");
                l = newLoan(q, u, "AUDITING");
            }
            return m("orderId", l.orderId);
        });
        r.put("loan/order/process", q -> {
            Loan l = latest(q.need());
            if (l == null) throw fail("暂无申请记录");
            // audit leaves the stage alone until auditSeconds have passed since appliedAt;
            // AppServer.advance backdates appliedAt by an hour before calling this.
            audit(q, q.need(), l);
            String s = switch (l.stage) {
                case "AUDITING" -> "AUDITING";
                case "REJECT" -> "AUDIT_REJECT";
                // PASS, REPAYING and SETTLED are all reported as AUDIT_PASS.
                default -> "AUDIT_PASS";
            };
            return m("applyStatus", s, "orderId", l.orderId);
        });
        r.put("loan/revolving/check", q -> {
            User u = q.need();
            boolean pass = u.creditTotal > 0 && available(u) > 0 && !overdue(q, u);
            // When it fails, overdue bills take priority over a lack of credit in the message.
            return m("pass", String.valueOf(pass), "message", pass ? "" : overdue(q, u) ? "请先还清逾期账单" : "暂无可用额度");
        });
        r.put("loan/revolving/apply", q -> {
            User u = q.need();
            Loan l = latest(u);
            // A loan already approved is reused, so this path can also create no duplicate.
            if (l != null && "PASS".equals(l.stage)) return m("orderId", l.orderId);
            if (u.creditTotal <= 0) throw fail("暂无可用额度");
            if (overdue(q, u)) throw fail("请先还清逾期账单");
            if (available(u) < num(q.store.cfg(), "minLoan")) throw fail("可用额度不足");
            // A revolving draw skips the audit and is born PASS; its approveAmount is what is free
            // right now, and the new loan has no plans yet, so it does not reduce that figure.
            l = newLoan(q, u, "PASS");
            l.approveAmount = available(u);
            return m("orderId", l.orderId);
        });
        r.put("loan/url", q -> m("loanUrl", q.h5("LOAN_H5.html?scene=LOAN_H5&orderId=" + loan(q.need(), q.s("orderId")).orderId + "&t=" + q.token)));
        r.put("loan/url/card", q -> m("h5Url", q.h5("BANK_LIST.html?scene=BANK_LIST&orderId=" + loan(q.need(), q.s("orderId")).orderId + "&t=" + q.token)));
        r.put("loan/order/info", q -> {
            Loan l = loan(q.need(), q.s("orderId"));
            return m("orderStatus", l.stage, "orderSubmitState", l.stage, "rightPop", false, "rightsMarking", q.need().rightsPaid ? "Y" : "",
                    "approveAmount", money(l.approveAmount), "approvePeriod", str(q.store.cfg(), "periods"),
                    "bankChannel", "DEFAULT", "irrRate", str(q.store.cfg(), "yearRate"));
        });
        r.put("loan/trial", q -> {
            User u = q.need();
            Loan l = loan(u, q.s("orderId"));
            if (!"PASS".equals(l.stage)) throw fail("该订单暂不可借款");
            // The usable amount can have shrunk since the audit if other loans were lent
            // meanwhile, so the lower of the two limits is used; the periods come from the cfg
            // default, not from the request.
            double amount = Math.min(l.approveAmount, available(u));
            return trial(q, u, amount, (int) num(q.store.cfg(), "periods"));
        });
        r.put("loan/apply", LoanApi::apply);
        r.put("loan/query", q -> {
            Loan l = loan(q.need(), q.s("orderId"));
            // A loan counts as lent once apply has set loanDate; until then amount and time are
            // null.
            boolean lent = l.loanDate != null;
            return m("loanStatus", lent ? "SUCCEED" : "PROCESSING", "loanAmt", lent ? money(l.amount) : null,
                    "loanTime", lent ? l.loanDate.toString() : null, "periods", String.valueOf(l.periods));
        });
        r.put("loan/amount/info", q -> {
            User u = q.need();
            return m("availableAmount", money(available(u)), "totalAmount", money(u.creditTotal), "usedAmount", money(used(u)));
        });
        r.put("loan/amount/record", q -> {
            // The comparator is reversed, so the newest month comes first; zero-padded yyyy年MM月
            // keys sort like the dates they come from.
            Map<String, List<Object>> months = new TreeMap<>((a, b) -> b.compareTo(a));
            for (Map<String, Object> rec : q.need().creditRecords) {
                // adjustTime must start with yyyy-MM: its first seven characters with the dash
                // swapped, yyyy-MM becomes yyyy年MM plus 月.
                months.computeIfAbsent(str(rec, "adjustTime").substring(0, 7).replace("-", "年") + "月", k -> new ArrayList<>()).add(rec);
            }
            List<Object> out = new ArrayList<>();
            months.forEach((k, v) -> out.add(m("groupName", k, "revolvingRecord", v)));
            return out;
        });
        // Unlike the other routes, this returns a bare URL string as data.
        r.put("loan/rights/url", q -> q.h5("rights.html?orderNo=" + q.s("orderNo") + "&t=" + q.token));

        // ---- bills and repayment ----
        r.put("repay/orders", LoanApi::orders);
        r.put("repay/plan", LoanApi::bill);
        r.put("repay/trial", q -> {
            User u = q.need();
            Loan l = loan(u, q.s("orderId"));
            // With no period in the request it is 0, which matches no plan, so a single-period
            // trial fails with 该期账单已还清; a null purpose counts as a single period.
            double[] t = due(q, l, q.s("repayPurpose"), q.i("period", 0));
            Card c = card(u, l);
            return m("principal", money(t[0]), "interest", money(t[1]), "penalty", money(t[2]), "breachFee", "0.00",
                    "guaranteeFee", "0.00", "consultFee", "0.00", "amount", money(t[3]), "hide", false,
                    "bankName", c == null ? null : c.bankName, "bankAccountCode", c == null ? null : UserApi.tail(c.cardNo));
        });
        r.put("repay/apply", q -> {
            User u = q.need();
            Loan l = loan(u, q.s("orderId"));
            String purpose = q.s("repayPurpose") == null ? "CURRENT" : q.s("repayPurpose");
            double amount = due(q, l, purpose, q.i("period", 0))[3];
            // The client must send the amount it was shown; a difference of more than half a cent
            // means the bill changed since then (e.g. a day of penalty was added), so nothing is
            // paid.
            if (Math.abs(amount - q.d("repayAmt")) > 0.005) throw fail("还款金额有误，请刷新后重试");
            if (card(u, l) == null) throw fail("请先绑定还款银行卡");
            repay(q, u, l, purpose, q.i("period", 0), amount);
            return m("repayStatus", "SUCCEED");
        });
        r.put("repay/query", q -> {
            Loan l = loan(q.need(), q.s("orderId"));
            // CLEAR is done only once the whole loan is SETTLED; otherwise the one requested
            // period must carry a paidOn date.
            boolean done = "CLEAR".equals(q.s("repayPurpose")) ? "SETTLED".equals(l.stage)
                    : l.plans.stream().anyMatch(p -> p.period == q.i("period", 0) && p.paidOn != null);
            return m("repayStatus", done ? "SUCCEED" : "NONE");
        });
        r.put("repay/rights/withhold", q -> {
            // Called only to check that the order exists and belongs to the user; the answer is
            // always FAIL.
            loan(q.need(), q.s("orderId"));
            return m("repayStatus", "FAIL", "failReason", "暂无待扣的权益费用");
        });
        r.put("repay/alipay", q -> {
            User u = q.need();
            Loan l = loan(u, q.s("orderId"));
            // Unlike repay/apply, a missing purpose is not defaulted here; due and repay both
            // treat null as a single period.
            String purpose = q.s("repayPurpose");
            int period = q.i("period", 0);
            double amount = due(q, l, purpose, period)[3];
            if (Math.abs(amount - q.d("actAmount")) > 0.005) throw fail("还款金额有误，请刷新后重试");
            // The amount is fixed now, but repay runs only when AppServer.pay fires the stored
            // effect, and at that point it checks the plans again.
            return m("url", pay(q, amount, () -> repay(q, u, l, purpose, period, amount)));
        });
        // The answer is the string "true" or "false", not a boolean.
        r.put("repay/download/show", q -> String.valueOf(q.need().loans.stream().anyMatch(l -> l.loanDate != null)));
        r.put("repay/download", q -> {
            Loan l = null;
            // The loop keeps the last lent loan in the list, so the newest contract wins.
            for (Loan x : q.need().loans) if (x.loanDate != null) l = x;
            if (l == null) throw fail("暂无借款合同");
            String name = "contract_" + l.orderId + ".txt";
            // The file is put into store.files under contract/…, the same key that AppServer's
            // /files/ route looks up after cutting off the prefix.
            q.store.files.put("contract/" + name, ("借款合同\n订单号：" + l.orderId + "\n借款金额：" + money(l.amount)
                    + "元\n期数：" + l.periods + "\n借款日期：" + l.loanDate + "\n").getBytes(StandardCharsets.UTF_8));
            return m("url", q.base() + "/files/contract/" + name, "fileName", name);
        });
    }

    // ---- state readers ----
    static Loan latest(User u) {
        // newLoan appends, so the last element is the most recent application.
        return u.loans.isEmpty() ? null : u.loans.get(u.loans.size() - 1);
    }

    static Loan loan(User u, String orderId) {
        // An orderId of another user, or a null one, never matches and fails the same way as an
        // unknown one.
        for (Loan l : u.loans) if (l.orderId.equals(orderId)) return l;
        throw fail("订单不存在");
    }

    static boolean hasOpenLoan(User u) {
        return u.loans.stream().anyMatch(l -> "REPAYING".equals(l.stage));
    }

    static double used(User u) {
        double used = 0;
        // Only unpaid principal uses up credit; interest and penalties do not. Example: 1000 lent
        // and one period of 166.67 repaid leaves 833.33 in use.
        for (Loan l : u.loans) for (Plan p : l.plans) if (p.paidOn == null) used += p.prin;
        return round(used);
    }

    static double available(User u) {
        // It is clamped at 0 in case creditTotal ends up below what is still owed.
        return round(Math.max(0, u.creditTotal - used(u)));
    }

    static boolean overdue(Req q, User u) {
        // A plan falls overdue only from the day after its due date; a plan due today is not
        // overdue.
        for (Loan l : u.loans) for (Plan p : l.plans) if (p.paidOn == null && p.date.isBefore(q.store.today())) return true;
        return false;
    }

    static Plan firstUnpaid(Loan l) {
        // Plans are generated in period order, so this is the earliest open period.
        for (Plan p : l.plans) if (p.paidOn == null) return p;
        return null;
    }

    static long overdueDays(Req q, Plan p) {
        // Example: a plan due three days before the server's today and still unpaid gives 3; a
        // paid plan gives 0 whatever its date.
        return p.paidOn == null && p.date.isBefore(q.store.today()) ? ChronoUnit.DAYS.between(p.date, q.store.today()) : 0;
    }

    static double penalty(Req q, Plan p) {
        // Penalty is charged on principal only and grows linearly: with a day rate of 0.001,
        // 166.67 overdue for 3 days costs 0.50.
        return round(p.prin * num(q.store.cfg(), "penaltyDayRate") * overdueDays(q, p));
    }

    /** What one plan costs now: principal + interest - coupon discount + penalty. */
    static double planDue(Req q, Plan p) {
        return round(p.prin + p.intr - p.discount + penalty(q, p));
    }

    static Card card(User u, Loan l) {
        // It gives null when the loan has no cardId yet (not lent) or when that card is no longer
        // in the user's list.
        for (Card c : u.cards) if (c.id.equals(l.cardId)) return c;
        return null;
    }

    /** principal, interest, penalty, amount of a repayment: one period (CURRENT) or the rest of the loan (CLEAR). */
    static double[] due(Req q, Loan l, String purpose, int period) {
        // It fails when nothing is open, so callers such as bill must check for a settled loan
        // first.
        Plan first = firstUnpaid(l);
        if (first == null) throw fail("该笔借款已结清");
        double[] t = new double[4];
        for (Plan p : l.plans) {
            if (p.paidOn != null) continue;
            boolean clear = "CLEAR".equals(purpose);
            if (!clear && p.period != period) continue;
            t[0] += p.prin;
            // When settling early, interest is charged only for the current (first unpaid) period
            // and for periods already past due; the interest of later periods is waived. A single
            // period always pays its own interest minus any coupon discount.
            if (!clear || p == first || p.date.isBefore(q.store.today())) t[1] += p.intr - p.discount;
            t[2] += penalty(q, p);
        }
        // Zero principal means the requested period is already paid or does not exist.
        if (t[0] == 0) throw fail("该期账单已还清");
        t[3] = round(t[0] + t[1] + t[2]);
        return t;
    }

    // ---- changes ----
    private static Loan newLoan(Req q, User u, String stage) {
        Loan l = new Loan();
        // The id comes from Store.id, and that id is what the other routes later use to find the
        // loan.
        l.orderId = q.store.id("O");
        l.stage = stage;
        l.appliedAt = q.store.now();
        u.loans.add(l);
        return l;
    }

    /** Decides an application once the audit time has passed: of age and within the age limit passes. */
    static void audit(Req q, User u, Loan l) {
        // A loan is decided at most once: any stage other than AUDITING, or a wait shorter than
        // auditSeconds, leaves it unchanged.
        if (!"AUDITING".equals(l.stage) || q.store.now() - l.appliedAt < num(q.store.cfg(), "auditSeconds") * 1000) return;
        String certNo = str(u.idCard, "certNo");
        // Characters 6 to 13 of the ID number are read as the yyyyMMdd birth date; a shorter or
        // malformed certNo throws here, which AppServer turns into its code 500.
        LocalDate birth = LocalDate.parse(certNo.substring(6, 10) + "-" + certNo.substring(10, 12) + "-" + certNo.substring(12, 14));
        int age = Period.between(birth, q.store.today()).getYears();
        if (age < 18 || age > num(q.store.cfg(), "maxAge")) {
            l.stage = "REJECT";
            q.store.message(u, "很抱歉，您的借款申请未通过审核。", null);
            return;
        }
        l.stage = "PASS";
        // Credit is granted only on the first pass; later passes keep the existing limit and add
        // no new record.
        if (u.creditTotal <= 0) {
            u.creditTotal = num(q.store.cfg(), "creditLimit");
            // Index 0 keeps the newest adjustment at the front of the list.
            u.creditRecords.add(0, m("adjustAmount", u.creditTotal, "adjustType", "INCREASE", "adjustDesc", "授信通过",
                    "adjustTime", q.store.nowText()));
        }
        // The approved amount is what is free now, not the whole limit, so existing loans reduce
        // it.
        l.approveAmount = available(u);
        q.store.message(u, "恭喜，您的额度已审批通过，可借 " + money(l.approveAmount) + " 元。", null);
    }

    static List<Plan> plans(Req q, double amount, int periods, LocalDate start) {
        List<Plan> out = new ArrayList<>();
        // Each period repays an equal share of principal rounded by Store.round, and interest is
        // charged on the balance still owed at the start of that period.
        double left = amount, each = round(amount / periods), rate = num(q.store.cfg(), "monthRate");
        for (int k = 1; k <= periods; k++) {
            Plan p = new Plan();
            p.period = k;
            // The first due date falls one calendar month after start, and each later one a month
            // further.
            p.date = start.plusMonths(k);
            // The last period takes whatever rounding left over so the principal adds back up to
            // the amount; rounded to cents, 1000 over 6 gives 166.67 five times and then 166.65.
            p.prin = k == periods ? round(left) : each;
            p.intr = round(left * rate);
            left = round(left - p.prin);
            out.add(p);
        }
        return out;
    }

    private static Object trial(Req q, User u, double amount, int periods) {
        List<Object> rows = new ArrayList<>();
        double total = 0;
        // The schedule is built from today only for display; nothing is stored on the loan.
        for (Plan p : plans(q, amount, periods, q.store.today())) {
            total += p.prin + p.intr;
            rows.add(m("period", String.valueOf(p.period), "repayDate", p.date.toString(), "totalAmt", money(p.prin + p.intr),
                    "prinAmt", money(p.prin), "intAmt", money(p.intr), "principal", money(p.prin), "interest", money(p.intr),
                    "guaranteeAmt", "0.00"));
        }
        return m("applyAmt", money(amount), "addAmt", 0, "totalAmt", money(total), "periods", String.valueOf(periods),
                "custRate", str(q.store.cfg(), "yearRate"), "phone", u.mobile, "isVip", u.rightsPaid ? 1 : 0, "repayPlanDetails", rows);
    }

    private static Object apply(Req q) {
        User u = q.need();
        Loan l = loan(u, q.s("orderId"));
        if (!"PASS".equals(l.stage)) throw fail("该订单暂不可借款");
        // The amount is rounded first, so the limit checks and the plans see the same figure.
        double amount = round(q.d("amount"));
        int periods = q.i("periods", 0);
        if (amount < num(q.store.cfg(), "minLoan") || amount > Math.min(l.approveAmount, available(u))) throw fail("借款金额超出可借范围");
        // periodOptions in cfg must be a list of numbers; Gson reads JSON numbers as Double, hence
        // the intValue comparison.
        if (((List<?>) q.store.cfg().get("periodOptions")).stream().noneMatch(o -> ((Number) o).intValue() == periods)) {
            throw fail("不支持该借款期数");
        }
        if (u.cards.isEmpty()) throw fail("请先绑定银行卡");
        if (overdue(q, u)) throw fail("请先还清逾期账单");
        // The most recently bound card receives the money and is used to repay it.
        Card card = u.cards.get(u.cards.size() - 1);
        l.amount = amount;
        l.periods = periods;
        l.purpose = q.s("loanPurpose");
        l.cardId = card.id;
        l.loanDate = q.store.today();
        // The plans are attached here, which makes used() count this loan immediately, so
        // available drops by the amount lent.
        l.plans.addAll(plans(q, amount, periods, l.loanDate));
        l.stage = "REPAYING";
        Plan first = l.plans.get(0);
        for (Map<String, Object> c : u.coupons) {
            // A coupon is still valid on its expiration day itself, because only a date before
            // today counts as expired.
            if ("UNUSED".equals(str(c, "status")) && !LocalDate.parse(str(c, "expirationDate")).isBefore(q.store.today())
                    && amount >= num(c, "applicableAmount")) {
                // The first matching coupon only lowers the interest of period 1, never below
                // zero, and is used up; the break ensures at most one coupon per loan.
                first.discount = Math.min(first.intr, num(c, "amount"));
                c.put("status", "USED");
                break;
            }
        }
        q.store.message(u, "您的借款 " + money(amount) + " 元已放款至" + card.bankName + "（" + UserApi.tail(card.cardNo) + "）。", null);
        return m("applyAmt", money(amount), "totalAmt", money(amount), "periods", String.valueOf(periods), "loanStatus", "SUCCEED");
    }

    static void repay(Req q, User u, Loan l, String purpose, int period, double amount) {
        Plan first = firstUnpaid(l);
        if (first == null) throw fail("该笔借款已结清");
        // A later period can be paid while the earliest open one is not yet due, but not while it
        // is overdue; CLEAR skips this rule.
        if (!"CLEAR".equals(purpose) && first.period != period && overdueDays(q, first) > 0) throw fail("请先还清之前的逾期账单");
        for (Plan p : l.plans) {
            // CLEAR marks every open plan paid, while a single purpose marks only the matching
            // period; amount is only recorded, not checked here.
            if (p.paidOn == null && ("CLEAR".equals(purpose) || p.period == period)) p.paidOn = q.store.today();
        }
        l.repays.add(m("period", period, "purpose", purpose, "amount", money(amount), "status", "SUCCEED", "time", q.store.nowText()));
        // Settling happens when no plan is left open, whether through CLEAR or by paying the last
        // period.
        if (firstUnpaid(l) == null) l.stage = "SETTLED";
        q.store.message(u, "您已成功还款 " + money(amount) + " 元" + ("SETTLED".equals(l.stage) ? "，该笔借款已结清。" : "。"), null);
    }

    /** A pending Alipay payment: its page address; the effect runs only when the payment is made (AppServer.pay). */
    static String pay(Req q, double amount, Runnable effect) {
        String payNo = q.store.id("PAY");
        // The payment number keys the deferred effect; until AppServer.pay removes and runs it,
        // nothing about the debt changes.
        q.store.pays.put(payNo, effect);
        return q.h5("alipay.html?payNo=" + payNo + "&amount=" + money(amount));
    }

    // ---- views ----
    /** The loan card (UserStatusEntity) for a user's state; null user = guest. */
    static Map<String, Object> status(Req q, User u) {
        // A guest gets the SINGLE card with the LOGIN route and nothing else.
        boolean revolving = u != null && u.revolving;
        Map<String, Object> s = m("amountType", revolving ? "REVOLVING" : "SINGLE", "cardName", revolving ? "循环额度" : "单笔单批", "routeType", "NATIVE",
                "title", "最高可借(元)", "amount", money(num(q.store.cfg(), "creditLimit")), "cardRouter", "SINGLE_APPLY",
                "buttonText", "立即申请");
        if (u == null) {
            s.put("pageRouter", "LOGIN");
            s.put("buttonText", "立即登录");
            return s;
        }
        Loan l = latest(u);
        // Showing the card also moves an application through the audit once its wait is over, so
        // polling the home card is enough to get a decision.
        if (l != null) audit(q, u, l);
        Plan next = null;
        Loan nextLoan = null;
        // Across all loans, the unpaid plan with the earliest due date decides the repay card and
        // its amount.
        for (Loan x : u.loans) {
            Plan p = firstUnpaid(x);
            if (p != null && (next == null || p.date.isBefore(next.date))) {
                next = p;
                nextLoan = x;
            }
        }
        // The branches go in priority order: a bill to repay, then an application under audit, a
        // rejection, available credit, and finally the next onboarding step.
        if (next != null) {
            boolean late = overdueDays(q, next) > 0;
            put(s, "cardRouter", late ? "OVERDUE_TO_REPAY" : "SINGLE_TO_REPAY", "pageRouter", "REPAY_LIST", "modelType", "REPAY_LIST",
                    "title", late ? "逾期应还(元)" : "本期应还(元)", "amount", money(planDue(q, next)), "buttonText", "立即还款",
                    "orderId", nextLoan.orderId, "overdue", late, "overdueDays", String.valueOf(overdueDays(q, next)),
                    "latestRepayDate", next.date.toString(), "leftDays", (int) ChronoUnit.DAYS.between(q.store.today(), next.date),
                    "totalAmountText", "总额度 " + money(u.creditTotal) + " 元");
        } else if (l != null && "AUDITING".equals(l.stage)) {
            put(s, "cardRouter", "SINGLE_AUDITING", "pageRouter", "EMPTY", "title", "额度审核中", "buttonText", "审核中", "orderId", l.orderId);
        } else if (l != null && "REJECT".equals(l.stage)) {
            put(s, "cardRouter", "NOT_LOAN", "pageRouter", "EMPTY", "title", "暂无可借额度", "amount", "0.00", "buttonText", "暂不可申请",
                    "rejectTitle", "很抱歉，您的申请未通过审核", "orderId", l.orderId);
        } else if (u.creditTotal > 0) {
            boolean pass = l != null && "PASS".equals(l.stage);
            // An approved, not yet drawn loan offers withdrawal with its orderId, while a settled
            // loan under existing credit offers to borrow again.
            put(s, "cardRouter", (revolving ? "REVOLVING" : "SINGLE") + (pass ? "_WITHDRAW" : "_APPLY_AGAIN"), "pageRouter", "LOAN_H5", "modelType", "LOAN_H5",
                    "title", "可借额度(元)", "amount", money(available(u)), "buttonText", pass ? "立即提现" : "再借一笔",
                    "orderId", pass ? l.orderId : null, "totalAmountText", "总额度 " + money(u.creditTotal) + " 元");
        } else {
            // It points to the first missing step; once all three are done, CONTACTS is shown.
            s.put("pageRouter", u.idCard == null ? "OCR_ID" : u.face == null ? "OCR_FACE" : u.info == null ? "USER_INFO" : "CONTACTS");
        }
        return s;
    }

    /** The seed's home rows; for a logged-in user also the repay banner (a page per loan due) and the group-buy ad. */
    private static Object homeConfigs(Req q) {
        // It copies the seed list so that the rows added below do not build up in the seed across
        // requests.
        List<Object> out = new ArrayList<>(list(q.store.seed, "homeConfigs"));
        User u = q.user();
        if (u == null) return out;
        List<Object> pages = new ArrayList<>();
        for (Loan l : u.loans) {
            Plan p = firstUnpaid(l);
            if (p == null) continue;
            // The banner content is a JSON string nested inside the response, built from the same
            // planDue figure as the status card.
            String repay = AppServer.GSON.toJson(m("amount", money(planDue(q, p)), "planRepayDate", p.date.toString(),
                    "leftDays", ChronoUnit.DAYS.between(q.store.today(), p.date)));
            pages.add(m("content", repay, "buttonText", "去还款", "route", "REPAY_LIST", "routeType", "NATIVE",
                    "modelType", "REPAY_LIST", "needLogin", true, "name", "还款提醒"));
        }
        if (!pages.isEmpty()) out.add(m("componentType", "REPAY", "name", "还款", "sort", 1, "data", pages));
        // MineApi decides whether there is a group-buy ad; null adds no row.
        Map<String, Object> ad = MineApi.groupAd(q, u);
        if (ad != null) {
            out.add(m("componentType", "GROUP_AD", "name", "拼好物", "sort", 4, "data", List.of(m("content", AppServer.GSON.toJson(ad),
                    "route", "GROUP_POPUP", "routeType", "NATIVE", "needLogin", true, "name", "拼好物"))));
        }
        return out;
    }

    /**
     * The arguments are key, value pairs as for Store.m; they overwrite the keys already in s.
     */
    private static void put(Map<String, Object> s, Object... kv) {
        s.putAll(m(kv));
    }

    private static Object orders(Req q) {
        User u = q.need();
        List<Object> rows = new ArrayList<>();
        Plan next = null;
        for (Loan l : u.loans) {
            Plan p = firstUnpaid(l);
            // Loans without open plans (under audit, approved but not drawn, or settled) are
            // skipped, so loanDate is always set for the rows listed.
            if (p == null) continue;
            if (next == null || p.date.isBefore(next.date)) next = p;
            rows.add(m("orderId", l.orderId, "loanDate", l.loanDate.toString(), "loanAmount", money(l.amount), "loanPeriods", l.periods,
                    "planRepayPeriod", p.period, "planRepayAmount", money(planDue(q, p)), "planRepayDate", p.date.toString(),
                    "makingRepayment", false));
        }
        // The header fields describe the plan due soonest across all loans; with nothing due they
        // are null or 0.
        return m("orderNum", rows.size(), "repayList", rows, "overdue", overdue(q, u),
                "planRepayDate", next == null ? null : next.date.toString(), "planRepayAmount", next == null ? null : money(planDue(q, next)),
                "planRepayPeriod", next == null ? 0 : next.period,
                "leftDays", next == null ? 0 : (int) ChronoUnit.DAYS.between(q.store.today(), next.date));
    }

    private static Object bill(Req q) {
        User u = q.need();
        Loan l = loan(u, q.s("orderId"));
        // Loans that have not been drawn have no plans and no bill.
        if (l.loanDate == null) throw fail("该订单尚未放款");
        Plan first = firstUnpaid(l);
        List<Object> plans = new ArrayList<>();
        double rest = 0;
        for (Plan p : l.plans) {
            if (p.paidOn == null) rest += planDue(q, p);
            plans.add(m("period", p.period, "repayDate", p.date.toString(), "repayState", p.paidOn == null ? "NORMAL" : "REPAID",
                    "totalAmt", money(planDue(q, p)), "prinAmt", money(p.prin), "intAmt", money(p.intr - p.discount),
                    "penaltyAmt", money(penalty(q, p)), "guaranteeAmt", "0.00", "consultAmt", "0.00",
                    "overdueDays", overdueDays(q, p) > 0 ? String.valueOf(overdueDays(q, p)) : null,
                    "canRepay", p.paidOn == null && (p == first || overdueDays(q, p) > 0)));
        }
        // A settled loan gives all zeros, because due would fail on a loan with nothing open.
        double[] clear = first == null ? new double[4] : due(q, l, "CLEAR", 0);
        Card c = card(u, l);
        // The last repayment is reported as the formatted money string that repay stored.
        String last = l.repays.isEmpty() ? null : str(l.repays.get(l.repays.size() - 1), "amount");
        return m("orderId", l.orderId, "applyAmt", money(l.amount), "totalAmt", money(rest), "periods", l.periods,
                "applyDate", l.loanDate.toString(), "bankName", c == null ? null : c.bankName, "bankCode", c == null ? null : c.bankCode,
                "cardNo", c == null ? null : UserApi.tail(c.cardNo), "plans", plans, "overdue", first != null && overdueDays(q, first) > 0,
                "lastRepayAmt", last, "leftDays", first == null ? 0 : (int) ChronoUnit.DAYS.between(q.store.today(), first.date),
                "clearTotalAmt", money(clear[3]), "clearPrinAmnt", money(clear[0]), "clearIntAmt", money(clear[1]),
                "clearGuaranteeAmt", "0.00", "clearConsultAmt", "0.00", "showBenefit", false, "flowChannel", "APP",
                "repayEndTime", "23:00");
    }
}
