/*
 * Stand-in, not library code: Play Core's result of an update check.
 */
package com.google.android.play.core.appupdate;

public final class AppUpdateInfo {

    private final int updateAvailability;

    public AppUpdateInfo(int updateAvailability) {
        this.updateAvailability = updateAvailability;
    }

    /** One of the constants in com.google.android.play.core.install.model.UpdateAvailability. */
    public int updateAvailability() {
        return updateAvailability;
    }
}
