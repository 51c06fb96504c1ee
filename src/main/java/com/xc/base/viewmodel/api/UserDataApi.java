/*
 * User data source contract: the register and query calls emit LoginRsp through RxJava Flowables,
 * while checkUserRegister returns nothing and publishes its outcome to the LiveData from
 * getLoginResult.
 */
package com.xc.base.viewmodel.api;

import androidx.lifecycle.MutableLiveData;

import com.xc.base.entity.LoginRsp;
import com.xc.base.viewmodel.base.DataApi;

import io.reactivex.Flowable;

public interface UserDataApi extends DataApi {

    /**
     * 注册用户数据
     * @return LoginRsp
     */
    Flowable<LoginRsp> registerUser();

    /**
     * 查询用户数据
     * @return LoginRsp
     */
    Flowable<LoginRsp> queryUser();

    void checkUserRegister();

    MutableLiveData<Boolean> getLoginResult();



}
