/*
 * Checks that H5WebManager turns a scene name into a web page. After login, asking for the
 * REPAY_LIST scene from a bare host activity must open BaseWebActivity, whose WebView loads that
 * scene's page and sends the user's token as a request header.
 */
package com.xc.base.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.xc.base.R;
import com.xc.base.TestSession;
import com.xc.base.ui.BaseWebActivity;
import com.xc.base.utils.UserUtil;
import com.xc.xcstore.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class H5WebManagerTest {

    @Test
    public void sceneLinkFromServerOpensBrowserWithTokenHeader() throws Exception {
        TestSession.start();
        TestSession.login("13800000001");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();

        H5WebManager.getInstance().getH5Url(host, "REPAY_LIST");

        BaseWebActivity web = TestApp.next(host, BaseWebActivity.class);
        ShadowWebView page = shadowOf((WebView) web.findViewById(R.id.webView));
        assertTrue(page.getLastLoadedUrl(), page.getLastLoadedUrl().contains("/h5/pages/REPAY_LIST.html?scene=REPAY_LIST"));
        // The header must equal the token login stored, so the page is called as the logged-in
        // user.
        assertEquals(UserUtil.Companion.getUserToken(), page.getLastAdditionalHttpHeaders().get("token"));
    }
}
