/*
 * Stand-in for JVerification's login-action listener (not served): lets the app show its own
 * privacy dialog when the login button is tapped, then go on through the callback.
 */
package cn.jiguang.verifysdk.api;

import android.app.Activity;
import android.content.Context;

import java.util.List;

public interface LoginActionListener {
    void onClicked(Context context, Activity activity, List<PrivacyBean> privacyBeans,
                   JVerifyLoginBtClickCallback callback);
}
