/*
 * Declares suspending season lookups for players, tournaments, teams and matches. Each is keyed by
 * id strings and returns seasons with tournaments, season options, roster years, season data or a
 * season id.
 */
package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.season.PlayerSeasonsAndTournaments
import com.valvorix.common.common_models.domain.season.RosterYear
import com.valvorix.common.common_models.domain.season.SeasonData
import com.valvorix.common.common_models.domain.season.SeasonOfTournamentShortModel
import com.valvorix.common.common_models.domain.season.SeasonOption
import com.valvorix.common.common_models.domain.season.TeamSeasonsAndTournaments
import com.valvorix.core.core_network.models.TeamFlags

interface SeasonNetworkSource {

    suspend fun fetchPlayerSeasons(id: String): PlayerSeasonsAndTournaments

    /**
     * extraSeasonId is passed along with the tournament and tag ids.
     */
    suspend fun loadSeasons(tournamentId: String, tagId: String, extraSeasonId: String): List<SeasonOption>

    suspend fun getSeasonsAndTournaments(seasonId: String, language: String): TeamSeasonsAndTournaments

    suspend fun getRosterYears(queryId: String): List<RosterYear>

    suspend fun getHomeTournamentAndSeason(seasonId: String): SeasonOfTournamentShortModel

    /**
     * Returns only a season id string for a match, the same shape as the seasonId other calls here
     * take.
     */
    suspend fun getMatchSeasonId(matchId: String): String

    /**
     * Takes a TeamFlags object plus a string, rather than a single id.
     */
    suspend fun getTeamSeasons(intension: TeamFlags, firstIntension: String): List<SeasonData>
}
