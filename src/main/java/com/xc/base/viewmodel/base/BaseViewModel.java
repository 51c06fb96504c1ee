/*
 * Base ViewModel that keeps the data source given to its constructor in the public dataApi field,
 * typed by each subclass.
 */
package com.xc.base.viewmodel.base;

import androidx.lifecycle.ViewModel;

/**
 * BaseViewModel
 * not suggest directly use
 */

public class BaseViewModel<T extends DataApi> extends ViewModel {

    public T dataApi;

    public BaseViewModel(T dataApi) {
        this.dataApi = dataApi;
    }
}
