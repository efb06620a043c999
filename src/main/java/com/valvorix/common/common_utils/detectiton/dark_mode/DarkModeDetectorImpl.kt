/*
 * Caches a dark-mode flag read from Resources. On non-MiUi devices the flag is always off. On MiUi
 * it is taken from the system night bit, but only while the AppCompat night mode is unspecified;
 * otherwise the earlier cached value stays.
 */
package com.valvorix.common.common_utils.detectiton.dark_mode

import android.content.res.Configuration
import android.content.res.Resources
import androidx.appcompat.app.AppCompatDelegate

class DarkModeDetectorImpl(private val miUIDetector: MiUiDetector) : DarkModeDetector {

    private var cachedIsDarkMode: Boolean? = null

    override fun applyResources(resources: Resources) {
        if (!miUIDetector.isMiUi()) {
            cachedIsDarkMode = false
            return
        }

        // The system night flag is read only when no night mode was set explicitly
        val autoNightMode = AppCompatDelegate.getDefaultNightMode()
        val isAutoNightMode = autoNightMode == AppCompatDelegate.MODE_NIGHT_UNSPECIFIED
        if (!isAutoNightMode) {
            return
        }
        cachedIsDarkMode = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK ==
            Configuration.UI_MODE_NIGHT_YES
    }

    /**
     * Before any applyResources call the cache is null, which falls back to false.
     */
    override fun isDarkMode(): Boolean = cachedIsDarkMode ?: false

}
