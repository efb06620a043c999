package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.settings.LanguageValue
import com.valvorix.core.core_network.type.Language
import com.valvorix.core.core_network.type.LanguageID

/**
 * Мапинг кода языка на тип Language
 */
class LanguageMapper {

    /**
     * Unrecognised codes fall back to English.
     */
    fun toLanguage(localeCode: String): Language = when (localeCode) {
        LanguageValue.RU.code -> Language.RU
        LanguageValue.BE.code -> Language.BE
        LanguageValue.UK.code -> Language.UK
        LanguageValue.EN.code -> Language.EN
        LanguageValue.ES.code -> Language.ES
        LanguageValue.DE.code -> Language.DE
        LanguageValue.FR.code -> Language.FR
        LanguageValue.IT.code -> Language.IT
        LanguageValue.AR.code -> Language.AR
        else -> Language.EN
    }

    /**
     * Same mapping as toLanguage, but to LanguageID. Both fall back to English, and any new
     * language must be added to both.
     */
    fun toLanguageId(localeCode: String): LanguageID = when (localeCode) {
        LanguageValue.RU.code -> LanguageID.RU
        LanguageValue.BE.code -> LanguageID.BE
        LanguageValue.UK.code -> LanguageID.UK
        LanguageValue.EN.code -> LanguageID.EN
        LanguageValue.ES.code -> LanguageID.ES
        LanguageValue.DE.code -> LanguageID.DE
        LanguageValue.FR.code -> LanguageID.FR
        LanguageValue.IT.code -> LanguageID.IT
        LanguageValue.AR.code -> LanguageID.AR
        else -> LanguageID.EN
    }

    /**
     * Null input gives null. Any non-null unrecognised code still falls back to English, not null.
     */
    fun toLanguageOrNull(s: String?): Language? = s?.let {
        when (it) {
            LanguageValue.RU.code -> Language.RU
            LanguageValue.BE.code -> Language.BE
            LanguageValue.UK.code -> Language.UK
            LanguageValue.EN.code -> Language.EN
            LanguageValue.ES.code -> Language.ES
            LanguageValue.DE.code -> Language.DE
            LanguageValue.FR.code -> Language.FR
            LanguageValue.IT.code -> Language.IT
            LanguageValue.AR.code -> Language.AR
            else -> Language.EN
        }
    }
}
