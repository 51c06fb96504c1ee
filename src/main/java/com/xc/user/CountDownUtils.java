/*
 * Reusable static version of the 60-second resend countdown: it takes a partial wake lock,
 * disables the button and relabels it each second until it is re-enabled at the end. Each call
 * captures its own lock, so completion, error or disposal releases exactly that lock. releaseLock
 * clears the static reference only when it still points to the same lock, so an older countdown
 * ending does not drop a newer one. destroyDialog releases whichever lock is currently recorded.
 */
package com.xc.user;

import android.content.Context;
import android.os.PowerManager;
import android.widget.EditText;
import android.widget.TextView;

import com.xc.base.ui.BaseActivity;
import com.xc.base.ui.BaseApp;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

public class CountDownUtils {
    /**
     * Lock of the most recently started countdown; only destroyDialog and releaseLock clear it.
     */
    private static PowerManager.WakeLock mWakeLock;
    public static void countDownCodeBtn(final BaseActivity activity, final TextView codeBtn, final EditText edCode) {
        // Kept in a final local so that the callbacks of this countdown release this lock, even
        // after a later call replaces mWakeLock.
        final PowerManager.WakeLock wakeLock = ((PowerManager) BaseApp.appContext.getSystemService(Context.POWER_SERVICE))
                .newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, activity.getClass().getName());
        wakeLock.acquire();
        mWakeLock = wakeLock;

        // edCode may be null, in which case no field is cleared.
        if (edCode != null) {
            edCode.setText(null);
        }
        codeBtn.setEnabled(false);

        Observable.interval(0, 1, TimeUnit.SECONDS)
                .map(new Function<Long, Integer>() {
                    @Override
                    public Integer apply(Long aLong) {

                        // Same mapping as the activity: tick 0 shows 59 and the last tick shows 0.
                        return (60 - aLong.intValue() - 1);
                    }
                })
                .take(60)
                .compose(BaseApp.workerThreadChange())
                .doOnDispose(new Action() {
                    @Override
                    public void run() {
                        releaseLock(wakeLock);
                    }
                })
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        activity.addDisposable(d);
                    }

                    @Override
                    public void onNext(Integer value) {
                        codeBtn.setText("重新发送（" + value + "s）");
                        // While counting, the button uses the dimmed background; onComplete
                        // restores the normal one.
                        codeBtn.setBackground(activity.getResources().getDrawable(R.drawable.shape_26corner_theme_40_bg));
                    }

                    @Override
                    public void onError(Throwable e) {
                        releaseLock(wakeLock);
                    }

                    @Override
                    public void onComplete() {
                        releaseLock(wakeLock);
                        codeBtn.setEnabled(true);
                        codeBtn.setText("获取短信验证码");
                        codeBtn.setBackground(activity.getResources().getDrawable(R.drawable.shape_26corner_theme_bg));
                    }
                });
    }

    public static void destroyDialog() {
        if (mWakeLock != null) {
            mWakeLock.release();
            mWakeLock = null;
        }
    }

    /**
     * Checking isHeld avoids releasing twice when destroyDialog has already released the same
     * lock.
     */
    private static void releaseLock(PowerManager.WakeLock lock) {
        if (lock.isHeld()) {
            lock.release();
        }
        if (mWakeLock == lock) {
            mWakeLock = null;
        }
    }
}
