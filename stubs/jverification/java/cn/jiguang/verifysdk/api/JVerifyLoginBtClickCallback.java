/* Stand-in for JVerification's login-button callback (not served): login() goes on with the sign-in. */
package cn.jiguang.verifysdk.api;

public interface JVerifyLoginBtClickCallback {
    void login();
}
