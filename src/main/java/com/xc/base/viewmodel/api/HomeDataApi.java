/*
 * Home data source contract: one call that initialises data and reports completion as an RxJava
 * Completable.
 */
package com.xc.base.viewmodel.api;

import com.xc.base.viewmodel.base.DataApi;

import io.reactivex.Completable;

public interface HomeDataApi extends DataApi {

    /**
     * 初始化记账父类型  子类型
     */
    Completable initData();

}
