/*
 * Shared steps for the mall tests. login() starts a session as the seed user, marks privacy and
 * first run as done, and logs in. address() and points() talk to the server through the app's own
 * network client and idle until the callback answers. product, skus, order and pay chain the
 * screens: product page, SKU dialog, confirm order, exchange dialog. Each step waits through
 * TestApp.idleUntil, and each tap first waits past the app's double-tap guard. The text helpers
 * find views by their shown text, depth-first.
 */
package cpm.xc.mall;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.xc.base.TestSession;
import com.xc.base.net.NetReqUtils;
import com.xc.base.net.NetRespCallBack;
import com.xc.base.net.Urls;
import com.xc.base.utils.PreferenceUtil;
import com.xc.mall.R;
import com.xc.xcstore.TestApp;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

import appserver.AppServer;
import cpm.xc.mall.ui.dialog.ExchangeCenterDialog;
import cpm.xc.mall.ui.dialog.GoodsSkuDialog;

/** Mall steps through the app's screens, as seed user 13800000001 (5000 points) who agreed to the privacy terms. */
public final class Mall {

    private Mall() {
    }

    /**
     * TestSession.start supplies the server; the two preferences are set before logging in, so
     * later screens skip the consent and first-run steps.
     */
    public static AppServer login() throws Exception {
        AppServer server = TestSession.start();
        PreferenceUtil.setSpData(RuntimeEnvironment.getApplication(), "agree_in", "1");
        PreferenceUtil.setSpData(RuntimeEnvironment.getApplication(), "first_in", "1");
        TestSession.login("13800000001");
        return server;
    }

    /** Saves the user's Beijing address, as the address screen does. */
    public static void address() {
        // kv holds keys and values in alternating order; the loop below pairs kv[i] with kv[i +
        // 1].
        Map<String, Object> a = new HashMap<>();
        String[] kv = {"consigneeName", "张三", "consigneePhone", "13800000001", "provinceCode", "110000", "provinceName", "北京市",
                "cityCode", "110100", "cityName", "北京市", "areaCode", "110101", "areaName", "东城区", "townCode", "110101001",
                "townName", "东华门街道", "address", "示例路1号"};
        for (int i = 0; i < kv.length; i += 2) a.put(kv[i], kv[i + 1]);
        String[] id = {null};
        // The app's own client sends the request as the logged-in user, so the address is stored
        // on the server for that user.
        NetReqUtils.getInstance().ReqPostAsyn(Urls.USER_ADDRESS_ADD_OR_EDIT, a, false, "", new NetRespCallBack<String>() {
            @Override
            public void onSuccess(String code, String data) {
                // Any non-null data ends the wait below, so a success callback is required; a
                // failed request ends in the 15 s timeout.
                id[0] = data;
            }
        });
        TestApp.idleUntil("address saved", () -> id[0] != null);
    }

    /** The user's points as the server keeps them. */
    public static String points() {
        String[] points = {null};
        // The balance comes back as a plain string, such as "5000".
        NetReqUtils.getInstance().ReqGetAsyn(Urls.USER_POINTS, "", new NetRespCallBack<String>() {
            @Override
            public void onSuccess(String code, String data) {
                points[0] = data;
            }
        });
        TestApp.idleUntil("points", () -> points[0] != null);
        return points[0];
    }

    public static Activity host() {
        // A plain Activity built through resume, used only to start screens so that TestApp.next
        // can read the intent it started.
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** The product screen, loaded. */
    public static GoodsDetailsActivity product(int productId) {
        Activity host = host();
        GoodsDetailsActivity.start(host, productId);
        GoodsDetailsActivity goods = TestApp.next(host, GoodsDetailsActivity.class);
        // An empty title means the product data has not arrived yet.
        TestApp.idleUntil("product", () -> ((TextView) goods.findViewById(R.id.tv_goods_title)).length() > 0);
        return goods;
    }

    /** Taps the product's exchange button: its SKU dialog. */
    public static GoodsSkuDialog skus(GoodsDetailsActivity goods) {
        tap(goods.findViewById(R.id.tv_pay));
        return dialog(GoodsSkuDialog.class);
    }

    /** Opens the product, picks these SKU values and confirms: the confirm-order screen. */
    public static ConfirmOrderActivity order(int productId, String... values) {
        GoodsDetailsActivity goods = product(productId);
        GoodsSkuDialog sku = skus(goods);
        // Values are tapped in the order given; each must already be shown in the dialog.
        for (String value : values) tap(sku, value);
        tap(sku.findViewById(R.id.tv_sku_confirm));
        return TestApp.next(goods, ConfirmOrderActivity.class);
    }

    /** Pays the confirm screen's order with points: the exchange dialog shown after it. */
    public static ExchangeCenterDialog pay(ConfirmOrderActivity confirm) {
        // The pay button stays hidden until the order data has loaded, and also when points are
        // short or no address is set.
        TestApp.idleUntil("pay button", () -> confirm.findViewById(R.id.tv_pay).getVisibility() == View.VISIBLE);
        tap(confirm.findViewById(R.id.tv_pay));
        return dialog(ExchangeCenterDialog.class);
    }

    @SuppressWarnings("unchecked")
    public static <T extends Dialog> T dialog(Class<T> type) {
        // isShowing is also checked, because the latest dialog can be one that was already
        // dismissed.
        TestApp.idleUntil(type.getSimpleName(), () -> type.isInstance(ShadowDialog.getLatestDialog()) && ShadowDialog.getLatestDialog().isShowing());
        return (T) ShadowDialog.getLatestDialog();
    }

    /** A tap past the app's 500 ms double-tap guard (ClickHelper). */
    public static void tap(View view) {
        try {
            // Every tap costs just over the app's 500 ms guard: 510 > 500.
            Thread.sleep(510);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        // performClick returns false when no listener ran, which fails the test instead of letting
        // a missed tap go unnoticed.
        assertTrue(view.performClick());
    }

    /** Taps the text shown in the dialog (through its nearest clickable parent). */
    public static void tap(Dialog dialog, String text) {
        tap(dialog.getWindow().getDecorView(), text);
    }

    public static void tap(View root, String text) {
        View view = text(root, text);
        assertNotNull(text, view);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        tap(view);
    }

    /** The visible view under root that shows this text, or null. */
    public static TextView text(View root, String text) {
        // Views that are INVISIBLE or GONE are skipped along with their whole subtree.
        if (root.getVisibility() != View.VISIBLE) return null;
        // contentEquals needs the whole text to match, so a view showing "黑色" does not match "黑".
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup) {
            // The search is depth-first in child order, and the first match wins.
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
