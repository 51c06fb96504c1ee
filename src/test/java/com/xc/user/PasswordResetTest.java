/*
 * Tests ForgetPasswordLoginActivity, the screen that sets or resets a password with an SMS code,
 * reached from the security centre while logged in and from 忘记密码 while logged out. The fill helper
 * grants SMS, requests a code, waits for the success toast, types the code AppServer sent to the
 * seed phone plus two passwords, and submits. The passing flows then wait for the screen to finish
 * and log in through the password endpoint with the new password. The mismatch test stops at the
 * screen's own refusal.
 */
package com.xc.user;

import com.example.borrower.Home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.xc.base.TestSession;
import com.xc.base.utils.UserUtil;
import com.xc.xcstore.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import appserver.AppServer;

@RunWith(RobolectricTestRunner.class)
public class PasswordResetTest {

    /** Security centre → 设置登录密码: an SMS code to the logged-in phone sets a new password. */
    @Test
    public void loggedInUserSetsPasswordBySms() throws Exception {
        TestSession.start();
        TestSession.login("13800000001");
        AccountManageActivity centre = Robolectric.buildActivity(AccountManageActivity.class).setup().get();
        // tap clears ClickHelper's last click time first, so a click from an earlier test cannot
        // swallow this one.
        UserScreens.tap(centre.findViewById(R.id.rlAccount));
        ForgetPasswordLoginActivity set = TestApp.next(centre, ForgetPasswordLoginActivity.class);
        // Logged in, the phone is shown masked: 13800000001 becomes 138****0001.
        assertEquals("138****0001", UserScreens.text(set, R.id.et_phone));

        fill(set, "new12345", "new12345");
        TestApp.idleUntil("password set", set::isFinishing);
        assertEquals("密码重置成功", UserScreens.toast());
        // The security centre finishes on a RESULT_OK from the reset screen, handed back here by
        // hand.
        shadowOf(centre).receiveResult(new Intent(centre, ForgetPasswordLoginActivity.class), Activity.RESULT_OK, null);
        assertTrue(centre.isFinishing());
        Home.api("user/login/password", "{\"mobile\":\"13800000001\",\"password\":\"new12345\"}");
    }

    /** 忘记密码 on the password login screen: logged out, the typed phone gets the code, the password is reset. */
    @Test
    public void forgottenPasswordIsResetFromTheLoginScreen() throws Exception {
        TestSession.start();
        LoginBActivity login = Robolectric.buildActivity(LoginBActivity.class,
                new Intent().putExtra("mKey", "13800000001")).setup().get();
        login.findViewById(R.id.btn_forget_pwd).performClick();
        ForgetPasswordLoginActivity reset = TestApp.next(login, ForgetPasswordLoginActivity.class);
        // Opened from 忘记密码 the submit reads 完成密码重置, and the phone is shown in full, unlike the
        // masked number of the logged-in path.
        assertEquals("完成密码重置", UserScreens.text(reset, R.id.tvSubmit));
        assertEquals("13800000001", UserScreens.text(reset, R.id.et_phone));

        fill(reset, "xyz98765", "xyz98765");
        TestApp.idleUntil("password reset", reset::isFinishing);
        // A reset from the login screen changes the password but does not log the user in.
        assertFalse(UserUtil.Companion.isLogin());
        Home.api("user/login/password", "{\"mobile\":\"13800000001\",\"password\":\"xyz98765\"}");
    }

    /** Two different passwords are refused on the screen; the code stays unused. */
    @Test
    public void passwordsMustMatch() throws Exception {
        TestSession.start();
        // Built directly with TYPE 1 and the seed phone in mKey instead of being reached through
        // another screen.
        ForgetPasswordLoginActivity reset = Robolectric.buildActivity(ForgetPasswordLoginActivity.class,
                new Intent().putExtra("TYPE", 1).putExtra("mKey", "13800000001")).setup().get();
        fill(reset, "new12345", "new54321");
        // The code is fetched and submit is enabled, yet two different passwords are refused on
        // the screen with 两次密码不一致 and it stays open.
        assertEquals("两次密码不一致", UserScreens.toast());
        assertFalse(reset.isFinishing());
    }

    /** Gets the code (the SMS the server sent), types it and both passwords, submits. */
    private static void fill(ForgetPasswordLoginActivity screen, String pwd, String again) {
        // SMS permissions are granted before the code is requested, since the code screens ask for
        // them.
        UserScreens.grantSms();
        screen.findViewById(R.id.btn_get_code).performClick();
        // The code is read back from AppServer only after the success toast, so it is the code for
        // this request.
        TestApp.idleUntil("code sent", () -> "验证码发送成功".equals(UserScreens.toast()));
        ((EditText) screen.findViewById(R.id.et_code)).setText(AppServer.smsCode("13800000001"));
        ((EditText) screen.findViewById(R.id.et_pwd)).setText(pwd);
        ((EditText) screen.findViewById(R.id.et_newpwd)).setText(again);
        // Asserting submit is enabled makes a blocked button fail here instead of being clicked to
        // no effect.
        assertTrue(screen.findViewById(R.id.tvSubmit).isEnabled());
        screen.findViewById(R.id.tvSubmit).performClick();
    }
}
