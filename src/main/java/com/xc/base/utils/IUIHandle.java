/*
 * Declares the user-feedback and navigation actions a screen provides: toasts, progress and alert
 * dialogs, snackbars, and starting an activity with a Bundle.
 */
package com.xc.base.utils;

import android.os.Bundle;
import android.view.View;

public interface IUIHandle {
    void showToast(String msg);

    /**
     * 显示dialog
     */
    void showDialog(boolean showProgress, String desc);

    /**
     * 隐藏dialog
     */
    void dismissDialog();

    void showAlertDialog( String message);


    void dismissAlertDialog();

    void showSnackBar( String msg, View view);

    void startActivity(Class<?> clazz, Bundle bundle);
}
