/*
 * Turns GraphQL season query results for players, teams and tournaments into domain season models.
 * The public methods each take one query result and share the private mapCurrentSeason. That
 * helper builds a short season model and decides whether a season is still running by comparing
 * its parsed end date with the current clock. In the player and team stage lists, tournament names
 * fall back from the tag's interface title to the tag title to the raw tournament name. Every
 * public method returns null for null input, and some also return null when filtering leaves
 * nothing.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.season.PlayerSeasonsAndTournaments
import com.valvorix.common.common_models.domain.season.RosterYear
import com.valvorix.common.common_models.domain.season.SeasonData
import com.valvorix.common.common_models.domain.season.SeasonIdName
import com.valvorix.common.common_models.domain.season.SeasonOfTournamentShortModel
import com.valvorix.common.common_models.domain.season.SeasonOption
import com.valvorix.common.common_models.domain.season.TeamSeasonsAndTournaments
import com.valvorix.common.common_utils.date.DateParser
import com.valvorix.core.core_network.GetPlayerSeasonsForStatQuery
import com.valvorix.core.core_network.GetTeamRosterYearsQuery
import com.valvorix.core.core_network.GetTeamSeasonsAndTournamentsQuery
import com.valvorix.core.core_network.GetTeamSeasonsQuery
import com.valvorix.core.core_network.GetTournamentSeasonsQuery
import com.valvorix.core.core_network.fragment.HomeTournamentAndSeasonFragment
import com.valvorix.core.core_network.fragment.SeasonTournamentFragment

class SeasonMapper2(
    private val dateFormat: DateParser
) {
    /**
     * True only for the exact empty string; null gives false.
     */
    private fun isEmptyString(str: String?): Boolean = str == ""

    fun mapSeasonData(statPlayer: GetPlayerSeasonsForStatQuery.Stat_player?): PlayerSeasonsAndTournaments? {
        if (statPlayer == null) return null
        // The club's home tournament is preferred. The national team's is used only when the club
        // or its fragment is missing.
        val home = statPlayer.currentClub?.homeTournamentAndSeasonFragment
            ?: statPlayer.currentNational?.homeTournamentAndSeasonFragment
        val homeTournamentName = home?.homeTournamentTeamSeasonRaw?.name
        // Only the first season in the home tournament's list is treated as the current one.
        val currentSeasonRaw = home
            ?.homeTournamentTeamSeasonRaw
            ?.seasons
            ?.firstOrNull()
            ?.seasonTournamentFragment
        val currentSeason = mapCurrentSeason(currentSeasonRaw)

        // A season whose tournament list is empty is dropped. If no season remains, the method
        // returns null, even when a home tournament was found.
        val seasons = statPlayer.seasons.mapNotNull { rawSeason ->
            rawSeason.seasonWithTournaments.map { it ->
                SeasonIdName(
                    id = it.id,
                    name = it.tournament.tag?.extra?.onTagTournamentExtra?.interfaceTitle?.defaultValue
                        ?: it.tournament.tag?.title?.defaultValue ?: it.tournament.name
                )
            }.takeIf { it.isNotEmpty() }?.let {
                SeasonData(
                    name = rawSeason.name,
                    startDate = rawSeason.startDate,
                    endDate = rawSeason.endDate,
                    tournaments = it
                )
            }
        }.takeIf { it.isNotEmpty() } ?: return null
        return PlayerSeasonsAndTournaments(
            seasonsAndTournaments = seasons,
            homeTournament = currentSeason,
            homeSeason = homeTournamentName
        )
    }

    /**
     * Uses the same first-season selection as mapSeasonData on a fragment passed in directly.
     * Returns null when any link in the chain is missing.
     */
    fun mapLatestSeason(home: HomeTournamentAndSeasonFragment?): SeasonOfTournamentShortModel? {
        val currentSeasonRaw = home
            ?.homeTournamentTeamSeasonRaw
            ?.seasons
            ?.firstOrNull()
            ?.seasonTournamentFragment
        val currentSeason = mapCurrentSeason(currentSeasonRaw)
        return currentSeason
    }

    /**
     * Copies each roster year field by field. An empty input list gives an empty list, not null.
     */
    fun mapStatisticItems(rosterSeasons: List<GetTeamRosterYearsQuery.RosterYear>?): List<RosterYear>? {
        return rosterSeasons?.map {
            RosterYear(
                name = it.year,
                shortName = it.shortName,
                endDate = it.endDate,
            )
        }
    }

    /**
     * Tournaments whose isFriendly is the empty string are skipped unless anyStages is true, and a
     * null anyStages counts as not true. For example, isFriendly "" with anyStages null is
     * dropped, but the same tournament with anyStages true is kept. Seasons left without
     * tournaments are dropped, and an empty overall result becomes null.
     */
    fun mapStages(scoreTeam: GetTeamSeasonsQuery.StatTeam?, anyStages: Boolean?): List<SeasonData>? {
        return scoreTeam?.let {
            it.seasons.mapNotNull { rawSeason ->
                rawSeason.tournaments.mapNotNull { it ->
                    if (isEmptyString(it.tournament.isFriendly) && anyStages != true) {
                        null
                    } else {
                        SeasonIdName(
                            id = it.id,
                            name = it.tournament.tag?.extra?.onTagTournamentExtra?.interfaceTitle?.defaultValue
                                ?: it.tournament.tag?.title?.defaultValue
                                ?: it.tournament.name
                        )
                    }
                }.takeIf { it.isNotEmpty() }?.let {
                    SeasonData(
                        name = rawSeason.name,
                        startDate = rawSeason.startDate,
                        endDate = rawSeason.endDate,
                        tournaments = it
                    )
                }
            }.takeIf { it.isNotEmpty() }
        }
    }

    /**
     * The home tournament name and its first season come from the homeTournamentTeamSeasonRaw
     * chain. The other seasons become a map from season name to its mapped tournaments.
     */
    fun mapGroupedSeasonData(statTeam: GetTeamSeasonsAndTournamentsQuery.StatTeam?): TeamSeasonsAndTournaments? {
        return statTeam?.let { source ->
            val rawTournament = source.homeTournamentTeamSeasonRaw
            val currentTournament = rawTournament.homeTournamentTeamSeasonRaw?.name
            val currentSeasonRaw = rawTournament
                .homeTournamentTeamSeasonRaw
                ?.seasons
                ?.firstOrNull()
                ?.seasonTournamentFragment
            val currentSeason = mapCurrentSeason(currentSeasonRaw)

            // Only seasons with a name and at least one mapped tournament are kept
            val seasons = mutableMapOf<String, List<SeasonOfTournamentShortModel>>()
            source.seasons.map { rawSeason ->
                val tournaments = rawSeason.tournaments.mapNotNull {
                    mapCurrentSeason(it.eventFragment)
                }
                // Seasons that share a name overwrite each other in the map, so the last one in
                // source order wins.
                if (tournaments.isNotEmpty() && rawSeason.name.isNotEmpty()) {
                    seasons[rawSeason.name] = tournaments
                }
            }

            TeamSeasonsAndTournaments(
                homeSeason = currentTournament,
                homeTournament = currentSeason,
                seasonsAndTournaments = seasons
            )
        }
    }

    /**
     * tournamentTagId falls back to an empty string when the tag is missing. The name uses the tag
     * title, then the tournament name. seasonIsNotFinished is true only when the end date parses
     * to a time later than now. If parseToDate returns null, it is false.
     */
    private fun mapCurrentSeason(statData: SeasonTournamentFragment?): SeasonOfTournamentShortModel? = statData?.let {
        SeasonOfTournamentShortModel(
            tournamentSeasonId = it.id,
            tournamentTagId = it.tournament.tag?.id ?: "",
            tournamentName = it.tournament.tag?.title?.defaultValue
                ?: it.tournament.name,
            tournamentId = it.tournament.id,
            seasonIsNotFinished = dateFormat.parseToDate(it.endDate)?.time?.let {
                System.currentTimeMillis() < it
            } ?: false

        )
    }

    /**
     * Null entries in the season list are skipped. flag follows the same end-date rule as
     * mapCurrentSeason: an end date one day ahead gives true, and yesterday gives false.
     */
    fun mapSeasonRounds(rawSeasons: GetTournamentSeasonsQuery.Stat_tournament?): List<SeasonOption>? {
        return rawSeasons?.seasons?.mapNotNull {
            it?.let {
                SeasonOption(
                    id = it.id,
                    name = it.shortName,
                    flag = dateFormat.parseToDate(it.endDate)?.time?.let {
                        System.currentTimeMillis() < it
                    } ?: false
                )
            }
        }
    }
}
