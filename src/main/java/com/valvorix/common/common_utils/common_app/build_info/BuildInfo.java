package com.valvorix.common.common_utils.common_app.build_info;

import android.os.Build;

/**
 * Singleton holder for SDK level checks; the level is read once at class load.
 */
public final class BuildInfo {

    private BuildInfo() {
    }

    /**
     * Captured once, so both checks compare against the same value for the process lifetime.
     */
    private static final int sdkVersion = Build.VERSION.SDK_INT;

    public static final BuildInfo INSTANCE = new BuildInfo();

    /**
     * Inclusive: true when the device SDK equals the given version.
     */
    public final boolean isAtLeast(final int version) {
        return BuildInfo.sdkVersion >= version;
    }

    /**
     * Inclusive: true when the device SDK equals the given version.
     */
    public final boolean isAtMost(final int version) {
        return BuildInfo.sdkVersion <= version;
    }
}
