/*
 * Runs a dialog fragment's setup hooks once, on its first onStart, in this order: views, title
 * bar, view events, view-model binding, then init. Each hook does nothing unless a subclass
 * overrides it.
 */
package com.xc.base.ui

import android.view.View
import androidx.fragment.app.DialogFragment
import io.reactivex.disposables.CompositeDisposable

abstract class BaseDialogFragment constructor(): DialogFragment() {
    private var isFirst = true
    val disposable = CompositeDisposable()

    override fun onDestroy() {
        disposable.dispose()
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        if (isFirst) {
            initView()
            initTitleBar()
            initViewEvent()
            bindViewModel()
            init()
            // The flag is cleared after the hooks run, so later onStart calls, such as returning
            // from the background, skip setup.
            isFirst = false
        }
    }

    open fun initTitleBar() {

    }

    open fun bindViewModel() {

    }

    open fun init() {

    }

    open fun initView() {

    }

    open fun initViewEvent() {

    }

    open fun setListener(view: View) {

    }

    open fun setListener() {

    }

    open fun getPageName(): String {
        return ""
    }

}
