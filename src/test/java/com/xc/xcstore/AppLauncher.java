/*
 * Runs the app from its launch intent in one Robolectric test and records each screen a new user
 * meets: the splash, the privacy dialog, which is accepted, and the main screen. For each, show()
 * lays the view out if needed, prints the visible view tree with ids, text and bounds, and draws
 * it into a PNG under target/screenshots/. The Runner switches Robolectric to native graphics only
 * when a native runtime library for this OS and architecture is on the classpath. main() lets the
 * test run as a plain program, with an exit code that reports the result.
 */
package com.xc.xcstore;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.xc.base.view.XcSecretAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.OsUtil;

/**
 * Starts the app as the launcher would, with the server stand-in, and goes through the start as a new
 * user: splash, privacy dialog (agreed), main screen. Prints each screen's view tree and saves a
 * screenshot of each under target/screenshots/. Run: mvn -B -ntp test -Dtest=AppLauncher
 */
@RunWith(AppLauncher.Runner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {

    /**
     * Native graphics where the native runtime holds a library for this machine, the default graphics elsewhere.
     * On SDK 35 Robolectric loads native/(os)/(arch)/ + the mapped name of android_runtime from android-all.
     */
    public static class Runner extends RobolectricTestRunner {
        static {
            // Picks the folder name for the native/ path; any system that is neither Linux nor Mac
            // is treated as Windows.
            String os = OsUtil.isLinux() ? "linux" : OsUtil.isMac() ? "mac" : "windows";
            // Java reports 64-bit x86 as amd64 on some systems, while the native folder is named
            // x86_64.
            String arch = System.getProperty("os.arch").replace("amd64", "x86_64");
            // mapLibraryName adds the platform's prefix and suffix, giving libandroid_runtime.so
            // on Linux; Windows adds no lib prefix, so the name is given with it there, giving
            // libandroid_runtime.dll.
            String library = System.mapLibraryName(OsUtil.isWindows() ? "libandroid_runtime" : "android_runtime");
            if (Runner.class.getClassLoader().getResource("native/" + os + "/" + arch + "/" + library) != null) {
                // Set in the static block so the property is in place before Robolectric reads it;
                // without the library the property stays unset and show() prints LEGACY.
                System.setProperty("robolectric.graphicsMode", "NATIVE");
            }
        }

        /**
         * JUnit builds a runner through this one-argument constructor taking the test class.
         */
        public Runner(Class<?> testClass) throws InitializationError {
            super(testClass);
        }
    }

    public static void main(String[] args) {
        // Exits with 0 only when every test passed, so a script can rely on the status.
        System.exit(JUnitCore.runClasses(AppLauncher.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void launch() throws Exception {
        TestApp.server();
        Context ctx = RuntimeEnvironment.getApplication();
        // Starting from the launcher's intent gives the splash the same intent as a start from the
        // home screen.
        Intent intent = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
        Activity splash = Robolectric.buildActivity(SpleashActivity.class, intent).setup().get();
        show("1-splash", splash.getWindow().getDecorView());

        // The privacy dialog is not up right after setup, so the test polls until the latest
        // dialog is an XcSecretAlertDialog.
        TestApp.idleUntil("privacy dialog", () -> ShadowDialog.getLatestDialog() instanceof XcSecretAlertDialog);
        Dialog privacy = ShadowDialog.getLatestDialog();
        show("2-privacy", privacy.getWindow().getDecorView());
        privacy.findViewById(R.id.btn_positive).performClick();

        // Accepting the privacy dialog takes the app from the splash on to MainActivity.
        MainActivity main = TestApp.next(splash, MainActivity.class);
        // The condition never holds, so this just gives the main screen up to 3000 to load before
        // the snapshot.
        TestApp.idleUntil("main screen", () -> false, 3000);
        show("3-main", main.getWindow().getDecorView());
    }

    private static void show(String name, View root) throws Exception {
        System.out.println("== " + name + " (" + System.getProperty("robolectric.graphicsMode", "LEGACY") + " graphics)");
        // A window not yet laid out has zero width, which createBitmap would reject, so it is laid
        // out at 720 wide and at most 1280 high, the 360x640 dp screen at xhdpi's factor of 2.
        if (root.getWidth() == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
            root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        }
        dump(root, "");
        Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        File png = new File("target/screenshots/" + name + ".png");
        // Creates target/screenshots/ when missing; the absolute form always has a parent, even
        // for this relative path.
        png.getAbsoluteFile().getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot " + root.getWidth() + "x" + root.getHeight() + ": " + png);
    }

    private static void dump(View v, String indent) {
        // Views that are invisible or gone are skipped along with their whole subtree.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        // Views without an id print none; others print their resource entry name, such as
        // #btn_positive.
        String id = v.getId() == View.NO_ID ? "" : " #" + v.getResources().getResourceEntryName(v.getId());
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        System.out.println(indent + v.getClass().getSimpleName() + id + text
                + " [" + v.getLeft() + "," + v.getTop() + " " + v.getWidth() + "x" + v.getHeight() + "]");
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                dump(g.getChildAt(i), indent + "  ");
            }
        }
    }
}
