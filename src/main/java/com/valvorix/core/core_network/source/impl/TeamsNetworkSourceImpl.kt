/*
 * Fetches team football data through one shared Apollo GraphQL client and turns each response into
 * domain models with the injected mappers. Each method runs a single query, follows the nullable
 * path stat, football, then the team or tournament node, and passes what it finds to a mapper. Six
 * of the seven methods throw EmptyServerDataException, named after their query, when that path or
 * the mapper's result is null. fetchLatest instead falls back to an empty string. The methods keep
 * no state between calls beyond the injected client and mappers, so they can run in any order.
 */
package com.valvorix.core.core_network.source.impl

import android.util.Range
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo.api.Optional
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.common.common_models.domain.season.SeasonData
import com.valvorix.common.common_models.domain.season.Tournament
import com.valvorix.common.common_models.domain.tags.TournamentCompetitionFormat
import com.valvorix.common.common_models.domain.statistics.PlayerStatistics
import com.valvorix.common.common_models.domain.team.TeamInformationDataModel
import com.valvorix.common.common_models.domain.team.TeamPopularLineupDataModel
import com.valvorix.common.common_models.domain.team.TeamRanksInTournamentModel
import com.valvorix.common.common_models.domain.TeamType
import com.valvorix.core.core_network.GetTeamIconQuery
import com.valvorix.core.core_network.GetTeamInformationQuery
import com.valvorix.core.core_network.GetTeamPopularLineupQuery
import com.valvorix.core.core_network.GetTeamRanksInTournamentQuery
import com.valvorix.core.core_network.GetTeamTopPlayersStatsQuery
import com.valvorix.core.core_network.GetTeamTypeQuery
import com.valvorix.core.core_network.GetTournamentsTeamParticipatedQuery
import com.valvorix.core.core_network.mapper.CommonMapper
import com.valvorix.core.core_network.mapper.LineupMapper
import com.valvorix.core.core_network.mapper.SeasonMapper
import com.valvorix.core.core_network.mapper.TeamInfoMapper
import com.valvorix.core.core_network.mapper.TeamRankHistoryMapper
import com.valvorix.core.core_network.mapper.TournamentStatisticsMapper
import com.valvorix.core.core_network.source.RangeSource
import com.valvorix.core.core_network.type.StatRankingAttribute

/**
 * Implements RangeSource so that each generic method name (summary, range, details, page, latest,
 * history, by date) runs one specific team or tournament query.
 */
internal class TeamsNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val commonMapper: CommonMapper,
    private val topPlayersStatsMapper: TournamentStatisticsMapper,
    private val teamMapper: TeamInfoMapper,
    private val teamRanksInTournamentMapper: TeamRankHistoryMapper,
    private val tournamentsTeamParticipatedMapper: SeasonMapper,
    private val teamPopularLineupMapper: LineupMapper,
) : RangeSource {

    override suspend fun fetchSummary(keyId: String): TeamInformationDataModel {
        val response = apolloClient
            .query(GetTeamInformationQuery(id = keyId))
            .execute()
        // Both the team widget fragment and the recommendation fragment may reach the mapper as
        // null. The exception fires only when mapTeam itself returns null.
        return teamMapper
            .mapTeam(
                teamInfo = response.data?.stat?.football?.stat_team?.teamInformationWidgetFragment,
                recommendations = response.data?.tagQueries?.recommendationList?.recommendationListClubsFragment
            )
            ?: throw EmptyServerDataException("GetTeamInformationQuery")
    }

    override suspend fun fetchInRange(
        id: String,
        seasonsRange: Range<Int>
    ): List<Tournament> {
        val response = apolloClient
            .query(GetTournamentsTeamParticipatedQuery(id = id))
            .execute()
        // The season range is not part of the query. The query fetches everything for the id, and
        // only toSeasons receives seasonsRange.
        return response
            .data
            ?.stat
            ?.football
            ?.stat_team
            ?.let { statTeam ->
                tournamentsTeamParticipatedMapper.toSeasons(
                    statTeam = statTeam,
                    seasonRange = seasonsRange
                )
            }
            ?: throw EmptyServerDataException("GetTournamentsTeamParticipatedQuery")
    }

    override suspend fun fetchDetails(id: String): TeamType? {
        val response = apolloClient
            .query(GetTeamTypeQuery(id = id))
            .execute()
        // Although the return type is nullable, this method never returns null. A missing type, or
        // a null from toTeamType, ends in the exception.
        return response
            .data
            ?.stat
            ?.football
            ?.statTeam
            ?.type
            ?.let { teamType ->
                commonMapper.toTeamType(type = teamType)
            }
            ?: throw EmptyServerDataException("GetTeamTypeQuery")
    }

    override suspend fun fetchPage(id: String, seasonId: String, limit: Int): PlayerStatistics? {
        // The same id is sent as both teamId and stringTeamId. The limit and the four ranking
        // attributes are wrapped in Optional.present, so they are always sent as explicit values.
        val response = apolloClient
            .query(
                GetTeamTopPlayersStatsQuery(
                    teamId = id,
                    stringTeamId = id,
                    limit = Optional.present(limit),
                    attributes = Optional.present(
                        listOf(
                            StatRankingAttribute.TOTAL_GOALS,
                            StatRankingAttribute.TOTAL_ASSISTS,
                            StatRankingAttribute.TOTAL_DUELS_WON,
                            StatRankingAttribute.TOTAL_ATT_ASSIST
                        )
                    )
                )
            )
            .execute()
        // The return type is nullable here too, but a null mapper result throws instead of being
        // returned.
        return topPlayersStatsMapper.mapStatisticsGroup(statTeam = response.data?.stat?.football?.stat_team)
            ?: throw EmptyServerDataException("GetTeamTopPlayersStatsQuery")
    }

    override suspend fun fetchLatest(id: String): String {
        val response = apolloClient
            .query(GetTeamIconQuery(id = id))
            .execute()
        // A missing team node, logo or webp value yields an empty string, so callers get no
        // exception for an absent icon.
        return response.data?.stat?.football?.stat_team?.logo?.webp.orEmpty()
    }

    /**
     * seasonId goes into the query twice: once as a single value and once as a one-element list.
     */
    override suspend fun fetchHistory(id: String, seasonId: String): TeamPopularLineupDataModel {
        val response = apolloClient
            .query(
                GetTeamPopularLineupQuery(
                    id = id,
                    seasonId = seasonId,
                    seasonsId = listOf(seasonId)
                )
            ).execute()
        // This is a plain let, not ?.let, so it runs even when football is null. mapLineup then
        // receives null arguments, and the exception fires only if it returns null. Only the first
        // stat_season entry supplies the season name.
        return response.data?.stat?.football
            .let { data ->
                teamPopularLineupMapper.mapLineup(
                    lineupFragment = data?.stat_team?.popularLineup?.teamMostPopularLineupFragment,
                    teamSeasonName = data?.stat_season?.firstOrNull()?.teamSeasonName
                )
            }
            ?: throw EmptyServerDataException("GetTeamPopularLineupQuery")
    }

    override suspend fun fetchByDate(
        id: String,
        date: String
    ): TeamRanksInTournamentModel {
        val response = apolloClient
            .query(GetTeamRanksInTournamentQuery(teamId = date, tournamentId = id))
            .execute()
        val statTournament = response.data?.stat?.football?.stat_tournament
        // The Tournament passed to the mapper takes its name from the response and always has an
        // UNKNOWN competition format. A null stat_tournament, a missing rank history, or a null
        // mapper result each end in the exception.
        return statTournament?.teamRankHistory?.let { teamRankHistories ->
            teamRanksInTournamentMapper.mapTeamRankHistories(
                teamRankHistories,
                Tournament(id = id, name = statTournament.name, competitionFormat = TournamentCompetitionFormat.UNKNOWN),
            )
        } ?: throw EmptyServerDataException("GetTeamRanksInTournamentQuery")
    }
}
