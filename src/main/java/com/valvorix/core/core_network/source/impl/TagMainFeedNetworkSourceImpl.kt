/*
 * Fetches tag feed pages and football statistics through Apollo GraphQL queries and turns each
 * response into domain models using injected mappers. Each method builds one query, executes it,
 * follows the nullable path into the response data and hands the raw fragment to a mapper. The two
 * feed methods return OperationResult: a null mapping result or any Exception becomes Error. The
 * four player and tournament methods return plain models and let failures from execute propagate.
 * Two of those four also throw EmptyServerDataException when a required part of the response is
 * missing.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo.api.Optional
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.common.common_models.domain.player.PlayerInfo
import com.valvorix.common.common_models.domain.player.PlayerWithKeyStat
import com.valvorix.common.common_models.domain.player.PlayerKeyStatistic
import com.valvorix.common.common_models.domain.statistics.PlayerRankingStats
import com.valvorix.core.core_network.GetCurrentClubSeasonsNameAndTeamIdQuery
import com.valvorix.core.core_network.GetPlayerKeyStatisticsBySeasonQuery
import com.valvorix.core.core_network.GetTeammatesQuery
import com.valvorix.core.core_network.GetTournamentTopPlayersStatsQuery
import com.valvorix.core.core_network.TagsMainFeedFirstLoadQuery
import com.valvorix.core.core_network.TagsMainFeedFirstLoadWithTeaserQuery
import com.valvorix.core.core_network.mapper.FeedMapper
import com.valvorix.core.core_network.mapper.LanguageMapper
import com.valvorix.core.core_network.mapper.MatchNetworkMapper
import com.valvorix.core.core_network.mapper.MatchMapper5
import com.valvorix.core.core_network.mapper.ProgressFlagMapper
import com.valvorix.core.core_network.mapper.PlayerSeasonMapper
import com.valvorix.core.core_network.mapper.TagFragmentMapper
import com.valvorix.core.core_network.mapper.TeamPlayersMapper
import com.valvorix.core.core_network.mapper.TournamentStatisticsMapper
import com.valvorix.core.core_network.models.ContentWithStats
import com.valvorix.core.core_network.source.PlayerStatsSource
import com.valvorix.core.core_network.type.StatRankingAttribute

/**
 * Keeps no mutable state, so calls do not depend on each other's order; every request goes through
 * the one shared ApolloClient.
 */
internal class TagMainFeedNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val mixedContentMapper: FeedMapper,
    private val teaserMatchesMapper: MatchMapper5,
    private val localeMapper: LanguageMapper,
    private val paginationMapper: ProgressFlagMapper,
    private val tagsMapper: TagFragmentMapper,
    private val matchHelperMapper: MatchNetworkMapper,
    private val keyStatisticsMapper: PlayerSeasonMapper,
    private val topPlayersStatsMapper: TournamentStatisticsMapper,
    private val teammatesMapper: TeamPlayersMapper,
) : PlayerStatsSource {

    /**
     * Loads one page of the tag feed with no match data; first is sent as pageSize and page as
     * pageNumber.
     */
    override suspend fun fetchStatsRanking(
        tag: String,
        language: String,
        first: Int,
        page: Int,
        orgId: String
    ): OperationResult<ContentWithStats> {
        try {
            val response = apolloClient.query(
                query = TagsMainFeedFirstLoadQuery(
                    tagId = tagsMapper.toTagIdsInput(tag),
                    language = localeMapper.toLanguage(language),
                    pageSize = first,
                    pageNumber = page
                )
            ).execute()
            // When mapPosts returns null, the method returns an Error whose message names the
            // query; orgId is what the mapper receives as locale.
            val news = mixedContentMapper.mapPosts(
                list = response.data?.feedQueries?.feedPAL?.items,
                locale = orgId
            ) ?: return OperationResult.Error(
                exception = EmptyServerDataException(message = "TagsMainFeedFirstLoadQuery")
            )
            // This value may be null if the response has no pagination block; it is passed to
            // isBelowLimit unchanged, and the result is stored in hasMore.
            val paginationInfo = response.data?.feedQueries?.feedPAL?.paginationInfo?.paginationInfoFragment
            val isLastPage = paginationMapper.isBelowLimit(paginationInfo)
            return OperationResult.Success(
                value = ContentWithStats(
                    content = news,
                    hasMore = isLastPage
                )
            )
        } catch (t: Exception) {
            // Catching Exception here turns network and parsing failures into Error instead of
            // letting them reach the caller.
            return OperationResult.Error(exception = t)
        }
    }

    /**
     * Unlike fetchStatsRanking, this loads the first feed page together with the team's teaser and
     * recent-form data in a single request, and it takes no page number.
     */
    override suspend fun fetchMatchStats(
        tag: String,
        teamId: String,
        language: String,
        first: Int,
        lastMatchesCount: Int,
        nextMatchesCount: Int,
        orgId: String
    ): OperationResult<ContentWithStats> {
        try {
            // Optional.present makes Apollo send tagId explicitly, because this query declares the
            // variable as optional.
            val response = apolloClient.query(
                query = TagsMainFeedFirstLoadWithTeaserQuery(
                    tagId = Optional.present(tagsMapper.toTagIdsInput(tag)),
                    language = localeMapper.toLanguage(language),
                    pageSize = first,
                    teamId = teamId,
                    teaserLastMatchesCount = lastMatchesCount,
                    teaserNextMatchesCount = nextMatchesCount
                )
            ).execute()
            // This reads feed items from data.content rather than data.feedQueries and maps them
            // with mapNews; only a null feed result aborts with Error.
            val news = mixedContentMapper.mapNews(
                list = response.data?.content?.feedPAL?.items,
                locale = orgId
            ) ?: return OperationResult.Error(
                exception = EmptyServerDataException(message = "TagsMainFeedFirstLoadWithTeaserQuery")
            )
            // The teaser and last-five fragments may be null and are passed straight to their
            // mappers, so missing match data does not fail the call; the teaser result is stored
            // in the videos field.
            val teaserMatches = teaserMatchesMapper.mapMatches(teaser = response.data?.stat?.football?.teaserMatches?.teaser)
            val lastMatches =
                matchHelperMapper.mapTeamFormResult(lastFiveResults = response.data?.stat?.football?.lastFive?.lastFive)
            val paginationInfo = response.data?.content?.feedPAL?.paginationInfo?.paginationInfoFragment
            val isLastPage = paginationMapper.isBelowLimit(paginationInfo)
            return OperationResult.Success(
                value = ContentWithStats(
                    content = news,
                    videos = teaserMatches,
                    lastMatchesStat = lastMatches,
                    hasMore = isLastPage
                )
            )
        } catch (t: Exception) {
            return OperationResult.Error(exception = t)
        }
    }

    /**
     * There is no try block here, so errors from execute reach the caller. A missing club gives
     * empty strings rather than an error.
     */
    override suspend fun fetchStatsByPlayer(playerId: String): PlayerInfo {
        val response = apolloClient.query(
            query = GetCurrentClubSeasonsNameAndTeamIdQuery(id = playerId)
        ).execute()

        val currentClubRaw = response.data?.stat?.football?.stat_player?.currentClub
        return PlayerInfo(
            currentTeamName = currentClubRaw?.homeTournamentTeamSeasonRaw?.name.orEmpty(),
            currentTeamId = currentClubRaw?.id ?: "",
        )
    }

    override suspend fun fetchSeasonStats(
        playerId: String,
        seasonName: String,
        teamId: String,
        teamName: String
    ): List<PlayerWithKeyStat> {
        // The query is keyed by player, season name and team ID; teamName is not part of the
        // request.
        val response = apolloClient.query(
            query = GetTeammatesQuery(
                playerId = playerId,
                seasonName = seasonName,
                teamId = teamId
            )
        ).execute()
        // The elvis throw runs while the arguments are being built, so mapTeamPlayers is never
        // called when homeTournament is missing.
        return teammatesMapper.mapTeamPlayers(
            teamId = teamId,
            teamSeason = seasonName,
            homeTournament = response.data?.stat?.football?.stat_player?.currentClub?.homeTournament
                ?: throw EmptyServerDataException(message = "GetTeammatesQuery"),
            playerId = playerId
        )
    }

    /**
     * The query arguments are positional, so swapping playerId and seasonName would compile but
     * send the wrong values.
     */
    override suspend fun fetchPlayerStats(playerId: String, seasonName: String): PlayerKeyStatistic {
        val response = apolloClient.query(
            query = GetPlayerKeyStatisticsBySeasonQuery(
                playerId,
                seasonName
            )
        ).execute()
        // May be null when the player has no statistics for the season; the mapper decides what
        // that yields.
        val keyStats =
            response.data?.stat?.football?.statPlayer?.playerKeyStatisticFragment
        return keyStatisticsMapper.mapSeasonStats(
            keyStatistic = keyStats,
            season = seasonName
        )
    }

    /**
     * Despite its name, this is scoped by tournament ID, not by team.
     */
    override suspend fun fetchPlayerStatsByTeam(
        tournamentId: String,
        seasonName: String,
        limit: Int
    ): PlayerRankingStats {
        // Requests four outfield ranking attributes and one goalkeeper attribute; limit is wrapped
        // in Optional.present so it is always sent.
        val response = apolloClient.query(
            query = GetTournamentTopPlayersStatsQuery(
                tournamentId = tournamentId,
                limit = Optional.present(limit),
                attributes = Optional.present(
                    listOf(
                        StatRankingAttribute.TOTAL_GOALS,
                        StatRankingAttribute.TOTAL_ASSISTS,
                        StatRankingAttribute.TOTAL_DUELS_WON,
                        StatRankingAttribute.TOTAL_ATT_ASSIST
                    )
                ),
                goalkeeperAttributes = Optional.present(
                    listOf(
                        StatRankingAttribute.TOTAL_CLEAN_SHEET
                    )
                ),
            )
        ).execute()

        val topPlayerStatsRaw =
            response.data?.stat?.football?.stat_tournament?.currentSeason

        // A null mapping result, for example when currentSeason is missing, becomes an
        // EmptyServerDataException thrown to the caller.
        return topPlayersStatsMapper.mapStatistics(currentSeason = topPlayerStatsRaw)
            ?: throw EmptyServerDataException(message = "GetTournamentTopPlayersStatsQuery")
    }

}
