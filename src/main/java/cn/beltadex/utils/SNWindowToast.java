/*
 * Shows a short toast and cancels it on the main thread after a chosen delay. Nothing is shown
 * when the activity is null or finishing.
 */
package cn.beltadex.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class SNWindowToast {

    /**
     * 显示提示，durationMs 毫秒后收起。
     */
    public static void showToast(Activity activity, String msg, int durationMs) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // The toast is created with the short length, so the delayed cancel can only cut it
        // shorter, not keep it up longer.
        final Toast toast = Toast.makeText(activity, msg, Toast.LENGTH_SHORT);
        toast.show();
        new Handler(Looper.getMainLooper()).postDelayed(toast::cancel, durationMs);
    }
}
