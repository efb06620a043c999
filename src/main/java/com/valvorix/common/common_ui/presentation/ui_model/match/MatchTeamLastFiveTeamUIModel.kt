/*
 * Holds a team's id, score, logo and name, and is not a FeedItem.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match

data class MatchTeamLastFiveTeamUIModel(
    val id: String,
    val score: String,
    val logo: String,
    val name: String,
)
