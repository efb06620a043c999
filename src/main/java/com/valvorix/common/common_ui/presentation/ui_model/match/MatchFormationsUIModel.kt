package com.valvorix.common.common_ui.presentation.ui_model.match

import com.valvorix.common.common_models.domain.FeedItem

/**
 * The only var in this file, so playersInFormations can be swapped after construction, and a null
 * list is allowed.
 */
data class MatchFormationsUIModel(
    override val id: String,
    val homeTeamLogo: String,
    val awayTeamLogo: String,
    val homeTeamFormationName: String,
    val awayTeamFormationName: String,
    var playersInFormations: List<PlayerInFormationUIModel>?
) : FeedItem(id)

/** The formations field, as the mappers and screens name it. */
typealias MatchFormations = MatchFormationsUIModel
