/*
 * Provides language settings with English as the only available option; the current setting is
 * derived from the device locale, with the English default as the fallback.
 */
package org.talnotix.arsenal.language

import com.valvorix.common.common_models.domain.settings.LanguageSettings
import com.valvorix.common.common_models.domain.settings.LanguageValue
import com.valvorix.common.common_models.domain.settings.LanguageValueFactory
import com.valvorix.common.common_utils.language.LanguageSettings as LanguageSettingsProvider
import java.util.Locale

class LanguageRepositoryImpl : LanguageSettingsProvider {

    /**
     * Single shared instance behind both the available-languages list and the fallback; its
     * leading flag is set to true explicitly.
     */
    private val defaultSettings =
        LanguageSettings(true, LanguageValue.EN)

    override fun getDefaultSettings(): LanguageSettings {
        // The leading flag keeps its constructor default here
        return LanguageSettings(value = LanguageValue.EN)
    }

    override fun getCurrentSettings(): LanguageSettings {
        val currentLanguage = Locale.getDefault().language
        val languageCode = LanguageValueFactory.findByLanguageCode(currentLanguage, null)
        // With defaultSettings as the only list entry, both branches return that same object.
        return getAvailableLanguages().find { it.value == languageCode } ?: defaultSettings
    }

    override fun getAvailableLanguages(): List<LanguageSettings> {
        return listOf(defaultSettings)
    }
}
