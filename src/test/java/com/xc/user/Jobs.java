package com.xc.user;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.xc.base.utils.UserUtil;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import appserver.AppServer;

/** Support for the user screens' tests: permissions, toasts, and the server calls other areas' screens make. */
final class Jobs {

    private Jobs() {
    }

    /** The user lets the app read incoming SMS (the code screens ask for it). */
    static void grantSms() {
        shadowOf((Application) RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.RECEIVE_SMS, Manifest.permission.READ_SMS);
    }

    /** A tap after the last one has long passed (ClickHelper's time lives on between tests). */
    static void tap(android.view.View v) throws Exception {
        java.lang.reflect.Field last = com.xc.base.utils.ClickHelper.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.set(null, 0L);
        v.performClick();
    }

    /** A list row's view, once the list has laid it out. */
    static android.view.View row(androidx.recyclerview.widget.RecyclerView list, int position) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(4000, android.view.View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** A call to the server as the logged-in user (what screens of other areas send); returns data. */
    static JsonObject api(String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(
                com.xc.base.net.Urls.baseUrlForDomainGroup + "/" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.setRequestProperty("Access-Token", UserUtil.Companion.getUserToken());
        try (OutputStream o = c.getOutputStream()) {
            o.write(json.getBytes(StandardCharsets.UTF_8));
        }
        JsonObject env = new Gson().fromJson(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8), JsonObject.class);
        if (!"0".equals(env.get("code").getAsString())) throw new AssertionError(path + ": " + env.get("msg"));
        return env.has("data") && env.get("data").isJsonObject() ? env.getAsJsonObject("data") : env;
    }

    /**
     * The logged-in seed user 13800000001 takes a loan of 3000 in 3 periods as the loan screens do:
     * identity, face, contacts, a bound card, the credit audit, the drawdown. Returns the order id.
     */
    static String lend() throws Exception {
        api("user/idcard/update", "{\"name\":\"张三\",\"certNo\":\"110101199003071234\",\"certEndDay\":\"2040.03.07\"}");
        api("user/face/update", "{\"score\":0.95}");
        api("user/info/update", "{\"contactInfos\":[{\"name\":\"王五\",\"mobile\":\"13900000005\"},"
                + "{\"name\":\"赵六\",\"mobile\":\"13900000006\"}]}");
        String seq = api("card/bind/apply", "{\"cardNo\":\"6222020000000001\",\"mobile\":\"13800000001\"}")
                .get("confirmSeqNo").getAsString();
        api("card/bind/confirm", "{\"confirmSeqNo\":\"" + seq + "\",\"smsCode\":\"" + AppServer.smsCode("13800000001") + "\"}");
        String orderId = api("loan/order/apply", "{}").get("orderId").getAsString();
        AppServer.shiftDays(1);
        api("loan/order/process", "{}");
        api("loan/apply", "{\"orderId\":\"" + orderId + "\",\"amount\":3000,\"periods\":3,\"loanPurpose\":\"01\"}");
        return orderId;
    }
}
