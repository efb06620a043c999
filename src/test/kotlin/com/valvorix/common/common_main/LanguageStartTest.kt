package com.valvorix.common.common_main

import android.content.Context
import com.valvorix.common.common_models.domain.settings.LanguageValue
import com.valvorix.common.common_utils.coroutines.CoroutineScopes
import com.valvorix.common.common_utils.language.LanguageSettings
import com.valvorix.core.core_settings.di.CoreSettingsDependencies
import com.valvorix.core.core_settings.di.SettingsCoreComponent
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.talnotix.arsenal.AppRun

/** A language chosen in the settings is the app's language from the next start on. */
@RunWith(RobolectricTestRunner::class)
class LanguageStartTest {

    @Test
    fun storedLanguageAppliesAtStart() {
        // Stored before the start that AppRun makes (the app's settings component, as App built it).
        val scope = CoroutineScope(Dispatchers.IO)
        val settings = SettingsCoreComponent.getComponent(object : CoreSettingsDependencies {
            override fun getCoroutineDispatchers(): CoroutineScopes = object : CoroutineScopes {
                override fun getAppScope() = scope
                override fun getIoScope() = scope
            }
            override fun getContext(): Context = RuntimeEnvironment.getApplication()
            override fun getLanguageManager(): LanguageSettings = error("not read by the settings store")
        })
        runBlocking { settings.mainSettingsRepository.setLocaleCode(LanguageValue.DE) }

        val run = AppRun().launch(onboardingShown = true)
        assertEquals("de", Locale.getDefault().language)
        assertEquals("de", run.activity.resources.configuration.locales[0].language)
    }
}
