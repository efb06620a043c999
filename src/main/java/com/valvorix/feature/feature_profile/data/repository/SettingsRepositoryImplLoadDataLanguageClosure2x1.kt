package com.valvorix.feature.feature_profile.data.repository

import com.valvorix.common.common_models.domain.settings.LanguageValue
import com.valvorix.common.common_models.domain.settings.LanguageValueFactory
import kotlinx.coroutines.CoroutineScope

class SettingsRepositoryImplLoadDataLanguageClosure2x1(
    private val repository: SettingsRepositoryImpl
) : suspend (CoroutineScope) -> LanguageValue? {
    // Combines the stored language code with the value of the first selected language, if any
    override suspend operator fun invoke(scope: CoroutineScope): LanguageValue? {
        val languageCode: String = repository.settingsLocalSource.getLocaleCode()
        // If no language is selected, the second argument is null; the stored code is read first,
        // before the provider is asked.
        return LanguageValueFactory.findByLanguageCode(
            languageCode,
            repository.languagesProvider.currentSettings?.value
        )
    }
}
