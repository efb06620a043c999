/*
 * Implements TeamsRepository by handing each team, season and statistics query to one of three
 * network sources, always inside resultHandler.handle, so every method returns the handler's
 * wrapped result. Requests that need a language read the locale code from settingsLocalSource on
 * each call, so a changed setting takes effect on the next request. No state is kept between
 * calls, and the methods can be called in any order.
 */
package com.valvorix.common.common_bl.teams.data

import android.util.Range
import com.valvorix.common.common_bl.teams.domain.TeamsRepository
import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute
import com.valvorix.common.common_models.domain.statistics.TeamStatAttribute
import com.valvorix.common.common_utils.result_api.map
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.models.TeamFlags
import com.valvorix.core.core_network.source.RangeSource
import com.valvorix.core.core_network.source.SeasonNetworkSource
import com.valvorix.core.core_network.source.StatisticsSource
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource

/**
 * The five dependencies are injected once and never reassigned. teamsNetworkSource serves the
 * per-team lookups, seasonNetworkSource the season and roster lookups, and statisticsNetworkSource
 * the ranking lists.
 */
class TeamsRepositoryImpl(
    private val seasonNetworkSource: SeasonNetworkSource,
    private val statisticsNetworkSource: StatisticsSource,
    private val teamsNetworkSource: RangeSource,
    private val resultHandler: ResultHandler,
    private val settingsLocalSource: SettingsLocalSource,
) : TeamsRepository {

    /**
     * teamId goes to the id argument and seasonId to the type argument of fetchHistory.
     */
    override suspend fun loadTeamPopularLineup(teamId: String, seasonId: String) =
        resultHandler.handle {
            teamsNetworkSource.fetchHistory(
                id = teamId,
                type = seasonId,
            )
        }.map { it }

    /**
     * The teamStatId string is passed unchanged as the teamFlags argument of fetchLatest.
     */
    override suspend fun loadTeamIcon(teamStatId: String) =
        resultHandler.handle {
            teamsNetworkSource.fetchLatest(teamFlags = teamStatId)
        }.map { it }

    /**
     * tournamentId is forwarded as the version argument of fetchByDate.
     */
    override suspend fun loadTeamRankInTournament(
        teamId: String,
        tournamentId: String,
    ) =
        resultHandler.handle {
            teamsNetworkSource.fetchByDate(
                id = teamId,
                version = tournamentId,
            )
        }.map { it }

    override suspend fun loadTeamRosterYears(id: String) =
        resultHandler.handle {
            seasonNetworkSource.getRosterYears(id)
        }.map { it }

    override suspend fun loadTeamType(teamId: String) =
        resultHandler.handle {
            teamsNetworkSource.fetchDetails(teamId)
        }
            .map { it }

    /**
     * The whole Range is forwarded as the type argument, so both bounds reach fetchInRange as
     * given.
     */
    override suspend fun getTournamentsTeamParticipated(
        teamId: String,
        years: Range<Int>,
    ) =
        resultHandler.handle {
            teamsNetworkSource.fetchInRange(
                id = teamId,
                type = years,
            )
        }.map { it }

    override suspend fun loadTeamInformation(teamId: String) =
        resultHandler.handle {
            teamsNetworkSource.fetchSummary(id = teamId)
        }.map { it }

    /**
     * The caller's TeamFlags goes in as intension, and the current locale code goes in as
     * firstIntension.
     */
    override suspend fun loadTeamSeasons(intent: TeamFlags) =
        resultHandler.handle {
            seasonNetworkSource.getTeamSeasons(
                intension = intent,
                firstIntension = settingsLocalSource.getLocaleCode(),
            )
        }.map { it }

    /**
     * limit may be null and is forwarded as is. filterNotNull drops null team entries, so a list
     * of "a", null, "b" is sent as "a", "b", and an empty list stays empty.
     */
    override suspend fun loadPlayersRankingStats(
        seasonId: String,
        limit: Int?,
        attributes: List<PlayerStatAttribute>,
        teams: List<String?>,
    ) = resultHandler.handle {
        statisticsNetworkSource.fetchTeamStats(
            id = seasonId,
            type = limit,
            version = settingsLocalSource.getLocaleCode(),
            details = attributes,
            position = teams.filterNotNull(),
        )
    }.map { it }

    /**
     * The team id is passed under the seasonId parameter, together with the current locale code as
     * language.
     */
    override suspend fun loadTeamSeasonsAndTournaments(teamId: String) =
        resultHandler.handle {
            seasonNetworkSource.getSeasonsAndTournaments(
                seasonId = teamId,
                language = settingsLocalSource.getLocaleCode(),
            )
        }.map { it }

    /**
     * The locale code travels in the type slot and the attribute in the version slot, the reverse
     * of the naming used by the ranking-list calls.
     */
    override suspend fun loadTeamsPerGameRankStats(
        seasonId: String,
        attribute: TeamStatAttribute,
    ) =
        resultHandler.handle {
            statisticsNetworkSource.fetchTeamStat(
                id = seasonId,
                type = settingsLocalSource.getLocaleCode(),
                version = attribute,
            )
        }.map { it }

    /**
     * This has the same argument layout as loadPlayersRankStats but calls fetchPlayerStat. Null
     * team ids are removed before the call.
     */
    override suspend fun loadPlayersPerGameRankStats(
        seasonId: String,
        attribute: PlayerStatAttribute,
        teams: List<String?>,
    ) = resultHandler.handle {
        statisticsNetworkSource.fetchPlayerStat(
            id = seasonId,
            type = settingsLocalSource.getLocaleCode(),
            version = attribute,
            position = teams.filterNotNull(),
        )
    }.map { it }

    override suspend fun loadPlayersRankStats(
        seasonId: String,
        attribute: PlayerStatAttribute,
        teams: List<String?>,
    ) =
        resultHandler.handle {
            statisticsNetworkSource.fetchPlayerRanking(
                id = seasonId,
                type = settingsLocalSource.getLocaleCode(),
                version = attribute,
                position = teams.filterNotNull(),
            )
        }.map { it }

    /**
     * Unlike the other season lookups, this one sends no locale code.
     */
    override suspend fun loadTeamHomeTournamentAndSeason(teamId: String) =
        resultHandler.handle {
            seasonNetworkSource.getHomeTournamentAndSeason(seasonId = teamId)
        }.map { it }

    /**
     * The version argument is fixed at 3 for every call.
     */
    override suspend fun loadTeamTopPlayersStats(teamId: String) =
        resultHandler.handle {
            teamsNetworkSource.fetchPage(
                id = teamId,
                type = settingsLocalSource.getLocaleCode(),
                version = 3,
            )
        }.map { it }

    /**
     * limit goes in as type and the locale as version. Unlike loadPlayersRankingStats, no team
     * filter is passed.
     */
    override suspend fun loadTeamRankingStats(
        seasonId: String,
        limit: Int?,
        attributes: List<TeamStatAttribute>,
    ) = resultHandler.handle {
        statisticsNetworkSource.fetchPlayerStatsList(
            id = seasonId,
            type = limit,
            version = settingsLocalSource.getLocaleCode(),
            details = attributes,
        )
    }.map { it }
}
