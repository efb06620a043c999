/*
 * Writes German as the stored locale before any start, then launches. It checks both the JVM
 * default locale and the activity's configuration.
 */
package com.valvorix.common.common_main

import com.valvorix.common.common_models.domain.settings.LanguageValue
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.talnotix.arsenal.AppRun
import org.talnotix.arsenal.appSettings

/** A language chosen in the settings is the app's language from the next start on. */
@RunWith(RobolectricTestRunner::class)
class LanguageStartTest {

    @Test
    fun storedLanguageAppliesAtStart() {
        // Stored before the start that AppRun makes (the app's settings component, as App built it).
        val settings = appSettings()
        // runBlocking waits for the write, so it is in place before AppRun starts the app.
        runBlocking { settings.mainSettingsRepository.setLocaleCode(LanguageValue.DE) }

        val run = AppRun().launch(onboardingShown = true)
        assertEquals("de", Locale.getDefault().language)
        // The first locale of the resources must match as well as the default Locale.
        assertEquals("de", run.activity.resources.configuration.locales[0].language)
    }
}
