/*
 * Resolves the app's current locale and language value, using the locale from the component
 * holder's languageHolder and falling back to the JVM default when the holder or its
 * languageHolder is null.
 */
package com.valvorix.common.common_utils.language

import com.valvorix.common.common_models.domain.settings.LanguageValueFactory
import com.valvorix.common.common_models.domain.settings.LanguageValue
import com.valvorix.common.common_utils.di.AppComponentHolder
import java.util.Locale

object LanguageManager {

    fun getCurrentLanguageValue(): LanguageValue {
        val language = getCurrentLocale().language
        // The lookup uses only the locale's language part, so "en-GB" and "en-US" map to the same
        // language value.
        return LanguageValueFactory.findByLanguageCode(languageCode = language)
    }

    fun getCurrentLocale(): Locale {
        return AppComponentHolder.getInstance()?.languageHolder?.getLocale() ?: Locale.getDefault()
    }
}
