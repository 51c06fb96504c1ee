/*
 * Login status event with an optional router string. The one-argument constructor leaves router
 * null, so callers of getRouter must handle null.
 */
package com.xc.base.event;

public class LoginEvent {

    public int status;

    public String router;

    public int getStatus() {
        return status;
    }

    public String getRouter() {
        return router;
    }

    public void setRouter(String router) {
        this.router = router;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public LoginEvent(int status) {
        this.status = status;
    }

    public LoginEvent(int status, String router) {
        this.status = status;
        this.router = router;
    }
}
