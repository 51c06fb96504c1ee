/*
 * Checks how scheme links are routed from an activity and from the application context. A plain
 * page link opens the in-app web screen, and a SYSTEM_BROWSER jump goes to a view intent. A qh
 * link marked login=1 posts a login event carrying its target while logged out, but opens the
 * target screen once a user is logged in. The test registers itself on the default EventBus to
 * catch that event.
 */
package com.xc.base.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import com.xc.base.R;
import com.xc.base.TestSession;
import com.xc.base.event.LoginEvent;
import com.xc.base.ui.AgreementActivity;
import com.xc.base.ui.BaseApp;
import com.xc.base.ui.BaseWebActivity;
import com.xc.xcstore.TestApp;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import appserver.AppServer;

@RunWith(RobolectricTestRunner.class)
public class SchemeUtilsTest {

    /**
     * Filled by onLogin with the last LoginEvent posted while this test is registered.
     */
    private LoginEvent login;

    @Subscribe
    public void onLogin(LoginEvent event) {
        login = event;
    }

    @Test
    public void linksOpenBrowserOrScreenBehindLogin() throws Exception {
        AppServer server = TestSession.start();
        String page = "http://127.0.0.1:" + server.port() + "/h5/pages/";
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();

        SchemeUtils.jumpPageByScheme(host, page + "APP_HELP_CENTER.html");
        assertEquals(page + "APP_HELP_CENTER.html", TestApp.next(host, BaseWebActivity.class).getIntent().getStringExtra("url"));

        SchemeUtils.jumpPageByScheme(host, page + "APP_HELP_CENTER.html?jump=SYSTEM_BROWSER");
        Intent browser = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(page + "APP_HELP_CENTER.html?jump=SYSTEM_BROWSER", browser.getDataString());

        // The target screen link carries its own query, with the title and page URL that become
        // AgreementActivity's extras.
        String screen = "xcstore://app/com.xc.base.ui.AgreementActivity?urlTitle=隐私政策&url=" + page + "private.html";
        // Encoding keeps the inner ? and & inside the link parameter instead of splitting them
        // into parameters of the qh link.
        String link = "qh://qhstore?login=1&link=" + Uri.encode(screen);
        EventBus.getDefault().register(this);
        SchemeUtils.jumpPageByScheme(host, link);
        // While logged out, the jump posts status 2 with the decoded target as router and starts
        // no activity.
        assertEquals(2, login.status);
        assertEquals(screen, login.router);
        assertNull(shadowOf(host).getNextStartedActivity());

        // Once logged in, the same link opens AgreementActivity directly; its extras and loaded
        // page come from the target's query.
        TestSession.login("13800000001");
        SchemeUtils.jumpPageByScheme(host, link);
        AgreementActivity agreement = TestApp.next(host, AgreementActivity.class);
        assertEquals("隐私政策", agreement.getIntent().getStringExtra("urlTitle"));
        assertEquals(page + "private.html", shadowOf((WebView) agreement.findViewById(R.id.webView)).getLastLoadedUrl());
        EventBus.getDefault().unregister(this);
    }

    /** The report entry opens the server's link from the application context; an app link there names a missing app. */
    @Test
    public void appLinkFromTheApplicationContextSaysTheAppIsMissing() {
        // Called with the application context rather than an activity; the apps scheme names a
        // package that is not installed, so only a toast results.
        SchemeUtils.jumpPageByScheme(BaseApp.appContext, "apps://com.example.wallet");
        assertEquals("应用未安装", ShadowToast.getTextOfLatestToast());
    }
}
