/*
 * Stand-in, not library code: Play Core's in-app update manager, update checks only.
 */
package com.google.android.play.core.appupdate;

import com.google.android.gms.tasks.Task;

public interface AppUpdateManager {

    Task<AppUpdateInfo> getAppUpdateInfo();
}
