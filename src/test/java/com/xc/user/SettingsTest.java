/*
 * Checks the settings screen logged in, logged out, and logged out with one-click login switched
 * on. The logged-in test turns off the push voice switch, opens PushMessageActivity anew to prove
 * the choice was stored and not just held by the first instance, then logs out and checks the
 * token is emptied. The logged-out tests check which rows are hidden and, with setLoginOpen(true),
 * which login screen a row starts.
 */
package com.xc.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.xc.base.TestSession;
import com.xc.base.custom_view.SwitchButton;
import com.xc.base.utils.UserUtil;
import com.xc.xcstore.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /** Settings, logged in: the push switch keeps the user's choice; 退出登录 clears the login. */
    @Test
    public void pushSwitchAndLogout() throws Exception {
        TestSession.start();
        TestSession.login("13800000001");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Logged in, tvLoginOut is visible; the next test checks it is gone when logged out.
        assertEquals(View.VISIBLE, settings.findViewById(R.id.tvLoginOut).getVisibility());

        UserScreens.tap(settings.findViewById(R.id.rlMessage));
        PushMessageActivity push = TestApp.next(settings, PushMessageActivity.class);
        SwitchButton voice = push.findViewById(R.id.sc_voice);
        assertTrue(voice.isChecked());
        voice.performClick();
        // A fresh instance has to read the switch back from storage, so its unchecked state shows
        // the click was saved.
        push = Robolectric.buildActivity(PushMessageActivity.class).setup().get();
        assertFalse(((SwitchButton) push.findViewById(R.id.sc_voice)).isChecked());

        UserScreens.tap(settings.findViewById(R.id.tvLoginOut));
        TestApp.idleUntil("logout", settings::isFinishing);
        assertFalse(UserUtil.Companion.isLogin());
        // After logout the token reads as an empty string.
        assertEquals("", UserUtil.Companion.getUserToken());
    }

    /** Logged out, settings hide the logout button and the security centre row. */
    @Test
    public void loggedOutSettingsHideAccountRows() throws Exception {
        TestSession.start();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals(View.GONE, settings.findViewById(R.id.tvLoginOut).getVisibility());
        assertEquals(View.GONE, settings.findViewById(R.id.rlAccount).getVisibility());
    }

    /** Logged out, one-click login on but its SDK not set up (no privacy consent yet): a login row opens the code login screen. */
    @Test
    public void loginRowOpensCodeLoginWhileOneClickIsNotSetUp() throws Exception {
        TestSession.start();
        // One-click login is switched on, but initDepends is never called, so its SDK is not set
        // up.
        UserUtil.Companion.setLoginOpen(true);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        UserScreens.tap(settings.findViewById(R.id.rlWebList));
        // The one-element array carries the started intent out of the polling lambda, which cannot
        // assign a local variable.
        Intent[] started = {null};
        TestApp.idleUntil("login screen", () -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        // With one-click not ready, the row falls back to CodeLoginBActivity, the SMS code login.
        assertEquals(CodeLoginBActivity.class.getName(), started[0].getComponent().getClassName());
    }
}
