/*
 * Shows a dialog over one activity with its width set from the screen width and orientation, and
 * dismisses it on teardown. Each showDialog overwrites the stored reference, so onDestory only
 * reaches the latest dialog.
 */
package com.lantafen.renlarel.demo.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.view.WindowManager;

public class DialogUtil {
    private final Activity mActivity;
    private AlertDialog mDialog;

    public DialogUtil(Activity activity) {
        mActivity = activity;
    }

    /**
     * 竖屏对话框宽为屏宽的 80%，横屏为 40%。
     */
    public AlertDialog showDialog(View view, boolean cancelable, boolean isVertical) {
        // Callers get null here and must handle it.
        if (mActivity.isFinishing()) {
            return null;
        }
        mDialog = new AlertDialog.Builder(mActivity).setView(view).setCancelable(cancelable).create();
        mDialog.show();
        WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes();
        // For example, a 1080 px wide screen gives 864 px in portrait mode and 432 px in landscape
        // mode.
        lp.width = (int) (mActivity.getResources().getDisplayMetrics().widthPixels * (isVertical ? 0.8f : 0.4f));
        mDialog.getWindow().setAttributes(lp);
        return mDialog;
    }

    /**
     * The reference is cleared even when nothing is showing, so calling this twice is harmless.
     */
    public void onDestory() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mDialog = null;
    }
}
