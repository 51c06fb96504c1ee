/*
 * Loading dialog that shows only a ProgressBar in the dialog2 style; it is created through
 * instance with an Activity, taps outside it don't close it, and Back follows setCancelable.
 */
package com.xc.base.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

import com.xc.base.R;

/**
 * 全局加载框
 */
public class CustomDialog extends Dialog {

    public static CustomDialog instance(Activity activity) {
        return new CustomDialog(activity);
    }

    private CustomDialog(Context context) {
        super(context, R.style.dialog2);
        setContentView(new ProgressBar(context));
        setCanceledOnTouchOutside(false);
    }
}
