/*
 * Carries out IUIHandle's screen-level operations for one Activity: toasts, a reusable loading
 * dialog, a single alert dialog, snackbars and starting activities. The two dialogs are kept in
 * fields, so later calls reuse or dismiss the same instances.
 */
package com.xc.base.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.hjq.toast.ToastUtils;
import com.xc.base.view.CustomDialog;

public class UIHandleImpl implements IUIHandle {
    private final Activity activity;
    private CustomDialog loadingDialog;
    private AlertDialog alertDialog;

    public UIHandleImpl(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void showDialog(boolean cancelable, String desc) {
        // Created on first use and reused afterwards, so repeated calls do not stack loading
        // dialogs; only its cancelability is updated on each call.
        if (loadingDialog == null) {
            loadingDialog = CustomDialog.instance(activity);
        }
        loadingDialog.setCancelable(cancelable);
        if (!loadingDialog.isShowing()) loadingDialog.show();
    }

    @Override
    public void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showAlertDialog(String message) {
        // Dismissing first means this object shows at most one alert at a time; the field then
        // points to the new alert.
        dismissAlertDialog();
        // With a null listener, the positive button only closes the dialog.
        alertDialog = new AlertDialog.Builder(activity).setMessage(message).setPositiveButton("确定", null).show();
    }

    @Override
    public void dismissAlertDialog() {
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
    }

    @Override
    public void showSnackBar(String msg, View view) {
        Snackbar.make(view, msg, Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void startActivity(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(activity, clazz);
        // Extras are copied only when a bundle is given; with null, the activity is started
        // without extras.
        if (bundle != null) intent.putExtras(bundle);
        activity.startActivity(intent);
    }
}
