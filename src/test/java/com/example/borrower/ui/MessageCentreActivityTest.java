/*
 * Follows an overdue-loan message through to repayment. The user borrows, the server clock moves
 * 40 days on, and the message centre lists the overdue notice; tapping it opens
 * SpecialRepaymentActivity. The test then checks through the server API that opening the message
 * marked it read and that the shown amount matches. Finally it follows the Alipay link, and the
 * loan's card route changes from overdue to single repayment only once that payment is settled.
 * message and cardRouter read the server's state through Home.api.
 */
package com.example.borrower.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.example.borrower.Home;
import com.google.gson.JsonObject;
import com.example.borrower.R;
import com.xc.base.TestSession;
import com.xc.xcstore.MainActivity;
import com.xc.xcstore.TestApp;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import appserver.AppServer;

@RunWith(RobolectricTestRunner.class)
public class MessageCentreActivityTest {

    @After
    public void closeHome() {
        Home.close();
    }

    @Test
    public void overdueMessagePaysItsSpecialRepaymentThroughAlipay() throws Exception {
        TestSession.start();
        TestSession.login("13800000001");
        Home.lend();
        // Forty days after the loan puts the first instalment past its due date, which is what
        // makes the overdue message appear.
        AppServer.shiftDays(40);
        MainActivity main = Home.open(9);

        main.findViewById(R.id.fl_iv_message).performClick();
        MessageCentreActivity messages = TestApp.next(main, MessageCentreActivity.class);
        RecyclerView list = messages.findViewById(R.id.recycler);
        TestApp.idleUntil("messages", () -> Home.texts(list.getChildAt(0)).contains("|您的借款第1期已逾期，请尽快还款。|"));
        list.getChildAt(0).performClick();
        SpecialRepaymentActivity repay = TestApp.next(messages, SpecialRepaymentActivity.class);
        // Opening the message is what flags it read on the server, so the test polls until isRead
        // turns Y.
        TestApp.idleUntil("read", () -> "Y".equals(message().get("isRead").getAsString()));
        assertEquals(message().get("repayAmount").getAsString() + "|", Home.texts(repay.findViewById(R.id.tv_money)));

        repay.findViewById(R.id.tv_confirm).performClick();
        TestApp.idleUntil("Alipay", () -> shadowOf(repay).peekNextStartedActivity() != null);
        Intent alipay = shadowOf(repay).getNextStartedActivity();
        assertEquals("alipays", alipay.getScheme());
        // The Alipay intent carries the pay page in its qrcode parameter, and that page URL in
        // turn carries the payNo the server settles.
        String page = Uri.parse(alipay.getDataString()).getQueryParameter("qrcode");
        // unpaid until paid in Alipay
        assertEquals("OVERDUE_TO_REPAY", cardRouter());
        assertTrue(AppServer.pay(Uri.parse(page).getQueryParameter("payNo")));
        assertEquals("SINGLE_TO_REPAY", cardRouter());
    }

    /**
     * Wraps any failure in an AssertionError so the method declares no checked exception and can
     * serve inside the idleUntil condition above.
     */
    private static JsonObject message() {
        try {
            return Home.api("message/list", "{\"page\":1}").getAsJsonArray("appStationMsgVOList").get(0).getAsJsonObject();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static String cardRouter() throws Exception {
        return Home.api("loan/status", "{}").getAsJsonObject("singleStatus").get("cardRouter").getAsString();
    }
}
