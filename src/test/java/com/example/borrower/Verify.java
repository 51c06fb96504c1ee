package com.example.borrower;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.utils.DoubleUtils;
import com.xc.base.TestSession;
import com.xc.base.utils.UserUtil;
import com.xc.base.view.CustomDialog;
import com.xc.xcstore.TestApp;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Support for the borrower verification tests: a logged-in user with the permissions granted, taps, the album, toasts. */
final class Verify {
    static final String ZHANG = "13800000001";
    static final String LI = "13800000002";
    static final String WANG = "13800000003";

    private Verify() {
    }

    /** A fresh server and this seed user logged in through the app; storage, camera and contacts granted earlier. */
    static void login(String mobile) throws Exception {
        TestSession.start();
        TestSession.login(mobile);
        UserUtil.Companion.savePhone(mobile); // as the borrower home does when it loads the user's base info
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_CONTACTS);
        for (int type : new int[] {0, 2, 3}) {
            UserUtil.Companion.savePermission(1, type);
        }
        // the album's double-tap guard keeps the time of the last test's album, a clock that starts again each test
        Field lastOpened = DoubleUtils.class.getDeclaredField("lastClickTime");
        lastOpened.setAccessible(true);
        lastOpened.set(null, -60_000L);
    }

    /** Taps a view, waiting out the app's one-second guard against double taps. */
    static void tap(View v) {
        Object last = v.getTag(0x7f7e0001);
        if (last instanceof Long) {
            TestApp.idleUntil("tap", () -> false, Math.max(0, 1050 - (System.currentTimeMillis() - (Long) last)));
        }
        assertTrue(v.performClick());
        TestApp.idleUntil("tap", () -> false, 0);
    }

    static void tap(Activity screen, int id) {
        tap(screen.findViewById(id));
    }

    static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /** Taps the album entry of the photo sheet and picks a card photo there, as the selector hands it to the screen. */
    static void pickFromAlbum(Activity screen) throws Exception {
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_photo));
        TestApp.idleUntil("the album", () -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent album = shadowOf(screen).getNextStartedActivity();
        assertEquals(PictureSelectorSupporterActivity.class.getName(), album.getComponent().getClassName());
        File photo = new File(screen.getCacheDir(), "card.jpg");
        Files.write(photo.toPath(), new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        SelectorProviders.getInstance().getSelectorConfig().compressFileEngine.onStartCompress(screen,
                new ArrayList<>(List.of(Uri.fromFile(photo))), (source, compressed) -> { });
    }

    /** Uploads both sides of the ID card from the album and waits until each side is read. */
    static void uploadIdCard(Activity screen) throws Exception {
        for (int[] side : new int[][] {{R.id.cl_portrait_scan, R.id.tv_sfz_portrait}, {R.id.cl_national_emblem, R.id.tv_sfz_national_emblem}}) {
            tap(screen, side[0]);
            pickFromAlbum(screen);
            waitForLoading();
            assertEquals(View.VISIBLE, screen.findViewById(side[1]).getVisibility());
        }
    }

    /** Waits until the screen shows its loading dialog and then closes it. */
    static void waitForLoading() {
        TestApp.idleUntil("loading", () -> dialog() instanceof CustomDialog && dialog().isShowing());
        TestApp.idleUntil("loaded", () -> !dialog().isShowing());
    }

    /** Ticks the agreement and taps the screen's next button. */
    static void agreeAndNext(Activity screen) {
        tap(screen, R.id.ll_agree);
        tap(screen, R.id.tv_next);
    }

    /** The text of the latest toast (the app's toasts show it in their own view). */
    static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        TextView tip = toast.getView() == null ? null : toast.getView().findViewById(com.xc.base.R.id.tv_tip);
        return tip != null ? tip.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }
}
