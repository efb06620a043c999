package com.valvorix.features.match.feature_match_main.presentation.screen.state

import com.valvorix.common.common_models.domain.match_new.MatchTab
import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType

/**
 * The match screen: the match, the tabs it has and whether they are still loading or failed.
 */
data class MatchMainScreenState(
    val matchId: String = "",
    val pages: List<MatchTab> = emptyList(),
    val loadState: LoadUIStateType = LoadUIStateType.LOADING,
)
