/*
 * Runs a callback once after a delay: an RxJava timer emits a single value, 0, when the time is
 * up, and observeOn moves delivery to the Android main thread before the callback gets it.
 */
package com.xc.base.utils;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class RxTimerUtil {
    public interface IRxNext {
        void doNext(long number);
    }

    /**
     * milliSeconds毫秒后执行
     */
    public static void timer(long milliSeconds, final IRxNext next) {
        Observable.timer(milliSeconds, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(number -> {
                    if (next != null) next.doNext(number);
                });
    }
}
