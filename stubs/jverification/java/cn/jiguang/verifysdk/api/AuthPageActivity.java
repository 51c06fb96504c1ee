/*
 * Stand-in for JVerification's authorization page (not served): a plain screen that loginAuth opens. It
 * shows the SIM's masked number (android.R.id.text1), the login button (android.R.id.button1) and the
 * agreements of the app's JVerifyUIConfig, as a bottom sheet when the app set a dialog theme, and holds
 * the views the app added at the places their layout params give. The login button hands over to the
 * app's login-action listener when it set one; an added view calls its callback and, when added so,
 * closes the page.
 */
package cn.jiguang.verifysdk.api;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class AuthPageActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        JVerifyUIConfig ui = JVerificationInterface.sUiConfig;
        RelativeLayout root = new RelativeLayout(this);
        root.setBackgroundColor(Color.WHITE);
        TextView title = text(root, android.R.id.title, ui.navText, 18, 12);
        title.setVisibility(ui.navText == null || ui.navText.isEmpty() ? View.GONE : View.VISIBLE);
        text(root, android.R.id.text1, JVerificationInterface.sNumber, 26, ui.numFieldOffsetY).setTextColor(0xff24242a);
        Button login = new Button(this);
        login.setId(android.R.id.button1);
        login.setText(ui.logBtnText);
        login.setTextColor(Color.WHITE);
        login.setBackgroundColor(0xff1e59ff);
        root.addView(login, place(ui.logBtnOffsetY));
        StringBuilder agreements = new StringBuilder(ui.privacyBefore == null ? "" : ui.privacyBefore);
        for (int i = 0; i < ui.privacyBeans.size(); i++) {
            PrivacyBean bean = ui.privacyBeans.get(i);
            agreements.append(i > 0 && bean.separator != null ? bean.separator : "").append("《").append(bean.name).append("》");
        }
        text(root, android.R.id.text2, agreements.append(ui.privacyEnd == null ? "" : ui.privacyEnd), 12, ui.logBtnOffsetY + 64)
                .setTextColor(0xffa6a6a6);
        login.setOnClickListener(v -> {
            JVerifyLoginBtClickCallback goOn = () -> JVerificationInterface.login(this);
            if (ui.loginActionListener != null) {
                ui.loginActionListener.onClicked(this, this, ui.privacyBeans, goOn);
            } else {
                goOn.login();
            }
        });
        for (JVerifyUIConfig.CustomView added : ui.customViews) {
            if (added.view.getParent() != null) {
                ((ViewGroup) added.view.getParent()).removeView(added.view);
            }
            root.addView(added.view);
            if (added.callback == null && !added.finishFlag) {
                continue;
            }
            added.view.setOnClickListener(v -> {
                if (added.callback != null) {
                    added.callback.onClicked(this, v);
                }
                if (added.finishFlag) {
                    JVerificationInterface.cancel(this);
                }
            });
        }
        setContentView(root);
        if (ui.dialogHeight > 0) {
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, dp(ui.dialogHeight));
            getWindow().setGravity(Gravity.BOTTOM);
        }
        JVerificationInterface.pageOpened(this);
    }

    @Override
    public void onBackPressed() {
        JVerificationInterface.cancel(this);
    }

    @Override
    protected void onDestroy() {
        JVerificationInterface.pageClosed(this);
        super.onDestroy();
    }

    private TextView text(RelativeLayout root, int id, CharSequence text, int sp, int topDp) {
        TextView view = new TextView(this);
        view.setId(id);
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setGravity(Gravity.CENTER);
        root.addView(view, place(topDp));
        return view;
    }

    private RelativeLayout.LayoutParams place(int topDp) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(dp(24), dp(topDp), dp(24), 0);
        return params;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
