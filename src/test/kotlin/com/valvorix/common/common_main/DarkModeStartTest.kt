/*
 * Stores the dark mode choice through the settings repository before launching, then reads
 * AppCompat's process-wide night mode.
 */
package com.valvorix.common.common_main

import androidx.appcompat.app.AppCompatDelegate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.talnotix.arsenal.AppRun

/** A dark theme the user chose in the settings turns night mode on at the next start. */
@RunWith(RobolectricTestRunner::class)
class DarkModeStartTest {

    @Test
    fun chosenDarkModeAppliesAtStart() {
        val run = AppRun()
        runBlocking {
            run.settings().mainSettingsRepository.setDarkMode(true)
            // The theme-changed mark is stored together with the value, and both are written
            // before the launch reads the settings.
            run.settings().mainSettingsRepository.setAppColorThemeChanged()
        }
        run.launch(onboardingShown = true)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }
}
