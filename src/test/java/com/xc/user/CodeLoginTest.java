/*
 * Tests SMS-code login, where the login screen hands the phone number to a web page that sends the
 * code. codeScreen plays the page's part. It checks that the screen asked the page to send, then
 * calls the bridge's callback with the request number the test server issued, which opens the code
 * screen. From there a right code logs in and closes the screen. A wrong one is refused and
 * cleared. A bad phone number never reaches the page.
 */
package com.xc.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;

import com.xc.base.TestSession;
import com.xc.base.ui.BaseJsInterface;
import com.xc.base.utils.UserUtil;
import com.xc.xcstore.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import appserver.AppServer;

@RunWith(RobolectricTestRunner.class)
public class CodeLoginTest {

    /** The code the server sent through the page logs in: token and user stored, the screens closed. */
    @Test
    public void smsCodeLogsIn() throws Exception {
        TestSession.start();
        CodeLoginCodeActivity code = codeScreen("13800000001");
        // The prompt shows the phone masked, with its middle four digits hidden.
        assertEquals("已发送验证码至138****0001，请输入以验证身份", UserScreens.text(code, R.id.tv02));

        ((EditText) code.findViewById(R.id.edCode)).setText(AppServer.smsCode("13800000001"));
        TestApp.idleUntil("login", () -> UserUtil.Companion.isLogin());
        assertFalse(UserUtil.Companion.getUserToken().isEmpty());
        assertEquals("13800000001", UserUtil.Companion.getUserInfo().mobile);
        assertEquals("13800000001", UserUtil.Companion.getLoginPhone());
        assertEquals("登录成功", UserScreens.toast());
        assertTrue(code.isFinishing());
    }

    /** A wrong code: the server's message, the code cleared, nothing stored. */
    @Test
    public void wrongCodeStoresNothing() throws Exception {
        TestSession.start();
        CodeLoginCodeActivity code = codeScreen("13800000001");
        // Picks a code sure to differ from the one sent: 222222 if the real code is 111111,
        // otherwise 111111.
        String wrong = AppServer.smsCode("13800000001").equals("111111") ? "222222" : "111111";
        EditText field = code.findViewById(R.id.edCode);
        field.setText(wrong);
        TestApp.idleUntil("refusal", () -> "验证码错误".equals(UserScreens.toast()));
        // A refused code clears the field for the next try.
        assertEquals("", field.getText().toString());
        assertFalse(UserUtil.Companion.isLogin());
        assertFalse(code.isFinishing());
    }

    /** The phone check before the page is asked to send: a number not starting with 1 is refused. */
    @Test
    public void badPhoneAsksThePageForNothing() throws Exception {
        TestSession.start();
        UserScreens.grantSms();
        CodeLoginBActivity login = Robolectric.buildActivity(CodeLoginBActivity.class).setup().get();
        EditText phone = login.findViewById(R.id.et_phone);
        // Ten digits leave the button disabled.
        phone.setText("1380000000");
        assertFalse(login.findViewById(R.id.btn_login_withCode).isEnabled());
        // Eleven digits starting with 2 pass the length rule and reach the check on click, which
        // shows the format toast.
        phone.setText("23800000001");
        ((CheckBox) login.findViewById(R.id.cb_protocol)).setChecked(true);
        login.findViewById(R.id.btn_login_withCode).performClick();
        assertEquals("手机号码格式错误，请重新输入", UserScreens.toast());
        // The web view container stays hidden, showing that the page was never asked to send.
        assertEquals(View.GONE, login.findViewById(R.id.ll_web_view).getVisibility());
    }

    /** From the login screen to the code screen; the page's part (send, then callback) done as the page does it. */
    static CodeLoginCodeActivity codeScreen(String mobile) {
        UserScreens.grantSms();
        CodeLoginBActivity login = Robolectric.buildActivity(CodeLoginBActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_phone)).setText(mobile);
        ((CheckBox) login.findViewById(R.id.cb_protocol)).setChecked(true);
        login.findViewById(R.id.btn_login_withCode).performClick();
        ShadowWebView page = shadowOf((WebView) login.findViewById(R.id.bridgeWebView));
        // The screen must have asked the page to send the code by calling sendMobile with the
        // phone number.
        assertEquals("javascript:sendMobile('" + mobile + "');", page.getLastEvaluatedJavascript());
        // The bridge is the object the screen registered under callAppHandler, which the page
        // itself would call.
        BaseJsInterface bridge = (BaseJsInterface) page.getJavascriptInterface("callAppHandler");
        // Answers as the page would after sending: code 200 and the server's request number for
        // this phone.
        bridge.sendMobileCallback("{\"code\":200,\"requestNo\":\"" + AppServer.smsRequest(mobile) + "\"}");
        return TestApp.next(login, CodeLoginCodeActivity.class);
    }
}
