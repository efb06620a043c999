/*
 * Stand-in, not library code: Play Core's in-app update entry point. Play Store cannot be reached
 * from here, so the manager it creates reports no update available on every check, and an update
 * flow, which only an available update can start, is refused.
 */
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.install.model.UpdateAvailability;

public final class AppUpdateManagerFactory {

    private static final AppUpdateInfo NO_UPDATE = new AppUpdateInfo() {
        @Override
        public int updateAvailability() {
            return UpdateAvailability.UPDATE_NOT_AVAILABLE;
        }

        @Override
        public boolean isUpdateTypeAllowed(int appUpdateType) {
            return false;
        }

        @Override
        public int availableVersionCode() {
            return 0;
        }
    };

    private AppUpdateManagerFactory() {
    }

    public static AppUpdateManager create(Context context) {
        return new AppUpdateManager() {
            @Override
            public Task<AppUpdateInfo> getAppUpdateInfo() {
                return Tasks.forResult(NO_UPDATE);
            }

            @Override
            public Task<Integer> startUpdateFlow(AppUpdateInfo appUpdateInfo, Activity activity, AppUpdateOptions options) {
                return Tasks.forException(new IllegalStateException("No update available"));
            }
        };
    }
}
