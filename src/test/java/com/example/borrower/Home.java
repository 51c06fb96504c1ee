package com.example.borrower;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.xc.base.utils.BaseConfig;
import com.xc.base.utils.PreferenceUtil;
import com.xc.base.utils.UserUtil;
import com.xc.xcstore.MainActivity;
import com.xc.xcstore.TestApp;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import appserver.AppServer;

/** Support for the loan home tests: the main screen on its home tab, its rows' texts, and server calls of other areas' screens. */
public final class Home {

    private static ActivityController<MainActivity> shown;

    private Home() {
    }

    /**
     * MainActivity as the app opens it after the splash (privacy agreed, home tab first), once the home
     * list holds at least rows rows.
     */
    public static MainActivity open(int rows) throws Exception {
        TestApp.routeFromThisApp();
        PreferenceUtil.setSpData(RuntimeEnvironment.getApplication(), "first_in", "1");
        PreferenceUtil.setSpData(RuntimeEnvironment.getApplication(), "agree_in", "1");
        UserUtil.Companion.setCurentPosition(0);
        BaseConfig.isShowDialog = false;
        shown = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = shown.get();
        TestApp.idleUntil("home rows", () -> list(main).getAdapter() != null && list(main).getAdapter().getItemCount() >= rows);
        TestApp.idleUntil("settle", () -> false, 500);
        return main;
    }

    /** The main screen open() opened, as it comes back after the device turns (the activity is made again). */
    public static MainActivity turn() {
        shown.recreate();
        return shown.get();
    }

    /** Closes the main screen open() opened, so that its home tab stops listening to the app's events. */
    public static void close() {
        if (shown != null) shown.pause().stop().destroy();
        shown = null;
    }

    /** The text of the latest toast (the app's toasts carry their own view). */
    public static String toast() {
        Toast t = ShadowToast.getLatestToast();
        return t == null ? null : Home.texts(t.getView());
    }

    public static BorrowerFragment tab(MainActivity main) {
        return (BorrowerFragment) main.getTabFragment();
    }

    public static RecyclerView list(MainActivity main) {
        return tab(main).requireView().findViewById(R.id.recycler);
    }

    /** A finger dragging over v by dy dp (down when positive), then lifted. */
    public static void drag(View v, float dy) {
        float px = dy * v.getResources().getDisplayMetrics().density, x = v.getWidth() / 2f, y = v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + px * i / 10, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y + px, 0));
    }

    /** Every text shown under v, joined by '|'. */
    public static String texts(View v) {
        StringBuilder out = new StringBuilder();
        collect(v, out);
        return out.toString();
    }

    private static void collect(View v, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) out.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** A call to the server as the logged-in user (what screens of other areas send); returns its data. */
    public static JsonObject api(String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(com.xc.base.net.Urls.baseUrlForDomainGroup + "/" + path).openConnection();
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

    /** The logged-in seed user 13800000001 passes identity, face, details and card binding, and applies for credit. */
    public static String apply() throws Exception {
        return apply("13800000001", "张三", "110101199003071234");
    }

    /** As above for the logged-in seed user with this mobile, name and ID number. */
    public static String apply(String mobile, String name, String certNo) throws Exception {
        api("user/idcard/update", "{\"name\":\"" + name + "\",\"certNo\":\"" + certNo + "\",\"certEndDay\":\"长期\"}");
        api("user/face/update", "{\"score\":0.95}");
        api("user/info/update", "{\"contactInfos\":[{\"name\":\"王五\",\"mobile\":\"13900000005\"},"
                + "{\"name\":\"赵六\",\"mobile\":\"13900000006\"}]}");
        String seq = api("card/bind/apply", "{\"cardNo\":\"6222020000000001\",\"mobile\":\"" + mobile + "\"}")
                .get("confirmSeqNo").getAsString();
        api("card/bind/confirm", "{\"confirmSeqNo\":\"" + seq + "\",\"smsCode\":\"" + AppServer.smsCode(mobile) + "\"}");
        return api("loan/order/apply", "{}").get("orderId").getAsString();
    }

    /** As apply, then the credit audit passes and the user draws 3000 in 3 periods (the first due in a month); returns the order id. */
    public static String lend() throws Exception {
        String orderId = apply();
        AppServer.shiftDays(1);
        api("loan/order/process", "{}");
        api("loan/apply", "{\"orderId\":\"" + orderId + "\",\"amount\":3000,\"periods\":3,\"loanPurpose\":\"01\"}");
        return orderId;
    }
}
