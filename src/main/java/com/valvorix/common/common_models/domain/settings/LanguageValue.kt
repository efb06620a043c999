/*
 * Lists the supported languages, each pairing a lowercase language code with an uppercase country
 * code.
 */
package com.valvorix.common.common_models.domain.settings

/**
 * LanguageValueFactory matches languageCode exactly, case included, so a duplicate code would
 * resolve to the earlier entry.
 */
enum class LanguageValue(val languageCode: String, val countryCode: String) {
    UK(languageCode = "uk", countryCode = "UA"),
    RU(languageCode = "ru", countryCode = "RU"),
    BE(languageCode = "be", countryCode = "BY"),
    EN(languageCode = "en", countryCode = "GB"),
    DE(languageCode = "de", countryCode = "DE"),
    ES(languageCode = "es", countryCode = "ES"),
    FR(languageCode = "fr", countryCode = "FR"),
    IT(languageCode = "it", countryCode = "IT"),
    AR(languageCode = "ar", countryCode = "AR"),
}
