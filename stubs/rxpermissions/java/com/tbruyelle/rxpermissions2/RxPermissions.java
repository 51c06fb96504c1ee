/*
 * Stand-in for RxPermissions 0.9.x (com.tbruyelle.rxpermissions2, not served): request(String...)
 * emits once whether all the permissions are granted. Permissions already held give true at once;
 * otherwise the Activity asks the user through its activity-result registry (the app's activities
 * are all AppCompatActivity, so a ComponentActivity). Subscribe on the main thread.
 */
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Observable;

public class RxPermissions {

    private static final AtomicInteger NEXT_KEY = new AtomicInteger();
    private final Activity mActivity;

    public RxPermissions(Activity activity) {
        mActivity = activity;
    }

    public Observable<Boolean> request(final String... permissions) {
        return Observable.create(emitter -> {
            if (isGranted(permissions)) {
                emitter.onNext(true);
                emitter.onComplete();
                return;
            }
            @SuppressWarnings("unchecked")
            final ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
            launcher[0] = ((ComponentActivity) mActivity).getActivityResultRegistry().register(
                    "rxpermissions#" + NEXT_KEY.getAndIncrement(),
                    new ActivityResultContracts.RequestMultiplePermissions(),
                    (Map<String, Boolean> result) -> {
                        launcher[0].unregister();
                        // an interrupted request gives an empty result: not granted
                        emitter.onNext(!result.isEmpty() && !result.containsValue(false));
                        emitter.onComplete();
                    });
            launcher[0].launch(permissions);
        });
    }

    private boolean isGranted(String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(mActivity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
