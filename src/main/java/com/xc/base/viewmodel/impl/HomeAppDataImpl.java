/*
 * Home data source built by Injection around an AppDatabase; as a HomeDataApi it is what
 * ViewModelFactory passes to HomeViewModel.
 */
package com.xc.base.viewmodel.impl;

import com.xc.base.viewmodel.api.HomeDataApi;
import com.xc.base.viewmodel.base.AppDatabase;

import io.reactivex.Completable;

public class HomeAppDataImpl implements HomeDataApi {

    private final AppDatabase mAppDatabase;

    public HomeAppDataImpl(AppDatabase appDatabase) {
        this.mAppDatabase = appDatabase;
    }


    @Override
    public Completable initData() {
        return null;
    }

}
