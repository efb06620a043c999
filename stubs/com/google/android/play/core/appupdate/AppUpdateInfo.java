/*
 * Stand-in, not library code: Play Core's result of an update check.
 */
package com.google.android.play.core.appupdate;

public abstract class AppUpdateInfo {

    /** One of the constants in com.google.android.play.core.install.model.UpdateAvailability. */
    public abstract int updateAvailability();

    /** appUpdateType is one of the constants in com.google.android.play.core.install.model.AppUpdateType. */
    public abstract boolean isUpdateTypeAllowed(int appUpdateType);

    public abstract int availableVersionCode();
}
