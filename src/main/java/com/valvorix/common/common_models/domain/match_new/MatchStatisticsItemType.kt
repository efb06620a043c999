/*
 * Kinds of match statistics that MatchStatisticsItemModel pairs with home and away integer values.
 * They cover possession, chances, crosses, shots, fouls, set pieces, penalties, cards and passing.
 */
package com.valvorix.common.common_models.domain.match_new

enum class MatchStatisticsItemType {
    POSSESSION,
    TOTAL_ATT_ASSIST,
    BIG_CHANCE_CREATED,
    BIG_CHANCE_SCORED,
    TOTAL_CROSS,
    ATT_FASTBREAK,
    SHOTS,
    SAVED,
    SHOTS_ON_TARGET,
    SHOTS_OFF_TARGET,
    SHOTS_BLOCKED,
    FOULS,
    CORNER_KICKS,
    FOULS_KICKS,
    OFFSIDE,
    GOAL_KICKS,
    OWN_GOALS,
    PENALTIES_SCORED,
    MISSED_PENALTIES,
    THROWING_BALL,
    YELLOW_CARDS,
    RED_CARDS,
    PASS_ACCURACY,
    TOTAL_PASS
}
