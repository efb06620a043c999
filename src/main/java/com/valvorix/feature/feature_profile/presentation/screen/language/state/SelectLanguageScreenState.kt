/*
 * Holds the language rows the selection screen renders; the list is empty until data loads.
 */
package com.valvorix.feature.feature_profile.presentation.screen.language.state

import com.valvorix.common.common_ui.presentation.ui_model.language.AppLanguageUIModel

data class SelectLanguageScreenState(
    val renderItems: List<AppLanguageUIModel> = emptyList(),
)
