/*
 * Holds a static user database reference that getInstance returns to Injection.
 */
package com.xc.base.viewmodel.user;

public abstract class UserDatabase {

    private static volatile UserDatabase INSTANCE;


    public static UserDatabase getInstance() {
        return INSTANCE;
    }
}
