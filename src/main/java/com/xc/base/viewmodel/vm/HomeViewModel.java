/*
 * Home ViewModel that forwards initRecordTypes to its HomeDataApi and hands back that Completable
 * unchanged for the caller to subscribe to.
 */
package com.xc.base.viewmodel.vm;

import com.xc.base.viewmodel.api.HomeDataApi;
import com.xc.base.viewmodel.base.BaseViewModel;

import io.reactivex.Completable;

public class HomeViewModel extends BaseViewModel<HomeDataApi> {

    public HomeViewModel(HomeDataApi dataSource) {
        super(dataSource);
    }

    public Completable initRecordTypes(){
        return dataApi.initData();
    }
}
