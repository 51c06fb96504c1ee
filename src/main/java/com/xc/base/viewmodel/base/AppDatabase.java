/*
 * Holds a static database reference read through getInstance, plus the database name constant
 * DB_NAME.
 */
package com.xc.base.viewmodel.base;

public abstract class AppDatabase {

    private static volatile AppDatabase INSTANCE;

    public static final  String DB_NAME  = "MoneyKeeper.db";

    public static AppDatabase getInstance() {
        return INSTANCE;
    }
}
