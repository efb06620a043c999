/*
 * Holds a team's recent results as a FeedItem, with MatchResultState values, per-match models and
 * a background type.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match

import com.valvorix.common.common_models.domain.MatchResultState

import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_models.domain.FeedItem

/**
 * results and matches are separate lists, and nothing here keeps their lengths equal.
 */
data class MatchTeamLastFiveResultsUIModel(
    override val id: String,
    val results: List<MatchResultState>,
    val matches: List<MatchTeamLastFiveMatchUIModel>,
    val backgroundMainType: BackgroundMainType,
) : FeedItem(id = id)
