/*
 * Two-button alert dialog built with chained setters that fill a fixed layout's title, message and
 * buttons. Each button setter installs a click handler that reports the click to the GrowingIO
 * injector, calls the optional listener with the matching button constant, and then dismisses the
 * dialog. Button visibility, the divider and corner rounding are worked out from the button texts
 * only inside show(), so all setters should be called before showing. The framework setTitle
 * overloads are rejected in favour of setDialogTitle.
 */
package com.xc.base.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.xc.base.R;
import com.xc.base.utils.Utility;
import com.xc.base.view.RoundCornerTextView;

public class CXAlertDialog extends Dialog {
    private TextView tvTitle;
    private TextView tvContent;
    private RoundCornerTextView btnNegative;
    private RoundCornerTextView btnPositive;
    private View div;
    /**
     * Corner radius in pixels, computed once from 12.0 with Utility.dip2px and used only for the
     * button corners in prepareBtnBackground.
     */
    private final float cornerSize;

    public CXAlertDialog(Context context) {
        super(context, R.style.dialog2);
        // The content view is set before any findViewById below, so every lookup resolves against
        // this layout.
        setContentView(R.layout.view_alert_dialog);

        tvTitle = findViewById(R.id.dialog_title);
        cornerSize = Utility.dip2px(context, 12.0F);
        tvContent = findViewById(R.id.dialog_message);
        btnNegative = findViewById(R.id.btn_negative);
        btnPositive = findViewById(R.id.btn_positive);
        div = findViewById(R.id.div_btn);
    }

    public CXAlertDialog setPositiveButton(CharSequence text, final OnClickListener listener) {
        btnPositive.setText(text);
        btnPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the click to the GrowingIO autotrack SDK before the caller's listener
                // runs.
                ViewClickInjector.viewOnClick(this, v);
                // A null listener is allowed; the dialog still dismisses, which also fires any
                // listener given to setDismissListener.
                if (listener != null)
                    listener.onClick(CXAlertDialog.this, DialogInterface.BUTTON_POSITIVE);
                CXAlertDialog.this.dismiss();
            }
        });
        return this;
    }

    /**
     * Resource-id variant of the text overload; the click handling is the same.
     */
    public CXAlertDialog setPositiveButton(int text, final OnClickListener listener) {
        btnPositive.setText(text);
        btnPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewClickInjector.viewOnClick(this, v);
                if (listener != null)
                    listener.onClick(CXAlertDialog.this, DialogInterface.BUTTON_POSITIVE);
                CXAlertDialog.this.dismiss();
            }
        });
        return this;
    }

    public CXAlertDialog setNegativeButton(CharSequence text, final OnClickListener listener) {
        btnNegative.setText(text);
        btnNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewClickInjector.viewOnClick(this, v);
                if (listener != null)
                    listener.onClick(CXAlertDialog.this, DialogInterface.BUTTON_NEGATIVE);
                CXAlertDialog.this.dismiss();
            }
        });
        return this;
    }

    public CXAlertDialog setDialogTitle(String title) {
        tvTitle.setText(title);
        return this;
    }

    /**
     * setDialogTitle does not change visibility; this is the only call here that makes the title
     * visible.
     */
    public CXAlertDialog setDialogTitleShow() {
        tvTitle.setVisibility(View.VISIBLE);
        return this;
    }

    public CXAlertDialog setNegativeButton(int text, final OnClickListener listener) {
        btnNegative.setText(text);
        btnNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewClickInjector.viewOnClick(this, v);
                if (listener != null)
                    listener.onClick(CXAlertDialog.this, DialogInterface.BUTTON_NEGATIVE);
                CXAlertDialog.this.dismiss();
            }
        });
        return this;
    }

    public CXAlertDialog setDismissListener(OnDismissListener listener) {
        this.setOnDismissListener(listener);
        return this;
    }

    public CXAlertDialog setMessage(CharSequence s) {
        tvContent.setText(s);
        return this;
    }

    @Override
    public void setTitle(CharSequence title) {
        // Both framework title setters throw IllegalArgumentException; the title is set with
        // setDialogTitle instead.
        throw new IllegalArgumentException("not support!");
    }

    @Override
    public void setTitle(int titleId) {
        throw new IllegalArgumentException("not support!");
    }

    //设置背景
    private void prepareBtnBackground() {
        // A button counts as present when its text is non-empty. A button whose setter was never
        // called counts only if its text is already non-empty.
        boolean hasNegative = btnNegative.getText().length() != 0;
        boolean hasPositive = btnPositive.getText().length() != 0;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            btnNegative.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            btnPositive.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        // The divider starts hidden and is shown only when both buttons are present.
        div.setVisibility(View.GONE);
        if (!hasNegative && !hasPositive) {
            btnNegative.setVisibility(View.GONE);
            btnPositive.setVisibility(View.GONE);
        } else if (hasNegative && hasPositive) {
            div.setVisibility(View.VISIBLE);
            btnNegative.setVisibility(View.VISIBLE);
            btnPositive.setVisibility(View.VISIBLE);

            // With both buttons, each gets one rounded corner of cornerSize: the fourth corner
            // argument for negative and the third for positive.
            btnNegative.setCorner(0, 0, 0, cornerSize);
            btnPositive.setCorner(0, 0, cornerSize, 0);
        } else if (hasNegative) {
            btnNegative.setVisibility(View.VISIBLE);
            btnPositive.setVisibility(View.GONE);
            // A lone button gets both the third and fourth corner arguments rounded.
            btnNegative.setCorner(0, 0, cornerSize, cornerSize);
        } else {
            btnNegative.setVisibility(View.GONE);
            btnPositive.setVisibility(View.VISIBLE);
            btnPositive.setCorner(0, 0, cornerSize, cornerSize);
        }
    }

    @Override
    public void show() {
        // Runs before super.show(), so visibility and corners are set before the window appears.
        // This is re-evaluated on every show.
        prepareBtnBackground();
        super.show();
    }
}
