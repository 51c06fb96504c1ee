/*
 * Tests the JavaScript bridge and file chooser that BaseWebActivity gives its pages. One test
 * opens the VIP page by route, takes the object registered as callAppHandler from the WebView, and
 * calls its methods directly as page script would, checking the dialer and pay intents. The other
 * invokes the WebView's chrome-client file chooser, picks the album entry and returns a picture
 * URI as the activity result. It then checks that the page's callback received that URI.
 */
package com.xc.base.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.xc.base.R;
import com.xc.base.TestSession;
import com.xc.base.net.Urls2;
import com.xc.base.utils.SchemeUtils;
import com.xc.xcstore.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;

import appserver.AppServer;

@RunWith(RobolectricTestRunner.class)
public class BaseJsInterfaceTest {

    /** The page's callAppHandler: a phone call opens the dialer; the VIP purchase opens the server's pay link. */
    @Test
    public void pageCallsDialerAndBuysVip() throws Exception {
        TestSession.start();
        TestSession.login("13800000001");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // the VIP page as the mine page opens it: a route, not a URL
        SchemeUtils.jumpActivityUrl(host, "fromMy", 3);
        BaseWebActivity web = TestApp.next(host, BaseWebActivity.class);
        ShadowWebView page = shadowOf((WebView) web.findViewById(R.id.webView));
        assertEquals(Urls2.INSTANCE.getURL_VIP() + "?route=fromMy", page.getLastLoadedUrl());
        BaseJsInterface bridge = (BaseJsInterface) page.getJavascriptInterface("callAppHandler");

        // The argument is JSON as a page would pass it; the dial intent is already started when
        // the call returns, so it is read without waiting.
        bridge.makePhoneCall("{\"phoneNumber\":\"400-000-0000\"}");
        Intent dial = shadowOf(web).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-000-0000", dial.getDataString());

        // Unlike the phone call, the pay route waits on the server for a pay link, so the test
        // idles until an activity is started.
        bridge.routePay();
        TestApp.idleUntil("pay link", () -> shadowOf(web).peekNextStartedActivity() != null);
        Intent pay = shadowOf(web).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, pay.getAction());
        assertTrue(pay.getDataString(), pay.getDataString().contains("/h5/pages/alipay.html?payNo="));
    }

    /** The page's file input: the chooser's album entry picks a picture and hands it back to the page. */
    @Test
    public void fileChooserReturnsAlbumPicture() throws Exception {
        // No login here: the upload page is served by the local AppServer on its own port.
        AppServer server = TestSession.start();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SchemeUtils.jumpActivityUrl(host, "http://127.0.0.1:" + server.port() + "/h5/pages/upload.html");
        BaseWebActivity web = TestApp.next(host, BaseWebActivity.class);
        WebView view = web.findViewById(R.id.webView);
        // Camera permission is granted before the chooser opens; in the dialog that follows, item
        // 1 is the album entry.
        shadowOf(web.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Uri[][] chosen = new Uri[1][];

        // The lambda acts as the page's ValueCallback and stores whatever URIs the chooser
        // returns.
        shadowOf(view).getWebChromeClient().onShowFileChooser(view, uris -> chosen[0] = uris, new ImageInput());
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        TestApp.idleUntil("album", () -> shadowOf(web).peekNextStartedActivity() != null);
        Intent album = shadowOf(web).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, album.getAction());
        File picture = new File(web.getCacheDir(), "picked.jpg");
        // The file need not exist: only its URI is returned as the picked data, and the chooser
        // must pass that same URI back as a one-element array.
        shadowOf(web).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        assertArrayEquals(new Uri[]{Uri.fromFile(picture)}, chosen[0]);
    }

    /** What the page's <input type="file" accept="image/*"> asks for. */
    private static final class ImageInput extends WebChromeClient.FileChooserParams {
        /**
         * Only the mode and accept types describe the input; capture is off and the title,
         * filename hint and intent are left null.
         */
        public int getMode() { return MODE_OPEN; }
        public String[] getAcceptTypes() { return new String[]{"image/*"}; }
        public boolean isCaptureEnabled() { return false; }
        public CharSequence getTitle() { return null; }
        public String getFilenameHint() { return null; }
        public Intent createIntent() { return null; }
    }
}
