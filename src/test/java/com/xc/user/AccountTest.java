/*
 * Runs two account flows against the test server with a logged-in user. Changing the registered
 * phone goes through two code screens, first the old phone's and then the new phone's. Each sends
 * an SMS code that the test reads back from the server. Afterwards the saved phone and user info
 * must hold the new number, and a password login with it must succeed. Closing the account picks a
 * reason, confirms the retention dialog and sends a code to the account's phone. It ends logged
 * out, with password login refused.
 */
package com.xc.user;

import com.example.borrower.Home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xc.base.TestSession;
import com.xc.base.utils.UserUtil;
import com.xc.user.logout.LoginOffLoginUserActivity;
import com.xc.user.logout.LoginOffSuccessActivity;
import com.xc.user.logout.NewLoginOffActivity;
import com.xc.xcstore.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import appserver.AppServer;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /** 修改注册手机号: a code to the old phone, then one to the new phone; the saved login phone follows. */
    @Test
    public void changeRegisteredPhone() throws Exception {
        TestSession.start();
        TestSession.login("13800000001");
        AccountManageActivity centre = Robolectric.buildActivity(AccountManageActivity.class).setup().get();
        UserScreens.tap(centre.findViewById(R.id.rlRegister));
        ReGetPhoneCodeActivity old = TestApp.next(centre, ReGetPhoneCodeActivity.class);
        // The old phone is shown masked, with its middle four digits hidden.
        assertEquals("138****0001", UserScreens.text(old, R.id.et_phone));
        old.findViewById(R.id.tv_get_code).performClick();
        // The button text turning into the resend countdown is the sign that the code request was
        // answered.
        TestApp.idleUntil("code", () -> UserScreens.text(old, R.id.tv_get_code).startsWith("重新发送("));
        ((EditText) old.findViewById(R.id.et_code)).setText(AppServer.smsCode("13800000001"));
        old.findViewById(R.id.tvSubmit).performClick();

        ReSetRegisterPhoneActivity fresh = TestApp.next(old, ReSetRegisterPhoneActivity.class);
        // The old-phone screen closes itself when it opens the next one.
        assertTrue(old.isFinishing());
        ((EditText) fresh.findViewById(R.id.et_phone)).setText("13900000001");
        fresh.findViewById(R.id.tv_get_code).performClick();
        TestApp.idleUntil("code", () -> UserScreens.text(fresh, R.id.tv_get_code).startsWith("重新发送("));
        ((EditText) fresh.findViewById(R.id.et_code)).setText(AppServer.smsCode("13900000001"));
        fresh.findViewById(R.id.tvSubmit).performClick();
        TestApp.idleUntil("phone changed", fresh::isFinishing);
        // Both the saved login phone and the saved user info must follow the change.
        assertEquals("13900000001", UserUtil.Companion.getLoginPhone());
        assertEquals("13900000001", UserUtil.Companion.getUserInfo().mobile);
        // Home.api raises an AssertionError when the server refuses, which closeAccount relies on,
        // so this line checks that the new number logs in with the account's password.
        Home.api("user/login/password", "{\"mobile\":\"13900000001\",\"password\":\"abc12345\"}");
    }

    /** 注销账号: a reason, the retention dialog, the code to the account's phone; logged out and gone. */
    @Test
    public void closeAccount() throws Exception {
        TestSession.start();
        TestSession.login("13800000001");
        AccountManageActivity centre = Robolectric.buildActivity(AccountManageActivity.class).setup().get();
        UserScreens.tap(centre.findViewById(R.id.rlDestory));
        NewLoginOffActivity reasons = TestApp.next(centre, NewLoginOffActivity.class);
        // Next stays disabled until a reason row is chosen.
        assertFalse(reasons.findViewById(R.id.tv_next).isEnabled());
        // Row 2 holds the reason that the confirm screen later receives as its extra.
        UserScreens.row((RecyclerView) reasons.findViewById(R.id.recycler), 2).findViewById(R.id.llRoot).performClick();
        reasons.findViewById(R.id.tv_next).performClick();
        TestApp.idleUntil("retention dialog", () -> ShadowDialog.getLatestDialog() != null);
        Dialog retain = ShadowDialog.getLatestDialog();
        // The retention dialog's tips must carry the service phone number.
        assertTrue(((TextView) retain.findViewById(R.id.tvTips)).getText().toString().contains("400-000-0000"));
        // SMS permission is granted before the code screen opens, as in the code login tests.
        UserScreens.grantSms();
        retain.findViewById(R.id.tvYes).performClick();

        LoginOffLoginUserActivity confirm = TestApp.next(reasons, LoginOffLoginUserActivity.class);
        assertEquals("暂时无借款需求", confirm.getIntent().getStringExtra("reason"));
        ((EditText) confirm.findViewById(R.id.et_phone)).setText("13800000001");
        confirm.findViewById(R.id.tv_get_code).performClick();
        TestApp.idleUntil("code", () -> UserScreens.text(confirm, R.id.tv_get_code).startsWith("重新发送("));
        ((EditText) confirm.findViewById(R.id.et_code)).setText(AppServer.smsCode("13800000001"));
        confirm.findViewById(R.id.tv_next).performClick();

        TestApp.next(confirm, LoginOffSuccessActivity.class);
        assertFalse(UserUtil.Companion.isLogin());
        // With the account gone, the same password login must fail.
        assertThrows(AssertionError.class,
                () -> Home.api("user/login/password", "{\"mobile\":\"13800000001\",\"password\":\"abc12345\"}"));
    }
}
