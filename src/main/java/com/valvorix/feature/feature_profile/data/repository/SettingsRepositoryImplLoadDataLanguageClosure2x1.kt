package com.valvorix.feature.feature_profile.data.repository

import com.valvorix.common.common_models.domain.settings.LanguageValueFactory
import kotlinx.coroutines.CoroutineScope

class SettingsRepositoryImplLoadDataLanguageClosure2x1(
    private val repository: SettingsRepositoryImpl
) : suspend (CoroutineScope) -> Any? {
    // Combines the stored language code with the value of the first selected language, if any
    override suspend operator fun invoke(scope: CoroutineScope): Any? {
        val languageCode: String = repository.localSettingsSource.getLanguage()
        // If no language is selected, the second argument is null; the stored code is read first,
        // before the provider is asked.
        return LanguageValueFactory.create(
            languageCode,
            repository.languagesProvider.getLanguages().find { it.isSelected }?.languageValue
        )
    }
}
