/*
 * User ViewModel that passes checkUserRegister straight to its UserDataApi and returns the
 * source's own LiveData, so register results reach observers of getLoginResult without being
 * copied here.
 */
package com.xc.base.viewmodel.vm;

import androidx.lifecycle.MutableLiveData;

import com.xc.base.viewmodel.api.UserDataApi;
import com.xc.base.viewmodel.base.BaseViewModel;

public class UserViewModel extends BaseViewModel<UserDataApi> {

    public UserViewModel(UserDataApi dataSource) {
        super(dataSource);
    }


    public void checkUserRegister() {
        dataApi.checkUserRegister();
    }

    public MutableLiveData<Boolean> getLoginResult() {
        return dataApi.getLoginResult();
    }
}
