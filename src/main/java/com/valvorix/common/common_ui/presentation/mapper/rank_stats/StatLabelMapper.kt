/*
 * Maps player and team statistic attributes to localized labels read through the injected
 * ResourceManager. The two methods are independent lookups with no shared state: each is a single
 * when over its enum, and a null attribute or any constant not listed falls to else and yields
 * null, which callers must handle. Several constants of the two enums resolve to the same string
 * resource, so a player stat and a team stat of the same kind show the same text.
 */
package com.valvorix.common.common_ui.presentation.mapper.rank_stats

import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute
import com.valvorix.common.common_models.domain.statistics.TeamStatAttribute
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_utils.resource_manager.ResourceManager

class StatLabelMapper(
    private val resourceManager: ResourceManager,
) {
    /**
     * Covers more player attributes than RankStatsMapper.getStatLabel. Where the two overlap, both
     * read the same resources except for assists and duels won.
     */
    fun getPlayerStatLabel(attribute: PlayerStatAttribute?): String? = when (attribute) {
        PlayerStatAttribute.ACCURATE_PASSES_PCT -> resourceManager.getString(R.string.stat_accurate_passes_pct)
        PlayerStatAttribute.GOALS_AND_ASSISTS -> resourceManager.getString(R.string.stat_goals_and_assists)
        PlayerStatAttribute.TOTAL_GOALS -> resourceManager.getString(R.string.stat_total_goals)
        // Reads stat_total_assists, whereas RankStatsMapper labels the same attribute from
        // rank_stat_total_assists, so the two can show different text for it.
        PlayerStatAttribute.TOTAL_ASSISTS -> resourceManager.getString(R.string.stat_total_assists)
        PlayerStatAttribute.TOTAL_ATT_ASSIST -> resourceManager.getString(R.string.stat_total_att_assist)
        PlayerStatAttribute.TOTAL_CLEAN_SHEET -> resourceManager.getString(R.string.stat_total_clean_sheet)
        PlayerStatAttribute.TOTAL_MINS_PLAYED -> resourceManager.getString(R.string.stat_total_mins_played)
        // Same split as assists: RankStatsMapper reads rank_stat_total_duels_won for this
        // attribute.
        PlayerStatAttribute.TOTAL_DUELS_WON -> resourceManager.getString(R.string.stat_total_duels_won)
        PlayerStatAttribute.TOTAL_ATT_PEN_GOAL -> resourceManager.getString(R.string.stat_total_att_pen_goal)
        PlayerStatAttribute.TOTAL_ATT_FREE_KICK_GOAL -> resourceManager.getString(R.string.stat_total_att_free_kick_goal)
        PlayerStatAttribute.TOTAL_GOALS_CONCEDED -> resourceManager.getString(R.string.stat_total_goals_conceded)
        PlayerStatAttribute.TOTAL_GOOD_HIGH_CLAIM -> resourceManager.getString(R.string.stat_total_good_high_claim)
        PlayerStatAttribute.TOTAL_ACCURATE_LONG_BALLS -> resourceManager.getString(R.string.stat_total_accurate_long_balls)
        PlayerStatAttribute.TOTAL_WON_CONTEST -> resourceManager.getString(R.string.stat_total_won_contest)
        PlayerStatAttribute.TOTAL_WAS_FOULED -> resourceManager.getString(R.string.stat_total_was_fouled)
        PlayerStatAttribute.TOTAL_FOULS -> resourceManager.getString(R.string.stat_total_fouls)
        PlayerStatAttribute.TOTAL_RED_CARD -> resourceManager.getString(R.string.stat_total_red_card)
        PlayerStatAttribute.TOTAL_YELLOW_CARD -> resourceManager.getString(R.string.stat_total_yellow_card)
        PlayerStatAttribute.TOTAL_ACCURATE_CROSS -> resourceManager.getString(R.string.stat_total_accurate_cross)
        PlayerStatAttribute.TOTAL_ACCURATE_FWD_ZONE_PASS -> resourceManager.getString(R.string.stat_total_accurate_fwd_zone_pass)
        PlayerStatAttribute.TOTAL_CHALLENGE_LOST -> resourceManager.getString(R.string.stat_total_challenge_lost)
        PlayerStatAttribute.TOTAL_DUELS_LOST -> resourceManager.getString(R.string.stat_total_duels_lost)
        PlayerStatAttribute.TOTAL_SUB_ON -> resourceManager.getString(R.string.stat_total_sub_on)
        PlayerStatAttribute.TOTAL_SAVES -> resourceManager.getString(R.string.stat_total_saves)
        PlayerStatAttribute.TOTAL_SCORING_ATT -> resourceManager.getString(R.string.stat_total_scoring_att)
        PlayerStatAttribute.TOTAL_AERIAL_WON -> resourceManager.getString(R.string.stat_total_aerial_won)
        PlayerStatAttribute.TOTAL_INTERCEPTION -> resourceManager.getString(R.string.stat_total_interception)
        PlayerStatAttribute.TOTAL_WON_TACKLE -> resourceManager.getString(R.string.stat_total_won_tackle)
        PlayerStatAttribute.TOTAL_CLEARANCE -> resourceManager.getString(R.string.stat_total_clearance)
        PlayerStatAttribute.TOTAL_OFFSIDE -> resourceManager.getString(R.string.stat_total_offside)
        // This is the last player case, so any attribute added to the enum but not listed here
        // reaches else and gets no label.
        PlayerStatAttribute.MINUTES_PLAYED_PER_GOAL -> resourceManager.getString(R.string.stat_minutes_played_per_goal)
        else -> null
    }

    /**
     * Team attributes share resource ids with the player list where the names match; for example,
     * TOTAL_GOALS reads stat_total_goals in both.
     */
    fun getTeamStatLabel(attribute: TeamStatAttribute?): String? = when (attribute) {
        TeamStatAttribute.TOTAL_GOALS -> resourceManager.getString(R.string.stat_total_goals)
        TeamStatAttribute.TOTAL_CLEAN_SHEET -> resourceManager.getString(R.string.stat_total_clean_sheet)
        // Goals conceded, cards, offsides, fouls and was-fouled read the same resources as the
        // player labels, so editing one of those strings changes both lists.
        TeamStatAttribute.TOTAL_GOALS_CONCEDED -> resourceManager.getString(R.string.stat_total_goals_conceded)
        TeamStatAttribute.TOTAL_RED_CARD -> resourceManager.getString(R.string.stat_total_red_card)
        TeamStatAttribute.TOTAL_YELLOW_CARD -> resourceManager.getString(R.string.stat_total_yellow_card)
        TeamStatAttribute.TOTAL_OFFSIDE -> resourceManager.getString(R.string.stat_total_offside)
        // TOTAL_PASS, TOTAL_ATTEMPTS_CONCEDED, TOTAL_CROSS and TOTAL_TOUCHES_IN_OPPOSITION_BOX
        // read resources that getPlayerStatLabel never uses; the player cross label reads
        // stat_total_accurate_cross instead.
        TeamStatAttribute.TOTAL_PASS -> resourceManager.getString(R.string.stat_total_pass)
        TeamStatAttribute.TOTAL_FOULS -> resourceManager.getString(R.string.stat_total_fouls)
        TeamStatAttribute.TOTAL_WAS_FOULED -> resourceManager.getString(R.string.stat_total_was_fouled)
        TeamStatAttribute.TOTAL_ATTEMPTS_CONCEDED -> resourceManager.getString(R.string.stat_total_attempts_conceded)
        TeamStatAttribute.TOTAL_CROSS -> resourceManager.getString(R.string.stat_total_cross)
        TeamStatAttribute.TOTAL_TOUCHES_IN_OPPOSITION_BOX -> resourceManager.getString(R.string.stat_total_touches_in_opposition_box)
        else -> null
    }
}
