/*
 * Declares the settings operations the main activity calls. All but getLanguages and
 * resetPushSettings suspend, so only those two can be called outside a coroutine.
 */
package com.valvorix.common.common_main.domain.interactor

import com.valvorix.common.common_models.domain.settings.LanguageSettings
import com.valvorix.common.common_models.domain.settings.LanguageValue
import com.valvorix.core.core_settings.domain.models.AppStartupModel

/** The main screen's settings: language, theme, start-up data and session flags. */
interface MainActivityInteractor {

    suspend fun setLanguage(value: LanguageValue)

    suspend fun resetLanguage()

    suspend fun setDarkMode(isDarkMode: Boolean)

    suspend fun loadStartupData(): AppStartupModel

    suspend fun updateSettings()

    suspend fun isDarkMode(): Boolean

    fun getLanguages(): List<LanguageSettings>

    suspend fun isLanguagePopupShown(): Boolean

    /**
     * The session counter comes back as a String, not a number.
     */
    suspend fun getSessionCounter(): String

    fun resetPushSettings()

    suspend fun setSessionStartedRelatedSettings()

    suspend fun isNotificationPermissionRequested(): Boolean
}
