/*
 * Drives the user module's login screens under Robolectric, reading each outcome back from
 * UserUtil's stored login. The password screen LoginBActivity takes its phone from the "mKey"
 * extra, so the tests type only a password. Whether btn_login is enabled depends on that password,
 * and a click finishes the login asynchronously, so TestApp.idleUntil polls for the login state or
 * a toast instead of asserting at once. The code-login test plays both sides of the SMS web
 * bridge: it checks the JavaScript the app evaluated, then answers through the "callAppHandler"
 * interface with a request number from AppServer.
 */
package com.xc.user;

import com.example.borrower.Home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;

import com.xc.base.TestSession;
import com.xc.base.ui.BaseApp;
import com.xc.base.ui.BaseJsInterface;
import com.xc.base.utils.UserUtil;
import com.xc.xcstore.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import appserver.AppServer;
import cn.jiguang.verifysdk.api.AuthPageActivity;

@RunWith(RobolectricTestRunner.class)
public class PasswordLoginTest {

    /** The seed user's password logs in from the "密码登录" screen, which reports RESULT_OK. */
    @Test
    public void passwordLogsIn() throws Exception {
        TestSession.start();
        // The phone arrives through the "mKey" extra rather than a field, which is why only et_pwd
        // is filled below.
        LoginBActivity login = Robolectric.buildActivity(LoginBActivity.class,
                new android.content.Intent().putExtra("mKey", "13800000001")).setup().get();
        ((EditText) login.findViewById(R.id.et_pwd)).setText("abc12345");
        // "abc12345" mixes letters and digits, enough for the button to be enabled before any
        // click.
        assertTrue(login.findViewById(R.id.btn_login).isEnabled());
        login.findViewById(R.id.btn_login).performClick();
        // The login completes after the click returns, so the test waits, by name, for isLogin
        // before reading the stored user.
        TestApp.idleUntil("login", () -> UserUtil.Companion.isLogin());
        assertEquals("13800000001", UserUtil.Companion.getUserInfo().mobile);
        // Both the profile's mobile and the saved login phone must equal the number passed in
        // "mKey".
        assertEquals("13800000001", UserUtil.Companion.getLoginPhone());
        // RESULT_OK together with finishing is how the screen tells whoever started it that the
        // login went through.
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertTrue(login.isFinishing());
    }

    /** The button waits for a password of letters and digits; a wrong one gets the server's refusal. */
    @Test
    public void weakOrWrongPasswordDoesNotLogIn() throws Exception {
        TestSession.start();
        LoginBActivity login = Robolectric.buildActivity(LoginBActivity.class,
                new android.content.Intent().putExtra("mKey", "13800000001")).setup().get();
        EditText pwd = login.findViewById(R.id.et_pwd);
        pwd.setText("12345678");
        // All digits, "12345678" leaves the button disabled, so no request can go out for it.
        assertFalse(login.findViewById(R.id.btn_login).isEnabled());
        // This password passes the screen's letters-and-digits check but not the server's, so the
        // refusal comes back as a toast.
        pwd.setText("abc99999");
        login.findViewById(R.id.btn_login).performClick();
        TestApp.idleUntil("refusal", () -> "手机号或密码错误".equals(UserScreens.toast()));
        assertFalse(UserUtil.Companion.isLogin());
    }

    /** The older code login screen: a new number registers, then sets its password on SetPwdActivity. */
    @Test
    public void olderCodeLoginRegistersAndSetsPassword() throws Exception {
        TestSession.start();
        UserUtil.Companion.savePermission(1, 5); // the SMS permission was explained before
        CodeLoginActivity login = Robolectric.buildActivity(CodeLoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_phone)).setText("13900000009");
        // Asking for a code goes through the page in bridgeWebView rather than straight to the
        // server, as the evaluated sendMobile call below shows.
        login.findViewById(R.id.btn_get_code).performClick();
        WebView web = login.findViewById(R.id.bridgeWebView);
        assertEquals("javascript:sendMobile('13900000009');", shadowOf(web).getLastEvaluatedJavascript());
        ((BaseJsInterface) shadowOf(web).getJavascriptInterface("callAppHandler")).sendMobileCallback(
                "{\"code\":200,\"requestNo\":\"" + AppServer.smsRequest("13900000009") + "\"}");
        // The success toast follows the bridge callback above, which replays code 200 and the
        // request number AppServer issued for this phone.
        TestApp.idleUntil("code sent", () -> "验证码发送成功".equals(UserScreens.toast()));
        ((EditText) login.findViewById(R.id.et_yzm)).setText(AppServer.smsCode("13900000009"));
        ((CheckBox) login.findViewById(R.id.cb_protocol)).setChecked(true);
        login.findViewById(R.id.btn_login_withCode).performClick();

        // A number with no account is registered by the code login and passed on to
        // SetPwdActivity, already logged in.
        SetPwdActivity set = TestApp.next(login, SetPwdActivity.class);
        assertTrue(UserUtil.Companion.isLogin());
        ((EditText) set.findViewById(R.id.et_pwd)).setText("new12345");
        ((EditText) set.findViewById(R.id.et_pwd_confirm)).setText("new12345");
        set.findViewById(R.id.btn_login).performClick();
        TestApp.idleUntil("password set", set::isFinishing);
        // pwdSettingState reads 1 once the new password has been saved.
        assertEquals(1, UserUtil.Companion.getUserInfo().pwdSettingState);
        // Logs in through the password endpoint with the new password, checking it against the
        // server directly rather than through a screen.
        Home.api("user/login/password", "{\"mobile\":\"13900000009\",\"password\":\"new12345\"}");
    }

    /** The older password screen's one-click login: the carrier's token logs in the SIM's number (seed simMobile). */
    @Test
    public void oneClickLoginFromTheOlderPasswordScreen() throws Exception {
        TestSession.start();
        BaseApp.appContext.initDepends(); // after the privacy agreement
        // One-click login starts from tvOneClickLogin and opens the verify SDK's AuthPageActivity,
        // whose button1 stands for the user's confirmation.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tvOneClickLogin).performClick();
        TestApp.next(login, AuthPageActivity.class).findViewById(android.R.id.button1).performClick();
        TestApp.idleUntil("login", () -> UserUtil.Companion.isLogin());
        // Nothing was typed: the number comes from the SIM behind the carrier token, which here
        // matches the seed user.
        assertEquals("13800000001", UserUtil.Companion.getUserInfo().mobile);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
    }
}
