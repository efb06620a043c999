/*
 * Turns the saved profile settings and the available languages into the rows for the screen. It
 * keeps the order of the language list and marks a row selected when its value equals the saved
 * language. Every row gets a bottom divider and no top divider.
 */
package com.valvorix.feature.feature_profile.presentation.screen.language.state

import com.valvorix.common.common_models.domain.settings.LanguageSettings
import com.valvorix.common.common_ui.presentation.ui_model.language.AppLanguageUIModel
import com.valvorix.feature.feature_profile.domain.model.ProfileSettings

class SelectLanguageScreenStateReducer {

    fun reduce(
        screenState: SelectLanguageScreenState,
        settings: ProfileSettings,
        appLanguageModels: List<LanguageSettings>,
    ): SelectLanguageScreenState {
        val list = appLanguageModels.map { languageSettings ->
            val selected = languageSettings.value == settings.language
            AppLanguageUIModel(
                value = languageSettings.value,
                selected = selected,
                hasTopDivider = false,
                hasBottomDivider = true
            )
        }
        // copy swaps only the row list and keeps any other fields of the incoming state.
        return screenState.copy(renderItems = list)
    }
}
