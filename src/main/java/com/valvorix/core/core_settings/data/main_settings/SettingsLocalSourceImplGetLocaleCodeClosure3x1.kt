package com.valvorix.core.core_settings.data.main_settings

import com.valvorix.common.common_models.domain.settings.LanguageSettings
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that stores the language as a locale code; the passed scope is not used.
 */
internal class SettingsLocalSourceImplGetLocaleCodeClosure3x1(
    private val settingsLocalSource: SettingsLocalSourceImpl,
    private val language: LanguageSettings,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Delegates to setLocaleCode with the language value of the given settings.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        settingsLocalSource.setLocaleCode(language.value)
    }
}
