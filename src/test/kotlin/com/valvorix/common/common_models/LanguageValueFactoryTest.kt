/*
 * Checks how a language code maps to a LanguageValue. Exact lower-case codes match; anything else
 * gives the default argument, which is English when none is passed.
 */
package com.valvorix.common.common_models

import com.valvorix.common.common_models.domain.settings.LanguageValue
import com.valvorix.common.common_models.domain.settings.LanguageValueFactory
import org.junit.Assert.assertEquals
import org.junit.Test

class LanguageValueFactoryTest {

    @Test
    fun findsTheLanguageByItsExactCode() {
        assertEquals(LanguageValue.DE, LanguageValueFactory.findByLanguageCode(languageCode = "de"))
        assertEquals(LanguageValue.UK, LanguageValueFactory.findByLanguageCode(languageCode = "uk"))
    }

    @Test
    fun anUnknownOrWronglyCasedCodeFallsBackToTheDefaultThenEnglish() {
        // Upper-case DE is not matched, so the lookup is case-sensitive.
        assertEquals(LanguageValue.EN, LanguageValueFactory.findByLanguageCode(languageCode = "DE"))
        // GB matches no value and falls back to English.
        assertEquals(LanguageValue.EN, LanguageValueFactory.findByLanguageCode(languageCode = "GB"))
        assertEquals(
            LanguageValue.RU,
            LanguageValueFactory.findByLanguageCode(languageCode = "xx", default = LanguageValue.RU)
        )
    }
}
