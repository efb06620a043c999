/*
 * Sums a player's key statistics over every club entry of a season into one PlayerKeyStatistic,
 * with the field position mapped by commonMapper. Entries whose team type is not "club", and null
 * entries, are ignored.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.player.PlayerKeyStatistic
import com.valvorix.core.core_network.fragment.PlayerKeyStatisticFragment

class PlayerSeasonMapper(
    private val commonMapper: CommonMapper
) {
    fun mapSeasonStats(keyStatistic: PlayerKeyStatisticFragment?, season: String): PlayerKeyStatistic {
        // Each total starts as null and stays null when there is no club entry, so missing data
        // stays distinct from zero.
        var matchesPlayed: Int? = null
        var goalsScored: Int? = null
        var assists: Int? = null
        var cleanSheet: Int? = null
        var saves: Int? = null
        var goalsConceded: Int? = null
        keyStatistic?.stat?.filter { it?.team?.type == "club" }
            ?.filterNotNull()?.forEach {
            // The first entry seeds each total and later entries are added to it; for example, 10
            // and 12 matches played give 22.
            matchesPlayed = matchesPlayed?.plus(it.matchesPlayed) ?: it.matchesPlayed
            goalsScored = goalsScored?.plus(it.goalsScored) ?: it.goalsScored
            assists = assists?.plus(it.assists) ?: it.assists
            cleanSheet = cleanSheet?.plus(it.cleanSheet) ?: it.cleanSheet
            goalsConceded = goalsConceded?.plus(it.goalsConceded) ?: it.goalsConceded
            // Saves can be null per entry: once a total exists, a null entry adds 0; before that,
            // the total stays null until an entry with saves sets it.
            saves = if (saves != null) saves!! + (it.saves ?: 0) else it.saves
        }
        return PlayerKeyStatistic(
            seasonName = season,
            playersPosition = commonMapper.toPlayersPosition(keyStatistic?.fieldPosition),
            matchesPlayed = matchesPlayed,
            goalsScored = goalsScored,
            assists = assists,
            cleanSheet = cleanSheet,
            saves = saves,
            goalsConceded = goalsConceded
        )
    }
}
