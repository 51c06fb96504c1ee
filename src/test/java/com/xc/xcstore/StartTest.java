package com.xc.xcstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Process;

import com.example.borrower.BorrowerFragment;
import com.flyco.tablayout.CommonTabLayout;
import com.xc.base.utils.PreferenceUtil;
import com.xc.base.view.XcSecretAlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void newUserAgreesToPrivacyAndReachesTheTabBar() throws Exception {
        TestApp.server();
        SpleashActivity splash = Robolectric.buildActivity(SpleashActivity.class).setup().get();
        TestApp.idleUntil("privacy dialog", () -> ShadowDialog.getLatestDialog() instanceof XcSecretAlertDialog);
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy.findViewById(R.id.btn_positive).performClick());

        MainActivity main = TestApp.next(splash, MainActivity.class);
        assertEquals("1", PreferenceUtil.getSpData(main, "agree_in", ""));
        CommonTabLayout tabs = main.findViewById(R.id.ct_main_home);
        // the server's switch turns the loan tab on: 首页 (loan home) and 我的
        assertEquals(2, main.getFragmentSize());
        assertTrue(main.getTabFragment() instanceof BorrowerFragment);
        assertEquals(0, tabs.getCurrentTab());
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
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        assertEquals("", PreferenceUtil.getSpData(splash, "agree_in", ""));
    }
}
