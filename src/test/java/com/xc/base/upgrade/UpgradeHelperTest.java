/*
 * Drives the in-app upgrade flow end to end against a local test server. The query helper asks the
 * server's push-query endpoint what it offers for a given installed version, and the upgrade
 * helper is then run with that answer on a live activity. A newer offer must show the tip dialog
 * and, after the submit tap, download the package into the cache and start an install intent. An
 * older offer must show nothing. A third test serves a package over a bare JDK HTTP server with no
 * declared length. The host and launcher fields are set by query and read afterwards, so query
 * must run first.
 */
package com.xc.base.upgrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.sun.net.httpserver.HttpServer;
import com.xc.base.R;
import com.xc.base.TestSession;
import com.xc.base.entity.MainUpgradeEntity;
import com.xc.base.extension.ContextExtensionKt;
import com.xc.base.net.NetReqUtils;
import com.xc.base.net.NetRespCallBack;
import com.xc.base.net.Urls;
import com.xc.base.tool.controller.LauncherRequestPermission;
import com.xc.base.utils.DeviceIdUtil;
import com.xc.base.utils.DownloadRepo;
import com.xc.xcstore.TestApp;

import java.io.File;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;

import kotlinx.coroutines.Job;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import appserver.AppServer;

@RunWith(RobolectricTestRunner.class)
public class UpgradeHelperTest {

    private FragmentActivity host;
    private LauncherRequestPermission launcher;

    /** The installed app is 1.9.0; the server offers 1.10.0: the dialog shows and the package downloads. */
    @Test
    public void newerVersionShowsDialogAndDownloads() throws Exception {
        TestSession.start();
        AppServer.publish("1.10.0");
        MainUpgradeEntity upgrade = query("1.9.0");
        // The server marks this answer "N" when it offers a newer version; the older-version test
        // expects "Y" instead.
        assertEquals("N", upgrade.getLatestVersion());

        UpgradeHelper.INSTANCE.upgrade(launcher, host, upgrade);
        // The wait is for the dialog's version view, not just for a dialog, so the assertion below
        // reads a dialog whose content is already inflated.
        TestApp.idleUntil("upgrade dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tvVersions) != null);
        Dialog tip = ShadowDialog.getLatestDialog();
        assertEquals("v1.10.0", ((TextView) tip.findViewById(R.id.tvVersions)).getText().toString());
        tip.findViewById(R.id.tvSubmit).performClick();

        Intent[] install = new Intent[1];
        TestApp.idleUntil("download", () -> {
            // Drains every started activity and keeps the last one typed as an Android package
            // archive, so other intents started on the way are skipped.
            for (Intent i; (i = shadowOf(host).getNextStartedActivity()) != null; ) {
                if ("application/vnd.android.package-archive".equals(i.getType())) install[0] = i;
            }
            return install[0] != null;
        });
        // By the time the install intent exists, the progress view must already read 100%.
        assertEquals("100%", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvProgress)).getText().toString());
        // The package is saved under the offered version's name, 1.10.0.apk, and must hold the
        // full 64 KiB the test server serves.
        assertEquals(64 * 1024, new File(host.getCacheDir(), "1.10.0.apk").length());
    }

    @Test
    public void olderVersionShowsNothing() throws Exception {
        TestSession.start();
        AppServer.publish("1.8.0");
        MainUpgradeEntity upgrade = query("1.9.0");

        UpgradeHelper.INSTANCE.upgrade(launcher, host, upgrade);
        // The condition never holds, so this only lets the looper run for the given span, long
        // enough for a late dialog to appear.
        TestApp.idleUntil("no dialog", () -> false, 1000);
        assertEquals("Y", upgrade.getLatestVersion());
        assertNull(ShadowDialog.getLatestDialog());
    }

    /** A package host that streams the file without a declared length (chunked): the download still completes. */
    @Test
    public void packageSentWithoutALengthDownloads() throws Exception {
        byte[] apk = new byte[64 * 1024];
        // The ETag is the quoted MD5 of the body as 32 hex digits; %032x keeps the leading zeros
        // that BigInteger's plain hex form would drop.
        String etag = "\"" + String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(apk))) + "\"";
        // Port 0 lets the system pick a free port, which is read back through getAddress when the
        // URL is built.
        HttpServer cdn = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        cdn.createContext("/app.apk", ex -> {
            ex.getResponseHeaders().set("ETag", etag);
            if (ex.getRequestMethod().equals("HEAD")) {
                // Only the HEAD answer states the size; a length of -1 tells the JDK server that
                // the response has no body.
                ex.getResponseHeaders().set("Content-Length", String.valueOf(apk.length));
                ex.sendResponseHeaders(200, -1);
            } else {
                // A length of 0 makes the JDK server send the GET body chunked, so the downloader
                // receives no Content-Length.
                ex.sendResponseHeaders(200, 0);
                try (OutputStream o = ex.getResponseBody()) {
                    o.write(apk);
                }
            }
            ex.close();
        });
        cdn.start();
        try {
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "chunked.apk");
            // The returned coroutine job is what the test waits on; its completion alone does not
            // show success, hence the state check below.
            Job job = DownloadRepo.INSTANCE.start("http://127.0.0.1:" + cdn.getAddress().getPort() + "/app.apk", file);
            TestApp.idleUntil("download", job::isCompleted);
            // The first replayed state of the repository's state flow is expected to be Success.
            assertEquals(DownloadRepo.State.Success.INSTANCE, DownloadRepo.INSTANCE.getState().getReplayCache().get(0));
            assertEquals(apk.length, file.length());
        } finally {
            cdn.stop(0);
        }
    }

    /** A screen at version installed, and the server's answer to its upgrade query (as MainActivity asks it). */
    private MainUpgradeEntity query(String installed) {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).create();
        host = controller.get();
        // The version name is overwritten before the query reads it for the versionNum parameter,
        // which is how each test picks the installed version.
        shadowOf(host.getPackageManager()).getInternalMutablePackageInfo(host.getPackageName()).versionName = installed;
        launcher = new LauncherRequestPermission(host);
        controller.start().resume();

        // A one-slot array lets the anonymous callback hand its result back to this method.
        MainUpgradeEntity[] answer = new MainUpgradeEntity[1];
        Map<String, Object> params = new HashMap<>();
        params.put("channelCode", DeviceIdUtil.getChannelName(host));
        params.put("versionNum", ContextExtensionKt.getVersionName(host));
        NetReqUtils.getInstance().doSimpleQh(Urls.PUSH_QUERY, params, new NetRespCallBack<MainUpgradeEntity>() {
            @Override
            public void onSuccess(String code, MainUpgradeEntity data) {
                answer[0] = data;
            }
        });
        // Waits until onSuccess has fired; only onSuccess is overridden, so an error answer never
        // fills the slot.
        TestApp.idleUntil("upgrade query", () -> answer[0] != null);
        return answer[0];
    }
}
