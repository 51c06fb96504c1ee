/*
 * Tests of the popups on the borrower home: a marketing popup, the overdue-bill popup and the
 * group-buy popup. Each test starts a session, logs in the seed user and sets up server state
 * through Home and AppServer: a loan, shifted days, an address. It then opens the home screen. The
 * popup helper waits for a showing dialog that holds a given view, and the After hook closes the
 * home screen.
 */
package com.example.borrower.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.drawable.GradientDrawable;
import android.webkit.WebView;
import android.widget.TextView;

import com.example.borrower.Home;
import com.example.borrower.R;
import com.example.borrower.ui.changed_register_mine.NewDiscountCouponActivity;
import com.xc.base.TestSession;
import com.xc.base.ui.BaseWebActivity;
import com.xc.xcstore.MainActivity;
import com.xc.xcstore.TestApp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import appserver.AppServer;

@RunWith(RobolectricTestRunner.class)
public class BorrowerPopupControlTest {

    @After
    public void closeHome() {
        Home.close();
    }

    @Test
    public void marketingPopupShowsOnceAndOpensItsPage() throws Exception {
        TestSession.start();
        TestSession.login("13800000001");
        MainActivity main = Home.open(7);
        // The marketing popup is known by its iv_next button.
        Dialog popup = popup(R.id.iv_next);

        popup.findViewById(R.id.iv_next).performClick();
        assertFalse(popup.isShowing());
        // Its button opens the coupon page.
        TestApp.next(main, NewDiscountCouponActivity.class);

        // the home tab comes back: the server offers the popup no more
        Home.drag(main.findViewById(R.id.refresh), 300);
        // Idles for two seconds so the refresh can finish; the condition never ends the wait
        // early.
        TestApp.idleUntil("refresh", () -> false, 2000);
        // The latest dialog is still the first popup, so the refresh showed no second one.
        assertEquals(popup, ShadowDialog.getLatestDialog());
    }

    @Test
    public void overdueStatusPopupOpensTheBills() throws Exception {
        TestSession.start();
        TestSession.login("13800000001");
        Home.lend();
        // Forty days on, the first period, due a month after the loan, is overdue.
        AppServer.shiftDays(40);
        MainActivity main = Home.open(9);
        Dialog popup = popup(R.id.tv_yes);
        assertEquals("您有账单已逾期", ((TextView) popup.findViewById(R.id.tv_title)).getText().toString());
        // The overdue popup's button is red at full alpha.
        assertEquals(0xFFFF3C3C, ((GradientDrawable) popup.findViewById(R.id.tv_yes).getBackground()).getColor().getDefaultColor());

        popup.findViewById(R.id.tv_yes).performClick();
        BaseWebActivity web = TestApp.next(main, BaseWebActivity.class);
        // The button opens the repayment list page.
        assertTrue(shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl().contains("REPAY_LIST.html"));
    }

    @Test
    public void groupBuyPopupJoinsWithTheAgreementTicked() throws Exception {
        TestSession.start();
        TestSession.login("13800000001");
        Home.lend();
        Home.api("mall/address/save", "{\"consigneeName\":\"张三\",\"consigneePhone\":\"13800000001\",\"provinceCode\":\"110000\","
                + "\"provinceName\":\"北京市\",\"cityCode\":\"110100\",\"cityName\":\"北京市\",\"areaCode\":\"110101\",\"areaName\":\"东城区\","
                + "\"townCode\":\"110101001\",\"townName\":\"东华门街道\",\"address\":\"示例路1号\"}");
        Home.api("popup/info", "{\"appPopupType\":\"HOME_PROMOTION\"}");
        Home.open(9);
        Dialog popup = popup(R.id.ivNext);
        // The address joins province, city and area, then a space, then the town and the street
        // address.
        assertEquals("北京市北京市东城区 东华门街道示例路1号", text(popup, R.id.tvAddress));
        // The bank card is shown with its bank name and the last four digits of the card number.
        assertEquals("工商银行(0001)", text(popup, R.id.tvCardName));

        popup.findViewById(R.id.ivNext).performClick();
        // Without the agreement ticked, joining is refused with a toast.
        assertEquals("请阅读并同意相关协议|", Home.toast());
        popup.findViewById(R.id.ll_agree).performClick();
        // Waits past the one-second guard against double taps before the next tap.
        TestApp.idleUntil("a second later", () -> false, 1100);
        popup.findViewById(R.id.ivNext).performClick();
        // Joining shows a dialog whose title reports success.
        TestApp.idleUntil("joined", () -> "参团成功".equals(text(ShadowDialog.getLatestDialog(), R.id.tvTitle)));
        // The server now holds an unpaid goods order for the user.
        assertTrue(Home.api("group/order/unpaid", "{}").get("hasUnPayGoodsOrder").getAsBoolean());
    }

    /** The popup that has a view with this id, once it shows. */
    private static Dialog popup(int id) {
        // The dialog must be showing and must contain the view, so an older dialog still in the
        // list does not match.
        TestApp.idleUntil("popup", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(id) != null);
        return ShadowDialog.getLatestDialog();
    }

    private static String text(Dialog d, int id) {
        TextView v = d.findViewById(id);
        // Returns null when the dialog has no such view.
        return v == null ? null : v.getText().toString();
    }
}
