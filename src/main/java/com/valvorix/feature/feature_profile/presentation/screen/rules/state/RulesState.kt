package com.valvorix.feature.feature_profile.presentation.screen.rules.state

import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType

/**
 * Holds the load status and the loaded URL. NONE is both the initial value and the value after the
 * URL has been handed off.
 */
data class RulesState(
    val loadUIStateType: LoadUIStateType = LoadUIStateType.NONE,
    val url: String? = null
)
