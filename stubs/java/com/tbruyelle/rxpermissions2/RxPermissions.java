// Stand-in for RxPermissions 0.9.x (com.tbruyelle.rxpermissions2), which no registry serves; it is
// not that library, only the request call this app uses.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Observable;

/**
 * Asks for runtime permissions and answers through an Observable.
 */
public class RxPermissions {
    private static final AtomicInteger nextKey = new AtomicInteger();
    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    /**
     * Emits one Boolean, true only if every permission is granted, then completes. Permissions the
     * app holds already are not asked for; the rest are asked for through the activity's result
     * registry (the system dialog). An activity without one (not a ComponentActivity) cannot ask,
     * so it gets the current state. Subscribe on the main thread.
     */
    public Observable<Boolean> request(final String... permissions) {
        return Observable.create(emitter -> {
            List<String> missing = new ArrayList<>();
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permission);
                }
            }
            if (missing.isEmpty() || !(activity instanceof ComponentActivity) || activity.isFinishing()) {
                emitter.onNext(missing.isEmpty());
                emitter.onComplete();
                return;
            }
            ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
            launcher[0] = ((ComponentActivity) activity).getActivityResultRegistry().register(
                    "rxpermissions#" + nextKey.incrementAndGet(),
                    new ActivityResultContracts.RequestMultiplePermissions(),
                    (Map<String, Boolean> result) -> {
                        launcher[0].unregister();
                        boolean granted = true;
                        for (String permission : missing) {
                            Boolean answer = result.get(permission);
                            granted &= answer != null && answer;
                        }
                        if (!emitter.isDisposed()) {
                            emitter.onNext(granted);
                            emitter.onComplete();
                        }
                    });
            emitter.setCancellable(launcher[0]::unregister);
            launcher[0].launch(missing.toArray(new String[0]));
        });
    }
}
