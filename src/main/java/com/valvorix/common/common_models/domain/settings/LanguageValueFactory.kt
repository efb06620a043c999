package com.valvorix.common.common_models.domain.settings

// Falls back to the given default, or to English when no language matches.
fun String.findByLanguageCode(default: LanguageValue? = null): LanguageValue =
    LanguageValue.entries.find { this == it.languageCode } ?: default ?: LanguageValue.EN
