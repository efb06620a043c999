package com.valvorix.common.common_ui.presentation.ui_model.match

data class MatchEventUIModel(
    val id: String,
    val isHomeSide: Boolean?,
    val matchTime: String,
    val selected: Boolean,
    val text: String = "",
    val type: Type
) {
    enum class Type {
        RED_CARD,
        YELLOW_CARD,
        RED_AFTER_YELLOW,
        MATCH_START,
        MATCH_END,
        EXTRA_TIME,
        PENALTY_SHOOTOUT,
        BREAK,
        SUBSTITUTION,
        GOAL,
        OWN_GOAL,
        PENALTY_GOAL
    }
}

/** An event of the events overview line, as the events widget names it. */
typealias MatchEventsWidgetOverviewGroupUIModel = MatchEventUIModel
