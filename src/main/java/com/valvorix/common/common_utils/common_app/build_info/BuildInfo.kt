package com.valvorix.common.common_utils.common_app.build_info

import android.os.Build

/**
 * Singleton holder for SDK level checks; the level is read once at class load.
 */
object BuildInfo {

    /**
     * Captured once, so both checks compare against the same value for the process lifetime.
     */
    private val sdkVersion = Build.VERSION.SDK_INT

    /**
     * Inclusive: true when the device SDK equals the given version.
     */
    fun isAtLeast(version: Int): Boolean = sdkVersion >= version

    /**
     * Inclusive: true when the device SDK equals the given version.
     */
    fun isAtMost(version: Int): Boolean = sdkVersion <= version
}
