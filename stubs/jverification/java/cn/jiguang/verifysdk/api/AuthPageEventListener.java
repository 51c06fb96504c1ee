/* Stand-in for JVerification's AuthPageEventListener (not served): events of the authorization page. */
package cn.jiguang.verifysdk.api;

public abstract class AuthPageEventListener {
    public abstract void onEvent(int cmd, String msg);
}
