/*
 * Checks how UserStatusManager handles the revolving-loan card route. A user with no credit line
 * is given a hand-built REVOLVING_APPLY_AGAIN status; the server's check refuses it, the stored
 * status is refreshed to the single-loan route, a toast explains, and no screen opens. A user with
 * revolving credit taps the real card on the home screen and reaches the loan page with an order
 * the server has passed.
 */
package com.xc.base.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.example.borrower.Home;
import com.google.gson.Gson;
import com.xc.base.R;
import com.xc.base.TestSession;
import com.xc.base.entity.UserStatusEntity;
import com.xc.base.ui.BaseWebActivity;
import com.xc.base.utils.UserUtil;
import com.xc.xcstore.MainActivity;
import com.xc.xcstore.TestApp;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UserStatusManagerTest {

    @Test
    public void revolvingApplyWithoutCreditIsStoppedByTheServersCheck() throws Exception {
        TestSession.start();
        TestSession.login("13800000001"); // no credit line yet
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Forcing REVOLVING locally means a later switch to SINGLE shows the status was fetched
        // anew from the server.
        UserUtil.Companion.setAmountType("REVOLVING");
        UserStatusEntity card = new Gson().fromJson(
                "{\"cardRouter\":\"REVOLVING_APPLY_AGAIN\",\"pageRouter\":\"LOAN_H5\",\"routeType\":\"NATIVE\"}", UserStatusEntity.class);

        // Both callbacks do nothing, so the outcome is judged only by the stored status, the toast
        // and any started activity.
        UserStatusManager.getInstance().goBorrowerLoanStatus(host, card, () -> Unit.INSTANCE, () -> Unit.INSTANCE);

        TestApp.idleUntil("status fetched again", () -> "SINGLE".equals(UserUtil.Companion.getAmountType()));
        TextView tip = ShadowToast.getLatestToast().getView().findViewById(R.id.tv_tip);
        assertEquals("暂无可用额度", tip.getText().toString());
        assertEquals("SINGLE_APPLY", UserUtil.Companion.getUserStatus().getCardRouter());
        // Null means the refusal stopped navigation entirely.
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    /** A revolving-credit user (seed 05): the loan card's button passes the server's revolving check to the loan page. */
    @Test
    public void revolvingCreditPassesTheCheckToTheLoanPage() throws Exception {
        TestSession.start();
        TestSession.login("13800000005");
        MainActivity main = Home.open(7);
        assertTrue(Home.texts(Home.list(main)).startsWith("|可借额度(元)|¥|20,000|再借一笔|"));
        assertEquals("REVOLVING", UserUtil.Companion.getAmountType());
        assertEquals("REVOLVING_APPLY_AGAIN", UserUtil.Companion.getUserStatus().getCardRouter());

        Home.list(main).findViewById(R.id.tv_loan_btn).performClick();
        String url = TestApp.next(main, BaseWebActivity.class).getIntent().getStringExtra("url");
        assertTrue(url, url.contains("/h5/pages/LOAN_H5.html?scene=LOAN_H5&orderId="));
        // Keeps only the orderId value: for a URL ending in orderId=A1&x=2 the group captures A1,
        // and when the id ends the URL it takes the whole tail.
        String orderId = url.replaceAll(".*orderId=([^&]+).*", "$1");
        assertEquals("PASS", Home.api("loan/order/info", "{\"orderId\":\"" + orderId + "\"}").get("orderStatus").getAsString());
        // This class has no @After, so the home screen opened here is closed at the end of the
        // test.
        Home.close();
    }
}
