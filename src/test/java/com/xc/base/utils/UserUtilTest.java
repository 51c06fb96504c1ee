/*
 * Tests the user utility's temporary-token call and its login state. The first two tests set each
 * switch to the opposite of the server's seed values, so the assertions show which values the call
 * wrote. On a working server, the token and all three switches are replaced and the callback fires
 * once. On a stopped server nothing changes, but the callback still fires once. The last test
 * follows login state through saving a token and user, then logout.
 */
package com.xc.base.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.xc.xcstore.TestApp;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import appserver.AppServer;

@RunWith(RobolectricTestRunner.class)
public class UserUtilTest {

    @Test
    public void tempTokenStoresTheTokenAndTheServersSwitchesThenCallsBackOnce() throws Exception {
        TestApp.serverForScreens();
        // Preset against the seed so that any value the call writes is visible.
        UserUtil.Companion.setFlag(false);
        UserUtil.Companion.setAuditingSubmit(true);
        UserUtil.Companion.setLoginOpen(true);
        AtomicInteger calls = new AtomicInteger();

        UserUtil.Companion.getTempToken(ok -> calls.incrementAndGet());
        TestApp.idleUntil("switch reply", () -> calls.get() > 0);
        // Keeps the looper running a while after the first callback, so a second call would be
        // counted.
        TestApp.idleUntil("settle", () -> false, 500);

        assertEquals(1, calls.get());
        assertFalse(UserUtil.Companion.getUserToken().isEmpty());
        assertTrue(UserUtil.Companion.isFlag());          // seed: tmpFlag true
        assertFalse(UserUtil.Companion.isAuditingSubmit()); // seed: auditingSubmit false
        assertFalse(UserUtil.Companion.getLoginOpen());     // seed: loginOpen false
    }

    @Test
    public void aFailingServerLeavesTheSwitchesAndTokenUnset() throws Exception {
        AppServer s = TestApp.serverForScreens();
        // With the server stopped the request fails, yet the callback must still arrive exactly
        // once.
        s.stop();
        UserUtil.Companion.setFlag(false);
        UserUtil.Companion.setAuditingSubmit(true);
        AtomicInteger calls = new AtomicInteger();

        UserUtil.Companion.getTempToken(ok -> calls.incrementAndGet());
        TestApp.idleUntil("error reply", () -> calls.get() > 0);

        assertEquals(1, calls.get());
        assertEquals("", UserUtil.Companion.getUserToken());
        assertFalse(UserUtil.Companion.isFlag());
        assertTrue(UserUtil.Companion.isAuditingSubmit());
    }

    @Test
    public void loginStateFollowsTheSavedUserUntilLogout() throws Exception {
        // Starts from a fresh app so that no user saved by an earlier test counts as logged in.
        TestApp.freshApp();
        assertFalse(UserUtil.Companion.isLogin());
        UserUtil.Companion.saveToken("T1");
        UserUtil.Companion.setUserInfo("{\"mobile\":\"13800000001\",\"accessToken\":\"T1\"}");
        assertTrue(UserUtil.Companion.isLogin());
        assertEquals("13800000001", UserUtil.Companion.getUserInfo().mobile);
        assertEquals("T1", UserUtil.Companion.getUserToken());

        // The logout callback is ignored; the login state is checked straight after the call
        // returns.
        UserUtil.Companion.userLogout(ok -> { });
        assertFalse(UserUtil.Companion.isLogin());
        assertEquals("", UserUtil.Companion.getUserToken());
    }
}
