/*
 * Local user data source: checkUserRegister toggles a boolean and posts it to a LiveData that
 * callers observe through getLoginResult.
 */
package com.xc.base.viewmodel.impl;

import androidx.lifecycle.MutableLiveData;

import com.xc.base.entity.LoginRsp;
import com.xc.base.viewmodel.api.UserDataApi;
import com.xc.base.viewmodel.user.UserDatabase;

import io.reactivex.Flowable;

public class LocalUserDataImpl implements UserDataApi {

    private final UserDatabase mAppDatabase;

    /**
     * One LiveData for the object's whole lifetime, so observers attached once through
     * getLoginResult see every later result.
     */
    private MutableLiveData<Boolean> loginResult = new MutableLiveData<>();

    // flipped on every checkUserRegister call
    private boolean isSuccess=false;

    public LocalUserDataImpl(UserDatabase appDatabase) {
        this.mAppDatabase = appDatabase;
    }


    @Override
    public Flowable<LoginRsp> queryUser() {
        return null;
    }


    @Override
    public Flowable<LoginRsp> registerUser() {
        return null;
    }

    @Override
    public void checkUserRegister() {
        // Starting from false, the first call publishes true, the second false, and so on;
        // LiveData.setValue must run on the main thread.
        isSuccess=!isSuccess;
        loginResult.setValue(isSuccess);
    }

    @Override
    public MutableLiveData<Boolean> getLoginResult() {
        return loginResult;
    }
}
