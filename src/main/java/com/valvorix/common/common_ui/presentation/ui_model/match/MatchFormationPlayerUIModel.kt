package com.valvorix.common.common_ui.presentation.ui_model.match

import com.valvorix.common.common_models.domain.FeedItem

/**
 * playerX and playerY are Doubles holding position; startingInPrevMatch is nullable, so it can be
 * unknown as well as true or false.
 */
data class MatchFormationPlayerUIModel(
    override val id: String,
    val tagId: String,
    val name: String,
    val playerNumber: String,
    val playerX: Double,
    val playerY: Double,
    val hasBeenChanged: Boolean,
    val goalEvents: List<MatchFormationPlayerGoalUIModel>,
    val cardEvents: List<MatchFormationPlayerSubCardUIModel>,
    val isHomeTeam: Boolean,
    val startingInPrevMatch: Boolean?,
    val isCaptain: Boolean,
) : FeedItem(id = id)

/** A player placed on the formations field, as the field view names it. */
typealias FormationPlayerUIModel = MatchFormationPlayerUIModel

/** A player placed on the formations field, as the formations model names it. */
typealias PlayerInFormationUIModel = MatchFormationPlayerUIModel
