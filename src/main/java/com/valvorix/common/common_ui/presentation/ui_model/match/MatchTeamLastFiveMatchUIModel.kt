package com.valvorix.common.common_ui.presentation.ui_model.match

/**
 * Unlike feed items, this model is not a FeedItem, so its id is a plain public field.
 */
data class MatchTeamLastFiveMatchUIModel(
    val id: String,
    val date: String,
    val homeTeam: MatchTeamLastFiveTeamUIModel,
    val awayTeam: MatchTeamLastFiveTeamUIModel,
    val penaltyScore: String,
)

/** A match of a team's last five, as the results row names it. */
typealias MatchLastResultUIModel = MatchTeamLastFiveMatchUIModel
