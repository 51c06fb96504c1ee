/*
 * Drives the app from the splash screen through the privacy consent and checks three starts:
 * agreeing reaches the tab bar, one-click login logs in the SIM's number, and refusing ends the
 * process. Each test first calls TestApp.server(), which clears static state left by earlier tests
 * and starts the test server before the splash reads its settings. Then it builds the splash and
 * idles until the privacy dialog shows. From there TestApp.next follows each screen the previous
 * one starts.
 */
package com.xc.xcstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Process;
import android.view.View;
import android.widget.TextView;

import com.example.borrower.BorrowerFragment;
import com.flyco.tablayout.CommonTabLayout;
import com.xc.base.ui.dialog.ConfigPrivateDialog;
import com.xc.base.utils.UserUtil;
import com.xc.base.utils.PreferenceUtil;
import com.xc.base.view.XcSecretAlertDialog;
import com.xc.user.CodeLoginBActivity;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

import appserver.AppServer;
import cn.jiguang.verifysdk.api.AuthPageActivity;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void newUserAgreesToPrivacyAndReachesTheTabBar() throws Exception {
        // This must come before the splash is built, because the splash reads the
        // xcstore.domain.url property and the shared preferences that this call resets.
        TestApp.server();
        SpleashActivity splash = Robolectric.buildActivity(SpleashActivity.class).setup().get();
        // The dialog only appears after the splash has run work on the main looper, so checking
        // right after setup() could still see no dialog.
        TestApp.idleUntil("privacy dialog", () -> ShadowDialog.getLatestDialog() instanceof XcSecretAlertDialog);
        Dialog privacy = ShadowDialog.getLatestDialog();
        // performClick returns true only when a click listener ran, so the assert also proves the
        // button is wired.
        assertTrue(privacy.findViewById(R.id.btn_positive).performClick());

        // next waits until the splash has started an activity, checks that it is MainActivity, and
        // builds it through resume.
        MainActivity main = TestApp.next(splash, MainActivity.class);
        // Agreeing stores "1" under agree_in; the refusal test checks that the key stays empty.
        assertEquals("1", PreferenceUtil.getSpData(main, "agree_in", ""));
        CommonTabLayout tabs = main.findViewById(R.id.ct_main_home);
        // the server's switch turns the loan tab on: 首页 (loan home) and 我的
        assertEquals(2, main.getFragmentSize());
        // The loan fragment is the first tab, so the current tab index is 0.
        assertTrue(main.getTabFragment() instanceof BorrowerFragment);
        assertEquals(0, tabs.getCurrentTab());
    }

    /** One-click login switched on: the sheet offers the SIM's number, other-login opens the SMS login, the app's confirm step logs in. */
    @Test
    public void oneClickLoginLogsInTheSimsNumberAfterTheAppsConfirmStep() throws Exception {
        TestApp.server();
        // The server is told to answer one-click login with this number before the splash starts.
        AppServer.oneClickLogin("13800000002");
        SpleashActivity splash = Robolectric.buildActivity(SpleashActivity.class).setup().get();
        TestApp.idleUntil("privacy dialog", () -> ShadowDialog.getLatestDialog() instanceof XcSecretAlertDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive).performClick();
        MainActivity main = TestApp.next(splash, MainActivity.class);

        // logged out: the one-click sheet after 1 s, holding the app's views
        AuthPageActivity sheet = TestApp.next(main, AuthPageActivity.class);
        // The number is masked with its first three and last four digits kept: 13800000002 becomes
        // 138****0002.
        assertEquals("138****0002", ((TextView) sheet.findViewById(android.R.id.text1)).getText().toString());
        ArrayList<View> other = new ArrayList<>();
        // The button is found by its text in the sheet's whole window; get(0) throws if nothing
        // matched.
        sheet.getWindow().getDecorView().findViewsWithText(other, "其他登录方式", View.FIND_VIEWS_WITH_TEXT);
        other.get(0).performClick();
        // The SMS login screen is started from main, not from the sheet, and opening it finishes
        // the sheet.
        TestApp.next(main, CodeLoginBActivity.class);
        assertTrue(sheet.isFinishing());

        main.findViewById(R.id.login).performClick(); // 登录/注册 on the Mine tab: the one-click page
        AuthPageActivity page = TestApp.next(main, AuthPageActivity.class);
        // The one-click button does not log in by itself: it first shows the app's
        // ConfigPrivateDialog, so the user is still logged out here.
        page.findViewById(android.R.id.button1).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ConfigPrivateDialog);
        assertFalse(UserUtil.Companion.isLogin());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive).performClick(); // 同意并继续
        // Login finishes only after the server answers, so the test idles instead of asserting at
        // once.
        TestApp.idleUntil("login", () -> UserUtil.Companion.isLogin());
        assertEquals("13800000002", UserUtil.Companion.getUserInfo().mobile);
        assertTrue(page.isFinishing());
        // The Mine tab's phone label is updated after login, again in masked form.
        TestApp.idleUntil("profile", () -> ((TextView) main.findViewById(R.id.uPhone)).getText().toString().equals("138****0002"));
    }

    @Test
    public void refusingPrivacyEndsTheApp() throws Exception {
        TestApp.server();
        SpleashActivity splash = Robolectric.buildActivity(SpleashActivity.class).setup().get();
        TestApp.idleUntil("privacy dialog", () -> ShadowDialog.getLatestDialog() instanceof XcSecretAlertDialog);
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy.findViewById(R.id.btn_negative).performClick()); // 退出应用
        assertFalse(privacy.isShowing());
        assertTrue(splash.isFinishing());
        // ShadowProcess records that the app killed its own process, instead of ending the test
        // JVM.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        // After a refusal no agreement is stored, so the dialog would show again on the next
        // start.
        assertEquals("", PreferenceUtil.getSpData(splash, "agree_in", ""));
    }
}
