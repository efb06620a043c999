/*
 * Casing helpers that depend on the current app language from LanguageManager.
 */
package com.valvorix.common.common_utils.extension

import com.valvorix.common.common_models.domain.settings.LanguageValue
import com.valvorix.common.common_utils.language.LanguageManager

fun String.capitalize(): String {
    if (isNotEmpty()) {
        val firstChar = this[0]
        return (
            if (firstChar.isLowerCase()) {
                // Titlecasing can yield more than one char, so the result may be longer than the
                // input.
                firstChar.titlecase(LanguageManager.getCurrentLocale())
            } else {
                firstChar.toString()
            }
            ) + substring(1)
    }
    return this
}

internal fun String.lowercaseForLanguage(): String = if (LanguageManager.getCurrentLanguageValue() != LanguageValue.DE) {
    // lowercase() is locale-invariant, and German text is returned unchanged.
    lowercase()
} else {
    this
}
