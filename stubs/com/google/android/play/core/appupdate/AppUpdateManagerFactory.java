/*
 * Stand-in, not library code: Play Core's in-app update entry point. Play Store cannot be reached
 * from here, so the manager it creates reports no update available on every check, unless a run
 * names an available version code in the system property `play.update.version`: then that version
 * is available as an immediate or flexible update. An update flow, which only an available update
 * can start, opens the store page of the app in place of Play's update screen, and reports that the
 * user left it (nothing can be installed here); otherwise it is refused.
 */
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.install.model.UpdateAvailability;

public final class AppUpdateManagerFactory {

    private AppUpdateManagerFactory() {
    }

    private static AppUpdateInfo info(final int availableVersionCode) {
        return new AppUpdateInfo() {
            @Override
            public int updateAvailability() {
                return availableVersionCode > 0 ? UpdateAvailability.UPDATE_AVAILABLE : UpdateAvailability.UPDATE_NOT_AVAILABLE;
            }

            @Override
            public boolean isUpdateTypeAllowed(int appUpdateType) {
                return availableVersionCode > 0;
            }

            @Override
            public int availableVersionCode() {
                return availableVersionCode;
            }
        };
    }

    public static AppUpdateManager create(Context context) {
        return new AppUpdateManager() {
            @Override
            public Task<AppUpdateInfo> getAppUpdateInfo() {
                // The property is read on every check, so setting it mid-run changes later
                // results, and an unparseable value gives 0, which means no update.
                return Tasks.forResult(info(Integer.getInteger("play.update.version", 0)));
            }

            @Override
            public Task<Integer> startUpdateFlow(AppUpdateInfo appUpdateInfo, Activity activity, AppUpdateOptions options) {
                if (appUpdateInfo.updateAvailability() != UpdateAvailability.UPDATE_AVAILABLE) {
                    return Tasks.forException(new IllegalStateException("No update available"));
                }
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
                return Tasks.forResult(Activity.RESULT_CANCELED);
            }
        };
    }
}
