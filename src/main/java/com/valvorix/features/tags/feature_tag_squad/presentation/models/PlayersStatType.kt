/*
 * Tags which statistic a header or cell holds; the loan table uses only age, weight, height, time
 * in team and trophies.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.models

enum class PlayersStatType {
    AGE,
    TIME_IN_TEAM_IN_YEARS,
    TROPHIES,
    HEIGHT,
    WEIGHT,
    MATCHES,
    GOALS_CONCEDED,
    CLEAN_SHEET,
    SAVES,
    GOALS_SCORED,
    ASSISTS,
    DUELS_WON_PERCENTAGE,
    RED_CARDS,
    YELLOW_CARDS,
    CREATED_MOMENTS,
}
