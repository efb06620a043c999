/*
 * Enumerates player statistic kinds as bare keys with no data of their own; ordinals follow
 * declaration order, so reordering the constants shifts them.
 */
package com.valvorix.common.common_models.domain.statistics

enum class PlayerStatAttribute {
    ACCURATE_PASSES_PCT,
    GOALS_AND_ASSISTS,
    TOTAL_GOALS,
    TOTAL_ASSISTS,
    TOTAL_ATT_ASSIST,
    TOTAL_CLEAN_SHEET,
    TOTAL_MINS_PLAYED,
    TOTAL_ATT_PEN_GOAL,
    TOTAL_ATT_FREE_KICK_GOAL,
    TOTAL_GOALS_CONCEDED,
    TOTAL_GOOD_HIGH_CLAIM,
    TOTAL_PUNCHES,
    TOTAL_ACCURATE_LONG_BALLS,
    TOTAL_WON_CONTEST,
    TOTAL_WAS_FOULED,
    TOTAL_FOULS,
    TOTAL_RED_CARD,
    TOTAL_YELLOW_CARD,
    TOTAL_ACCURATE_CROSS,
    TOTAL_ACCURATE_FWD_ZONE_PASS,
    TOTAL_CHALLENGE_LOST,
    TOTAL_DUELS_LOST,
    TOTAL_DUELS_WON,
    TOTAL_SUB_ON,
    TOTAL_SAVES,
    TOTAL_SCORING_ATT,
    TOTAL_AERIAL_WON,
    TOTAL_INTERCEPTION,
    TOTAL_WON_TACKLE,
    TOTAL_CLEARANCE,
    TOTAL_OFFSIDE,
    /**
     * Declared last, so it has the highest ordinal; constants added after it leave the existing
     * ordinals unchanged.
     */
    MINUTES_PLAYED_PER_GOAL
}
