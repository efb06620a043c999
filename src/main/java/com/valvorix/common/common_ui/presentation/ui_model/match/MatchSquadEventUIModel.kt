package com.valvorix.common.common_ui.presentation.ui_model.match

data class MatchSquadEventUIModel(
    val id: String,
    val playerId: String,
    val playerOutId: String = "",
    val matchTime: String,
    val type: Type
) {
    enum class Type {
        RED_CARD,
        YELLOW_CARD,
        RED_AFTER_YELLOW,
        SUBSTITUTION,
        GOAL,
        OWN_GOAL,
        INJURY
    }
}

/** An event of a line-up player (goal, card, substitution), as the line-up row names it. */
typealias PlayerEventUIModel = MatchSquadEventUIModel

/** A goal of a player on the formations field. */
typealias MatchFormationPlayerGoalUIModel = MatchSquadEventUIModel

/** A card or substitution of a player on the formations field. */
typealias MatchFormationPlayerSubCardUIModel = MatchSquadEventUIModel
