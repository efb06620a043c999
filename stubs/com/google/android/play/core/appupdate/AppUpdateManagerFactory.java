/*
 * Stand-in, not library code: Play Core's in-app update entry point. Play Store cannot be reached
 * from here, so the manager it creates answers every update check with a failed task, as Play
 * Core does on a device without Play Store.
 */
package com.google.android.play.core.appupdate;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class AppUpdateManagerFactory {

    private AppUpdateManagerFactory() {
    }

    public static AppUpdateManager create(Context context) {
        return new AppUpdateManager() {
            @Override
            public Task<AppUpdateInfo> getAppUpdateInfo() {
                return Tasks.forException(new IllegalStateException("Play Store is not available"));
            }
        };
    }
}
