/*
 * Tests MainActivity in its smallest shape, built by mineOnly(): logged out, with setFlag(false)
 * and setLoginOpen(false), so Mine is the only tab. Each test acts on the built screen, either by
 * posting an event on the default EventBus or by pressing back, and checks the outcome: a tab
 * jump, a login-gated link that opens once logged in, and an exit that takes a second back press.
 */
package com.xc.xcstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Process;
import android.widget.TextView;

import com.xc.base.TestSession;
import com.xc.base.event.JumpMainEvent;
import com.xc.base.event.LoginEvent;
import com.xc.base.net.Urls;
import com.xc.base.ui.BaseWebActivity;
import com.xc.base.utils.UserUtil;
import com.xc.user.CodeLoginBActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Logged out, one-click login off, and the loan-tab switch off: Mine is the only tab. */
    private static MainActivity mineOnly() throws Exception {
        TestSession.start();
        UserUtil.Companion.setFlag(false);
        UserUtil.Companion.setLoginOpen(false);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void jumpToMineSelectsTheMineTabOfTheTabsThereAre() throws Exception {
        MainActivity main = mineOnly();
        EventBus.getDefault().post(new JumpMainEvent(1)); // as after closing the account
        // The condition never holds, so this only lets the posted event be handled within 300.
        TestApp.idleUntil("settle", () -> false, 300);
        // The event names tab 1 while only one tab exists; the Mine fragment must still be the one
        // selected and shown.
        assertTrue(main.getTabFragment() instanceof MineTowFragment);
        assertFalse(main.getTabFragment().isHidden());
    }

    @Test
    public void loginEntryOpensSmsLoginAndTheGatedLinkOpensAfterLogin() throws Exception {
        MainActivity main = mineOnly();
        main.findViewById(R.id.login).performClick(); // 登录/注册
        // With one-click login off, the 登录/注册 entry opens the SMS code login.
        TestApp.next(main, CodeLoginBActivity.class);

        String page = Urls.baseQhH5UrlForDomainGroup + "/pages/APP_HELP_CENTER.html";
        EventBus.getDefault().post(new LoginEvent(2, page)); // a link behind the login gate
        TestApp.next(main, CodeLoginBActivity.class);
        // Logging in after the gate makes the main screen open the held page in BaseWebActivity,
        // with the same url as the event.
        TestSession.login("13800000001");
        assertEquals(page, TestApp.next(main, BaseWebActivity.class).getIntent().getStringExtra("url"));
        TestApp.idleUntil("profile", () -> ((TextView) main.findViewById(R.id.uPhone)).getText().toString().equals("138****0001"));
    }

    @Test
    public void backTwiceExits() throws Exception {
        MainActivity main = mineOnly();
        main.onBackPressed();
        // The first press only warns with a toast naming the app and leaves the screen open.
        assertEquals("再按一次退出" + main.getString(R.string.app_name), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
        // The second press both finishes the activity and kills the app's process.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
