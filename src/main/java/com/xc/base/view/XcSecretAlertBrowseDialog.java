/*
 * Shows a non-cancelable confirmation dialog with up to two buttons, whose labels and click
 * callbacks are set through chained calls before show(). A button click first notifies the
 * caller's listener with BUTTON_POSITIVE or BUTTON_NEGATIVE, then dismisses the dialog, so a
 * dismiss listener runs after the click listener. show() picks which buttons are visible from
 * whether their labels are empty at that moment. The content text gets link-click handling here,
 * but this class never writes that text.
 */
package com.xc.base.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.xc.base.R;

/**
 * 用于需要用户选择确认或者撤销的对话框
 */
@SuppressWarnings("unused")
public class XcSecretAlertBrowseDialog extends Dialog {

    private TextView btnNegative;
    private TextView btnPositive;
    private TextView tvContent;

    /**
     * Opens the URL with an ACTION_VIEW intent. Any exception, such as no activity being able to
     * handle the intent, is caught and dropped, so the caller gets no sign of failure.
     */
    public static void openWebKit(Context context, String url) {
        try {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            context.startActivity(intent);
        } catch (Exception e) {
        }
    }

    /**
     * The layout is set in the constructor rather than in onCreate, so the view fields exist as
     * soon as construction ends and the setters can run before show().
     */
    public XcSecretAlertBrowseDialog(Context context) {
        super(context, R.style.dialog2);
        setContentView(R.layout.view_browse_secret_dialog);
        btnNegative = (TextView) findViewById(R.id.btn_negative);
        btnPositive = (TextView) findViewById(R.id.btn_positive);
        tvContent = (TextView) findViewById(R.id.tvContent);
        // LinkMovementMethod lets clickable spans in the content text receive taps.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        // With cancelling off, neither back nor an outside touch closes the dialog; the buttons or
        // an explicit dismiss() do.
        setCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Returns this for chaining. Calling it again replaces the earlier label and listener, and a
     * null listener leaves a button that only dismisses.
     */
    public XcSecretAlertBrowseDialog setPositiveButton(CharSequence text, final OnClickListener listener) {
        btnPositive.setText(text);
        btnPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the click to the analytics auto-tracker; this here is the anonymous
                // View.OnClickListener, not the dialog.
                ViewClickInjector.viewOnClick(this, v);
                if (listener != null) {
                    listener.onClick(XcSecretAlertBrowseDialog.this, BUTTON_POSITIVE);
                }
                dismiss();
            }
        });
        return this;
    }

    public XcSecretAlertBrowseDialog setPositiveButton(int textId, final OnClickListener listener) {
        btnPositive.setText(textId);
        btnPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewClickInjector.viewOnClick(this, v);
                if (listener != null) {
                    listener.onClick(XcSecretAlertBrowseDialog.this, BUTTON_POSITIVE);
                }
                dismiss();
            }
        });
        return this;
    }

    public XcSecretAlertBrowseDialog setNegativeButton(CharSequence text, final OnClickListener listener) {
        btnNegative.setText(text);
        btnNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewClickInjector.viewOnClick(this, v);
                if (listener != null) {
                    listener.onClick(XcSecretAlertBrowseDialog.this, BUTTON_NEGATIVE);
                }
                dismiss();
            }
        });
        return this;
    }

    public XcSecretAlertBrowseDialog setNegativeButton(int textId, final OnClickListener listener) {
        btnNegative.setText(textId);
        btnNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewClickInjector.viewOnClick(this, v);
                if (listener != null) {
                    listener.onClick(XcSecretAlertBrowseDialog.this, BUTTON_NEGATIVE);
                }
                dismiss();
            }
        });
        return this;
    }

    public XcSecretAlertBrowseDialog setDismissListener(OnDismissListener listener) {
        setOnDismissListener(listener);
        return this;
    }

    /**
     * Both setTitle overloads throw IllegalArgumentException, so the inherited title API cannot be
     * used on this dialog.
     */
    @Override
    public void setTitle(CharSequence text) {
        throw new IllegalArgumentException("not support!");
    }

    @Override
    public void setTitle(int textId) {
        throw new IllegalArgumentException("not support!");
    }

    /**
     * Maps the four combinations of empty and non-empty labels to visibility. For example, with
     * only a negative label "Cancel", the negative button shows and the positive one is GONE, so
     * it takes no space. Below API 18 both buttons are also put on a software layer.
     */
    private void prepareBtnBackground() {
        boolean isLeftBtnHasText = btnNegative.getText().length() != 0;
        boolean isCenterBtnHasText = btnPositive.getText().length() != 0;

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            btnNegative.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            btnPositive.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        if (!isLeftBtnHasText && !isCenterBtnHasText) {
            btnNegative.setVisibility(View.GONE);
            btnPositive.setVisibility(View.GONE);
        } else if (isLeftBtnHasText && isCenterBtnHasText) {
            btnNegative.setVisibility(View.VISIBLE);
            btnPositive.setVisibility(View.VISIBLE);
        } else if (isLeftBtnHasText) {
            btnNegative.setVisibility(View.VISIBLE);
            btnPositive.setVisibility(View.GONE);
        } else {
            btnNegative.setVisibility(View.GONE);
            btnPositive.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void show() {
        // Visibility is computed just before showing, so labels changed after show() take effect
        // only on the next show().
        prepareBtnBackground();
        super.show();
    }
}
