/*
 * Tests the Mine tab of MainActivity against AppServer for the seed user 13800000001. mineTab()
 * starts a session routed from this app, logs in, and turns off the loan tab, one-click login and
 * the auditing flag before building the activity. Tests wait for text filled from the server, then
 * tap the loan button or a function row and check which screen TestApp.next finds. The last two
 * break the session on the server's side, by moving its clock or closing the account, and expect a
 * logout to the code login screen.
 */
package com.xc.xcstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.borrower.ui.IdentityCardAttestationActivity;
import com.example.borrower.ui.MessageCentreActivity;
import com.xc.base.TestSession;
import com.xc.base.net.NetReqUtils;
import com.xc.base.net.NetRespCallBack;
import com.xc.base.net.Urls;
import com.xc.base.ui.BaseWebActivity;
import com.xc.base.utils.UserUtil;
import com.xc.user.CodeLoginBActivity;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import appserver.AppServer;

@RunWith(RobolectricTestRunner.class)
public class MineTabTest {

    /** The main screen with the Mine tab alone (the loan-tab switch off), for a user logged in through the app. */
    private static MainActivity mineTab(String mobile) throws Exception {
        TestSession.start();
        TestApp.routeFromThisApp();
        TestSession.login(mobile);
        UserUtil.Companion.setFlag(false);
        UserUtil.Companion.setLoginOpen(false);
        UserUtil.Companion.setAuditingSubmit(false);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void tapRow(MainActivity main, int row) {
        RecyclerView list = main.findViewById(R.id.recycler);
        // Rows exist as children only once laid out; waiting for all three keeps the indexes 0 to
        // 2 valid.
        TestApp.idleUntil("function rows", () -> list.getChildCount() == 3);
        list.getChildAt(row).performClick();
    }

    @Test
    public void loggedInUserSeesMaskedPhoneLoanCardAndWallet() throws Exception {
        MainActivity main = mineTab("13800000001");
        // The profile shows the phone masked: 13800000001 becomes 138****0001.
        TestApp.idleUntil("profile", () -> text(main, R.id.uPhone).equals("138****0001"));
        TestApp.idleUntil("loan card", () -> text(main, R.id.tv_loan_btn).equals("立即申请"));
        assertEquals("未实名认证", text(main, R.id.tvReal));
        assertEquals("最高可借(元)", text(main, R.id.tv_title));
        // The limit is shown with a thousands separator, as 20,000.
        assertEquals("20,000", text(main, R.id.tv_amount));
        assertEquals("银行卡", text(main, R.id.tvName2));
    }

    @Test
    public void loanButtonRoutesByTheLoanStatusToIdCardCheck() throws Exception {
        MainActivity main = mineTab("13800000001");
        TestApp.idleUntil("loan card", () -> text(main, R.id.tv_loan_btn).equals("立即申请"));
        main.findViewById(R.id.tv_loan_btn).performClick();
        // no ID card yet: the server's card routes NATIVE OCR_ID, through ARouter
        IdentityCardAttestationActivity page = TestApp.next(main, IdentityCardAttestationActivity.class);
        // The ID-card page receives type 0 from this route; -1 would mean the extra was missing.
        assertEquals(0, page.getIntent().getIntExtra("type", -1));
    }

    @Test
    public void functionRowRoutesByItsLeftFields() throws Exception {
        MainActivity main = mineTab("13800000001");
        tapRow(main, 1); // 消息中心: NATIVE MESSAGE_CENTER
        TestApp.next(main, MessageCentreActivity.class);
    }

    @Test
    public void chatRowOpensTheCustomerServicePage() throws Exception {
        MainActivity main = mineTab("13800000001");
        // RECORD_AUDIO is granted in advance, yet the chat still shows its explanation prompt,
        // accepted below.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        tapRow(main, 2); // 联系客服: NATIVE CUSTOMER_SERVICE_PHONE opens the service sheet
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.clChat).getVisibility());
        sheet.findViewById(R.id.clChat).performClick();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertEquals("开启麦克风权限用来发送语音消息", ((TextView) prompt.findViewById(R.id.dialog_message)).getText().toString());
        prompt.findViewById(R.id.btn_positive).performClick();

        BaseWebActivity chat = TestApp.next(main, BaseWebActivity.class);
        // The service page opens in BaseWebActivity with type 3.
        assertTrue(chat.getIntent().getStringExtra("url").endsWith("/h5/pages/customer_service.html"));
        assertEquals(3, chat.getIntent().getIntExtra("type", 0));
        // The accepted microphone prompt is stored as 1 under permission index 4.
        assertEquals(1, UserUtil.Companion.getPermission(4));
    }

    @Test
    public void staleTokenLogsOutAndOpensTheLogin() throws Exception {
        TestSession.start();
        TestSession.login("13800000001");
        AppServer.shiftDays(101); // past the server's token lifetime: 100003
        UserUtil.Companion.setFlag(false);
        UserUtil.Companion.setLoginOpen(false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        // The profile request fails on the stale token, and the main screen answers by opening the
        // code login.
        TestApp.next(main, CodeLoginBActivity.class);
        assertFalse(UserUtil.Companion.isLogin());
        // Once the login is gone, the profile falls back to 登录/注册.
        TestApp.idleUntil("logged-out profile", () -> text(main, R.id.uPhone).equals("登录/注册"));
    }

    @Test
    public void closedAccountIsLoggedOutToTheLogin() throws Exception {
        TestSession.start();
        TestSession.login("13800000001");
        // The account is closed through the client's own request; only success is handled, setting
        // the flag the next wait polls.
        AtomicBoolean closed = new AtomicBoolean();
        // the account is closed elsewhere; this app still holds its session
        NetReqUtils.getInstance().doSimpleQh(Urls.Q_LOGINOFF, new HashMap<>(), new NetRespCallBack<String>() {
            @Override
            public void onSuccess(String code, String data) {
                closed.set(true);
            }
        });
        TestApp.idleUntil("account closed", closed::get);
        UserUtil.Companion.setFlag(false);
        UserUtil.Companion.setLoginOpen(false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        TestApp.next(main, CodeLoginBActivity.class); // -100: logout, LoginEvent(-1)
        assertFalse(UserUtil.Companion.isLogin());
        // After the logout the stored token reads as an empty string.
        assertEquals("", UserUtil.Companion.getUserToken());
    }
}
