/*
 * Defines the one-off events for the language screen: restart with a Locale, or ask for restart
 * confirmation carrying the LanguageValue.
 */
package com.valvorix.feature.feature_profile.presentation.screen.language

import com.valvorix.common.common_models.domain.settings.LanguageValue
import java.util.Locale

sealed interface SelectLanguageSideEffect {

    data class RestartAppAndSetNewLocale(val locale: Locale) : SelectLanguageSideEffect

    data class ShowResetApplicationDialog(val languageValue: LanguageValue) : SelectLanguageSideEffect
}
