/*
 * Shows a non-cancelable privacy consent dialog whose body is built in the constructor from fixed
 * notice text and two clickable titles, each opening a web page through openWebKit. Each button
 * click calls the caller's listener with BUTTON_POSITIVE or BUTTON_NEGATIVE and then dismisses the
 * dialog. show() hides any button whose label is empty at that time, so labels have to be set
 * first.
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
import com.xc.base.net.Urls;
import com.xc.base.utils.TextToolUtil;

/**
 * 用于需要用户选择确认或者撤销的对话框
 */
@SuppressWarnings("unused")
public class XcSecretAlertDialog extends Dialog {

    private TextView btnNegative;
    private TextView btnPositive;
    private TextView tvContent;

    /**
     * Launches the URL with ACTION_VIEW. Exceptions are swallowed, so a URL that no activity can
     * open simply does nothing.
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
     * context is final because the clickable spans built below capture it and use it later to
     * start the viewer intent.
     */
    public XcSecretAlertDialog(final Context context) {
        super(context, R.style.dialog2);
        setContentView(R.layout.view_secret_dialog);
        btnNegative = (TextView) findViewById(R.id.btn_negative);
        btnPositive = (TextView) findViewById(R.id.btn_positive);
        tvContent = (TextView) findViewById(R.id.tvContent);
        // Without LinkMovementMethod, the ClickableSpan objects in the notice would render but not
        // respond to taps.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        // Segments are appended in reading order, each followed by the styling calls chained after
        // it. Body text uses the primary text color, and the two bracketed titles use the theme
        // color plus a click span. into() then places the result in tvContent.
        TextToolUtil.getBuilder(context)
                .append("尊敬的用户您好，根据最新的法律法规及监管政策要求，向您推送本提示。" +
                        "为了更好的向您提供账户管理服务，下要您为本应用授权本机设备权限，" +
                        "为了向您提供商品支付购买服务，需要您为本应用提供IMEI、IMSI、OAID、设备MAC地址，wifi等设备权限，" +
                        "为了向您提供优质的后续服务，需要您为本应用授权电话设备权限等。\n您可以点击")
                .setForegroundColor(context.getResources().getColor(R.color.b_skin_color_text_primary))
                .append("《隐私政策》").setClickSpan(new TextToolUtil.ThemeClickableSpan(context, context.getResources().getColor(R.color.theme_FFDC4D)) {
            @Override
            public void onClick(View widget) {
                // Tapping the privacy policy title opens Urls.URL_PRIVATE in an external viewer.
                openWebKit(context, Urls.URL_PRIVATE);
            }
        }).setForegroundColor(context.getResources().getColor(R.color.theme_FFDC4D))
                .append("和").setForegroundColor(context.getResources().getColor(R.color.b_skin_color_text_primary))
                .append("《注册服务协议》").setClickSpan(new TextToolUtil.ThemeClickableSpan(context, context.getResources().getColor(R.color.theme_FFDC4D)) {
            @Override
            public void onClick(View widget) {
                // Tapping the registration agreement title opens Urls.URL_REGIST the same way.
                openWebKit(context, Urls.URL_REGIST);
            }
        }).setForegroundColor(context.getResources().getColor(R.color.theme_FFDC4D))
                .append("阅读完整版条款内容。如您同意，请点击”同意“开始接受我们的服务，若选择“拒绝”，我们将无法向您提供相关服务")
                .setForegroundColor(context.getResources().getColor(R.color.b_skin_color_text_primary))
                .into(tvContent);
        // The user has to answer with a button; back presses and outside touches are ignored.
        setCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Returns this for chaining. Setting it again replaces the label and listener, and a null
     * listener just closes the dialog.
     */
    public XcSecretAlertDialog setPositiveButton(CharSequence text, final OnClickListener listener) {
        btnPositive.setText(text);
        btnPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the click to the analytics auto-tracker, with the anonymous listener as
                // the source.
                ViewClickInjector.viewOnClick(this, v);
                if (listener != null) {
                    listener.onClick(XcSecretAlertDialog.this, BUTTON_POSITIVE);
                }
                // Dismissal comes after the caller's listener, so a dismiss listener sees the
                // choice already handled.
                dismiss();
            }
        });
        return this;
    }

    public XcSecretAlertDialog setPositiveButton(int textId, final OnClickListener listener) {
        btnPositive.setText(textId);
        btnPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewClickInjector.viewOnClick(this, v);
                if (listener != null) {
                    listener.onClick(XcSecretAlertDialog.this, BUTTON_POSITIVE);
                }
                dismiss();
            }
        });
        return this;
    }

    public XcSecretAlertDialog setNegativeButton(CharSequence text, final OnClickListener listener) {
        btnNegative.setText(text);
        btnNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewClickInjector.viewOnClick(this, v);
                if (listener != null) {
                    listener.onClick(XcSecretAlertDialog.this, BUTTON_NEGATIVE);
                }
                dismiss();
            }
        });
        return this;
    }

    /**
     * Resource-id form of setNegativeButton, with the same click-then-dismiss order.
     */
    public XcSecretAlertDialog setNegativeButton(int textId, final OnClickListener listener) {
        btnNegative.setText(textId);
        btnNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewClickInjector.viewOnClick(this, v);
                if (listener != null) {
                    listener.onClick(XcSecretAlertDialog.this, BUTTON_NEGATIVE);
                }
                dismiss();
            }
        });
        return this;
    }

    public XcSecretAlertDialog setDismissListener(OnDismissListener listener) {
        setOnDismissListener(listener);
        return this;
    }

    /**
     * The title API is disabled; both overloads throw IllegalArgumentException.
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
     * Both labels empty hides both buttons and both set shows both. With one set, only that button
     * shows and the other is GONE, so it leaves no gap. Below API 18 both buttons also switch to a
     * software layer.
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
        // Runs on every show(), so labels changed between shows update which buttons appear.
        prepareBtnBackground();
        super.show();
    }
}
