/*
 * Stand-in for JVerification's JVerifyUIConfig (not served): the look of the authorization page.
 * The stand-in's page (AuthPageActivity) uses the title, number and button places, the button's word,
 * the agreements, the bottom-sheet size, the login-action listener and the added views; the other
 * settings are taken and kept by no one.
 */
package cn.jiguang.verifysdk.api;

import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class JVerifyUIConfig {

    /** A view the app added, whether tapping it closes the page, and what the tap calls. */
    static final class CustomView {
        final View view;
        final boolean finishFlag;
        final JVerifyUIClickCallback callback;

        CustomView(View view, boolean finishFlag, JVerifyUIClickCallback callback) {
            this.view = view;
            this.finishFlag = finishFlag;
            this.callback = callback;
        }
    }

    final List<CustomView> customViews = new ArrayList<>();
    List<PrivacyBean> privacyBeans = new ArrayList<>();
    LoginActionListener loginActionListener;
    String navText = "", logBtnText = "本机号码一键登录", privacyBefore = "", privacyEnd = "";
    int numFieldOffsetY = 120, logBtnOffsetY = 220, dialogHeight;

    public static class Builder {

        private final JVerifyUIConfig config = new JVerifyUIConfig();

        public Builder addCustomView(View view, boolean finishFlag, JVerifyUIClickCallback callback) { config.customViews.add(new CustomView(view, finishFlag, callback)); return this; }
        public Builder enableHintToast(boolean enable, Toast toast) { return this; }
        public Builder enablePrivacyCheckDialog(boolean enable) { return this; }
        public Builder setAppPrivacyColor(int baseColor, int clauseColor) { return this; }
        public Builder setDialogTheme(int width, int height, int offsetX, int offsetY, boolean isBottom) { config.dialogHeight = height; return this; }
        public Builder setLoginActionListener(LoginActionListener listener) { config.loginActionListener = listener; return this; }
        public Builder setPrivacyNameAndUrlBeanList(List<PrivacyBean> privacyBeans) { config.privacyBeans = privacyBeans; return this; }
        public Builder setPrivacyText(String beforeText, String endText) { config.privacyBefore = beforeText; config.privacyEnd = endText; return this; }
        public Builder setLogBtnHeight(int value) { return this; }
        public Builder setLogBtnOffsetY(int value) { config.logBtnOffsetY = value; return this; }
        public Builder setLogBtnTextColor(int value) { return this; }
        public Builder setLogBtnTextSize(int value) { return this; }
        public Builder setLogBtnWidth(int value) { return this; }
        public Builder setLogoHeight(int value) { return this; }
        public Builder setLogoWidth(int value) { return this; }
        public Builder setNavColor(int value) { return this; }
        public Builder setNavReturnBtnOffsetX(int value) { return this; }
        public Builder setNavTextColor(int value) { return this; }
        public Builder setNavTextSize(int value) { return this; }
        public Builder setNumFieldOffsetY(int value) { config.numFieldOffsetY = value; return this; }
        public Builder setNumberColor(int value) { return this; }
        public Builder setNumberSize(int value) { return this; }
        public Builder setPrivacyCheckDialogContentTextGravity(int value) { return this; }
        public Builder setPrivacyCheckDialogContentTextPaddingL(int value) { return this; }
        public Builder setPrivacyCheckDialogContentTextPaddingR(int value) { return this; }
        public Builder setPrivacyCheckDialogContentTextSize(int value) { return this; }
        public Builder setPrivacyCheckDialogLogBtnHeight(int value) { return this; }
        public Builder setPrivacyCheckDialogLogBtnWidth(int value) { return this; }
        public Builder setPrivacyCheckDialogTitleTextColor(int value) { return this; }
        public Builder setPrivacyCheckDialogTitleTextSize(int value) { return this; }
        public Builder setPrivacyCheckDialogWidth(int value) { return this; }
        public Builder setPrivacyCheckDialoglogBtnTextColor(int value) { return this; }
        public Builder setPrivacyCheckboxSize(int value) { return this; }
        public Builder setPrivacyMarginL(int value) { return this; }
        public Builder setPrivacyMarginR(int value) { return this; }
        public Builder setPrivacyMarginT(int value) { return this; }
        public Builder setPrivacyOffsetY(int value) { return this; }
        public Builder setPrivacyTextSize(int value) { return this; }
        public Builder setSloganOffsetY(int value) { return this; }
        public Builder setSloganTextColor(int value) { return this; }
        public Builder setSloganTextSize(int value) { return this; }
        public Builder setprivacyCheckDialogGravity(int value) { return this; }
        public Builder setLogBtnTextBold(boolean value) { return this; }
        public Builder setLogoHidden(boolean value) { return this; }
        public Builder setNumberTextBold(boolean value) { return this; }
        public Builder setPrivacyState(boolean value) { return this; }
        public Builder setPrivacyWithBookTitleMark(boolean value) { return this; }
        public Builder setStatusBarColorWithNav(boolean value) { return this; }
        public Builder setStatusBarDarkMode(boolean value) { return this; }
        public Builder setAuthBGImgPath(String value) { return this; }
        public Builder setCheckedImgPath(String value) { return this; }
        public Builder setLogBtnImgPath(String value) { return this; }
        public Builder setLogBtnText(String value) { config.logBtnText = value; return this; }
        public Builder setNavReturnImgPath(String value) { return this; }
        public Builder setNavText(String value) { config.navText = value; return this; }
        public Builder setPrivacyCheckDialogLogBtnImgPath(String value) { return this; }
        public Builder setPrivacyCheckDialogLogBtnText(String value) { return this; }
        public Builder setPrivacyCheckDialogTitleText(String value) { return this; }
        public Builder setUncheckedImgPath(String value) { return this; }
        public JVerifyUIConfig build() {
            return config;
        }
    }
}
