/*
 * Shows modal alert dialogs with one or two buttons on a given Activity, and does nothing when
 * that Activity is null or already finishing.
 */
package com.beltadex.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

public class SNAlertUtil {

    public static void showTwoButtonAlert(Activity activity, String message, String negativeText, String positiveText,
                                          DialogInterface.OnClickListener negativeListener,
                                          DialogInterface.OnClickListener positiveListener) {
        // When this returns early no dialog appears and neither listener ever runs, so callers
        // waiting on a button press get no callback.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Not cancelable, so Back and outside taps cannot dismiss it and the user must press a
        // button; a null listener just closes the dialog.
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setCancelable(false)
                .setNegativeButton(negativeText, negativeListener)
                .setPositiveButton(positiveText, positiveListener)
                .show();
    }

    public static void showOneButtonAlert(Activity activity, String message, String buttonText,
                                          DialogInterface.OnClickListener listener) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Same guard and non-cancelable rule as the two-button variant, with only a positive
        // button.
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(buttonText, listener)
                .show();
    }
}
