/*
 * Creates the two ViewModel types from one injected DataApi, casting it to the interface the
 * requested model needs.
 */
package com.xc.base.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.xc.base.viewmodel.api.HomeDataApi;
import com.xc.base.viewmodel.api.UserDataApi;
import com.xc.base.viewmodel.base.DataApi;
import com.xc.base.viewmodel.vm.HomeViewModel;
import com.xc.base.viewmodel.vm.UserViewModel;

/**
 * ViewModel工厂类
 */
public class ViewModelFactory implements ViewModelProvider.Factory {

    private final DataApi mDataSource;

    public ViewModelFactory(DataApi dataSource) {
        mDataSource = dataSource;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Matches when modelClass is HomeViewModel or one of its supertypes. The cast needs a
        // HomeDataApi, so a factory built around LocalUserDataImpl throws ClassCastException here,
        // and the reverse holds for UserViewModel.
        if (modelClass.isAssignableFrom(HomeViewModel.class)) {
            return (T) new HomeViewModel((HomeDataApi) mDataSource);
        } else if (modelClass.isAssignableFrom(UserViewModel.class)) {
            return (T) new UserViewModel((UserDataApi) mDataSource);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
     }
}
