package com.valvorix.common.common_models.domain.settings

object LanguageValueFactory {
    // Falls back to the given default, or to English when no language matches.
    fun findByLanguageCode(languageCode: String, default: LanguageValue? = null): LanguageValue =
        LanguageValue.entries.find { languageCode == it.languageCode } ?: default ?: LanguageValue.EN
}
