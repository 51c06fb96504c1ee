/*
 * Builds ViewModelFactory instances wired to a data source: provideViewModelFactory wraps the
 * AppDatabase instance in HomeAppDataImpl, and provideUserViewModelFactory wraps the UserDatabase
 * instance in LocalUserDataImpl. Each call creates a new factory and a new data source object.
 */
package com.xc.base.viewmodel;

import com.xc.base.viewmodel.base.AppDatabase;
import com.xc.base.viewmodel.impl.HomeAppDataImpl;
import com.xc.base.viewmodel.impl.LocalUserDataImpl;
import com.xc.base.viewmodel.user.UserDatabase;

public class Injection {

    public static ViewModelFactory provideViewModelFactory() {
        AppDatabase database = AppDatabase.getInstance();
        return new ViewModelFactory(new HomeAppDataImpl(database));
    }

    public static ViewModelFactory provideUserViewModelFactory() {
        UserDatabase database = UserDatabase.getInstance();
        return new ViewModelFactory(new LocalUserDataImpl(database));
    }
}
