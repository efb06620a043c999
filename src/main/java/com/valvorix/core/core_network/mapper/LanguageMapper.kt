/*
 * Converts a locale code string into the network layer's Language or LanguageID enum. It matches
 * the code against the languageCode of each LanguageValue entry and falls back to EN for any code
 * not listed. All three methods use the same nine-language table and differ only in the target
 * type and in how they handle null.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.settings.LanguageValue
import com.valvorix.core.core_network.type.Language
import com.valvorix.core.core_network.type.LanguageID

/**
 * Мапинг кода языка на тип Language
 */
class LanguageMapper {

    /**
     * Matching is exact string equality in the when, so any code that equals no
     * LanguageValue.languageCode, including one that differs only in letter case, yields
     * Language.EN.
     */
    fun toLanguage(localeCode: String): Language = when (localeCode) {
        LanguageValue.RU.languageCode -> Language.RU
        LanguageValue.BE.languageCode -> Language.BE
        LanguageValue.UK.languageCode -> Language.UK
        LanguageValue.EN.languageCode -> Language.EN
        LanguageValue.ES.languageCode -> Language.ES
        LanguageValue.DE.languageCode -> Language.DE
        LanguageValue.FR.languageCode -> Language.FR
        LanguageValue.IT.languageCode -> Language.IT
        LanguageValue.AR.languageCode -> Language.AR
        else -> Language.EN
    }

    /**
     * Same table as toLanguage but producing LanguageID; both tables need the same entries for the
     * two results to agree.
     */
    fun toLanguageId(localeCode: String): LanguageID = when (localeCode) {
        LanguageValue.RU.languageCode -> LanguageID.RU
        LanguageValue.BE.languageCode -> LanguageID.BE
        LanguageValue.UK.languageCode -> LanguageID.UK
        LanguageValue.EN.languageCode -> LanguageID.EN
        LanguageValue.ES.languageCode -> LanguageID.ES
        LanguageValue.DE.languageCode -> LanguageID.DE
        LanguageValue.FR.languageCode -> LanguageID.FR
        LanguageValue.IT.languageCode -> LanguageID.IT
        LanguageValue.AR.languageCode -> LanguageID.AR
        else -> LanguageID.EN
    }

    /**
     * Returns null only when s is null; any non-null string still yields a Language, with unknown
     * codes becoming EN exactly as in toLanguage.
     */
    fun toLanguageOrNull(s: String?): Language? = s?.let {
        when (it) {
            LanguageValue.RU.languageCode -> Language.RU
            LanguageValue.BE.languageCode -> Language.BE
            LanguageValue.UK.languageCode -> Language.UK
            LanguageValue.EN.languageCode -> Language.EN
            LanguageValue.ES.languageCode -> Language.ES
            LanguageValue.DE.languageCode -> Language.DE
            LanguageValue.FR.languageCode -> Language.FR
            LanguageValue.IT.languageCode -> Language.IT
            LanguageValue.AR.languageCode -> Language.AR
            else -> Language.EN
        }
    }
}
