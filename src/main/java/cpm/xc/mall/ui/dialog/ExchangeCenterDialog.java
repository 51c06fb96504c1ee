/*
 * A non-cancelable dialog with two text-view buttons, configured by chained setters. Each button
 * calls its optional listener with BUTTON_POSITIVE or BUTTON_NEGATIVE and then dismisses the
 * dialog. When show() runs, any button whose text is empty is hidden, so only labelled buttons
 * appear. Setting a title is refused.
 */
package cpm.xc.mall.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.xc.mall.R;

public class ExchangeCenterDialog extends Dialog {
    /**
     * Bound to the tv_more_exchange view and used for the positive action; prepareBtnBackground
     * treats it as the right button.
     */
    private TextView mTvDetails;
    /**
     * Bound to the tv_details view and used for the negative action; prepareBtnBackground treats
     * it as the left button.
     */
    private TextView mTvMoreExchange;

    public ExchangeCenterDialog(Context context) {
        super(context, R.style.dialog2);
        setContentView(R.layout.dialog_exchange_center);
        // The field names are crossed with the view ids on purpose of the layout's button order
        mTvDetails = findViewById(R.id.tv_more_exchange);
        mTvMoreExchange = findViewById(R.id.tv_details);
        // Back presses and outside touches do not close it, so the buttons are the normal way out.
        setCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Returns this so setters can be chained. A null listener is allowed, and then a click only
     * dismisses.
     */
    public ExchangeCenterDialog setPositiveButton(CharSequence text, final OnClickListener listener) {
        mTvDetails.setText(text);
        mTvDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(ExchangeCenterDialog.this, DialogInterface.BUTTON_POSITIVE);
                }
                // Dismiss runs after the listener, so the listener sees the dialog still showing.
                dismiss();
            }
        });

        return this;
    }

    public ExchangeCenterDialog setNegativeButton(CharSequence text, final OnClickListener listener) {
        mTvMoreExchange.setText(text);
        mTvMoreExchange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(ExchangeCenterDialog.this, DialogInterface.BUTTON_NEGATIVE);
                }
                dismiss();
            }
        });

        return this;
    }

    public ExchangeCenterDialog setDismissListener(OnDismissListener listener) {
        setOnDismissListener(listener);
        return this;
    }

    @Override
    public void setTitle(CharSequence title) {
        // Both setTitle overloads fail at once with IllegalArgumentException instead of showing a
        // title.
        throw new IllegalArgumentException("not support!");
    }

    @Override
    public void setTitle(int titleId) {
        throw new IllegalArgumentException("not support!");
    }

    /**
     * Despite its name, only layer type and visibility change here, decided by text at call time.
     * For example, after only setPositiveButton("OK", l), left is empty and right holds "OK", so
     * the last branch hides left and shows right.
     */
    private void prepareBtnBackground() {
        boolean hasLeftButton = mTvMoreExchange.getText().length() != 0;
        boolean hasRightButton = mTvDetails.getText().length() != 0;

        // Below API 18 both views are drawn with software layers.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            mTvMoreExchange.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            mTvDetails.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        if (!hasLeftButton && !hasRightButton) {
            mTvMoreExchange.setVisibility(View.GONE);
            mTvDetails.setVisibility(View.GONE);
        } else if (hasLeftButton && hasRightButton) {
            mTvMoreExchange.setVisibility(View.VISIBLE);
            mTvDetails.setVisibility(View.VISIBLE);
        } else if (hasLeftButton) {
            mTvMoreExchange.setVisibility(View.VISIBLE);
            mTvDetails.setVisibility(View.GONE);
        } else {
            mTvMoreExchange.setVisibility(View.GONE);
            mTvDetails.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void show() {
        // Visibility is fixed here before the dialog appears. Buttons set after show() keep their
        // old visibility until the next show.
        prepareBtnBackground();
        super.show();
    }
}
