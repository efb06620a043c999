/*
 * Fetches football statistics from a GraphQL server through an Apollo client and turns the
 * responses into domain statistics models. Each override builds one typed query from its
 * arguments, wraps optional arguments with Optional.presentIfNotNull so null ones are left absent,
 * executes it, walks the nullable response path down to a season, player or match node, and passes
 * that node to an injected mapper. When the needed node or a nullable mapper result is null, the
 * method throws EmptyServerDataException. isGoalkeeperStat decides both how attributes are grouped
 * and whether a query is limited to goalkeepers, and the class holds no mutable state between
 * calls.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo.api.Optional
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.common.common_models.domain.statistics.MatchStatsInfo
import com.valvorix.common.common_models.domain.statistics.MatchesStatsData
import com.valvorix.common.common_models.domain.statistics.PlayerRankingStats
import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute
import com.valvorix.common.common_models.domain.statistics.TeamStatAttribute
import com.valvorix.core.core_network.GetPlayerMatchStatInfoQuery
import com.valvorix.core.core_network.GetPlayerStatisticsBySeasonIdQuery
import com.valvorix.core.core_network.GetPlayersFullRankStatsQuery
import com.valvorix.core.core_network.GetPlayersPerGameRankStatsQuery
import com.valvorix.core.core_network.GetPlayersRankStatsQuery
import com.valvorix.core.core_network.GetTeamsPerGameRankStatsQuery
import com.valvorix.core.core_network.GetTeamsRankStatsQuery
import com.valvorix.core.core_network.PlayerLastMatchStatInfoQuery
import com.valvorix.core.core_network.mapper.LanguageMapper
import com.valvorix.core.core_network.mapper.RankingStatMapper
import com.valvorix.core.core_network.mapper.StatisticsMapper
import com.valvorix.core.core_network.mapper.TagStatisticsPersonMapper
import com.valvorix.core.core_network.source.StatisticsSource
import com.valvorix.core.core_network.type.Position

/**
 * Statistics source whose only collaborators are the Apollo client and the four mappers passed in,
 * which handle attribute conversion, language conversion and response mapping.
 */
internal class TagStatisticsNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val tagStatisticsTournamentMapper: RankingStatMapper,
    private val tagStatisticsPersonMapper: TagStatisticsPersonMapper,
    private val playerMatchStatsInfoMapper: StatisticsMapper,
    private val localeMapper: LanguageMapper,
) : StatisticsSource {

    /**
     * True for exactly four attributes: TOTAL_CLEAN_SHEET, TOTAL_GOALS_CONCEDED, TOTAL_SAVES and
     * TOTAL_GOOD_HIGH_CLAIM; any other attribute counts as a field player stat.
     */
    private fun isGoalkeeperStat(attribute: PlayerStatAttribute): Boolean {
        return attribute == PlayerStatAttribute.TOTAL_CLEAN_SHEET ||
          attribute == PlayerStatAttribute.TOTAL_GOALS_CONCEDED ||
          attribute == PlayerStatAttribute.TOTAL_SAVES ||
          attribute == PlayerStatAttribute.TOTAL_GOOD_HIGH_CLAIM
    }

    /**
     * Requests per-game team ranking for one attribute in one season and returns whatever the
     * mapper builds from the tournament id, season short name and per-game ranking list.
     */
    override suspend fun fetchTeamStat(
        seasonId: String,
        tournamentId: String,
        attribute: TeamStatAttribute,
    ): Any {
        // The single attribute is wrapped in a list because the mapper and the query take
        // attribute lists.
        val response = apolloClient
          .query(
            GetTeamsPerGameRankStatsQuery(
              seasonId = listOf(seasonId),
              attributes = Optional.presentIfNotNull(tagStatisticsTournamentMapper.toRankingTeamAttributes(listOf(attribute))),
            ),
          )
          .execute()
        // Only the first season in the response is used, since the query is sent with a
        // one-element season list.
        val season = response.data?.stat?.football?.statSeason?.firstOrNull()
          ?: throw EmptyServerDataException("GetSeasonTeamsRankingStatsQuery")
        return tagStatisticsTournamentMapper.mapTeamRankingStats(
          season.tournament.id,
          season.shortName,
          season.rankingTeamStatPerGame,
        )
    }

    /**
     * Returns player ranking stats for a season, optionally capped by limit and narrowed to the
     * given teams.
     */
    override suspend fun fetchTeamStats(
        seasonId: String,
        limit: Int?,
        tournamentId: String,
        attributes: List<PlayerStatAttribute>?,
        teams: List<String>?,
    ): PlayerRankingStats {
        // Goalkeeper attributes are requested separately from field player attributes
        val fieldAttributes = attributes?.filter { !isGoalkeeperStat(it) }
        // For example, [TOTAL_SAVES, TOTAL_CLEAN_SHEET] with no other entries gives an empty field
        // list and a two-entry goalkeeper list; a null attributes argument makes both lists null.
        val goalkeeperAttributes = attributes?.filter { isGoalkeeperStat(it) }
        val response = apolloClient
          .query(
            GetPlayersRankStatsQuery(
              seasonId = listOf(seasonId),
              limit = Optional.presentIfNotNull(limit),
              attributes = Optional.presentIfNotNull(tagStatisticsTournamentMapper.toRankingAttributes(fieldAttributes)),
              goalkeeperAttributes = Optional.presentIfNotNull(tagStatisticsTournamentMapper.toRankingAttributes(goalkeeperAttributes)),
              teams = Optional.presentIfNotNull(teams),
            ),
          )
          .execute()
        // The mapper receives the ranking fragment of the first season, or null if any step of the
        // path is missing, and a null result becomes EmptyServerDataException.
        return tagStatisticsTournamentMapper.mapPlayerRankingFragment(response.data?.stat?.football?.stat_season?.firstOrNull()?.seasonPlayerRankingStatFragment)
          ?: throw EmptyServerDataException("GetSeasonPlayersRankingStatsQuery")
    }

    /**
     * Queries team ranking stats, not player stats, for a season with an optional limit and the
     * given team attributes.
     */
    override suspend fun fetchPlayerStatsList(
        seasonId: String,
        limit: Int?,
        tournamentId: String,
        attributes: List<TeamStatAttribute>,
    ): Any {
        val response = apolloClient
          .query(
            GetTeamsRankStatsQuery(
              seasonId = listOf(seasonId),
              limit = Optional.presentIfNotNull(limit),
              attributes = Optional.presentIfNotNull(tagStatisticsTournamentMapper.toRankingTeamAttributes(attributes)),
            ),
          )
          .execute()
        // A missing season throws before mapping, so the mapper always receives a non-null
        // season's ranking list, tournament id and short name.
        val season = response.data?.stat?.football?.stat_season?.firstOrNull()
          ?: throw EmptyServerDataException("GetSeasonTeamsRankingStatsQuery")
        return tagStatisticsTournamentMapper.mapTeamRankingQuery(
          season.rankingTeamStat,
          season.tournament.id,
          season.shortName,
        )
    }

    /**
     * Returns per-game ranking for one player attribute, optionally narrowed to the given teams.
     */
    override suspend fun fetchPlayerStat(
        seasonId: String,
        tournamentId: String,
        attribute: PlayerStatAttribute,
        teams: List<String>?,
    ): PlayerRankingStats {
        // A goalkeeper attribute such as TOTAL_SAVES yields [GOALKEEPER], so the query carries a
        // position filter; any other attribute yields null, which leaves the amplua argument
        // absent.
        val amplua = if (isGoalkeeperStat(attribute)) listOf(Position.GOALKEEPER) else null
        val response = apolloClient
          .query(
            query = GetPlayersPerGameRankStatsQuery(
              seasonId = listOf(seasonId),
              attributes = Optional.presentIfNotNull(tagStatisticsTournamentMapper.toRankingAttributes(listOf(attribute))),
              amplua = Optional.presentIfNotNull(amplua),
              teams = Optional.presentIfNotNull(teams),
            ),
          )
          .execute()
        // The whole first season node, possibly null, is handed to the mapper, which decides
        // whether the data is usable.
        return tagStatisticsTournamentMapper.mapPlayerRankingPerGame(response.data?.stat?.football?.stat_season?.firstOrNull())
          ?: throw EmptyServerDataException("GetSeasonPlayersFullRankingStatsQuery")
    }

    /**
     * Loads one player's statistics for a season, with the language string converted by
     * localeMapper before it is sent.
     */
    override suspend fun fetchStatsSeason(
        id: String,
        seasonId: String,
        language: String,
    ): MatchesStatsData {
        val response = apolloClient
          .query(
            GetPlayerStatisticsBySeasonIdQuery(
              id = id,
              seasonId = seasonId,
              language = localeMapper.toLanguage(language),
            ),
          )
          .execute()
        // A null player node or a null mapped result both end in EmptyServerDataException.
        return tagStatisticsPersonMapper.mapStatistics(response.data?.stat?.football?.statPlayer)
          ?: throw EmptyServerDataException("GetPlayerStatisticsBySeasonIdQuery")
    }

    /**
     * Same filtering as fetchPlayerStat, but uses the full-ranking query and mapper instead of the
     * per-game ones.
     */
    override suspend fun fetchPlayerRanking(
        seasonId: String,
        tournamentId: String,
        attribute: PlayerStatAttribute,
        teams: List<String>?,
    ): PlayerRankingStats {
        val amplua = if (isGoalkeeperStat(attribute)) listOf(Position.GOALKEEPER) else null
        val response = apolloClient
          .query(
            GetPlayersFullRankStatsQuery(
              seasonId = listOf(seasonId),
              attributes = Optional.presentIfNotNull(tagStatisticsTournamentMapper.toRankingAttributes(listOf(attribute))),
              amplua = Optional.presentIfNotNull(amplua),
              teams = Optional.presentIfNotNull(teams),
            ),
          )
          .execute()
        return tagStatisticsTournamentMapper.mapPlayerRankingFull(response.data?.stat?.football?.stat_season?.firstOrNull())
          ?: throw EmptyServerDataException("GetSeasonPlayersFullRankingStatsQuery")
    }

    /**
     * Combines a match's stat fragment and the player's name fragment from one response into a
     * single MatchStatsInfo.
     */
    override suspend fun fetchRanking(id: String, matchId: String): MatchStatsInfo {
        val response = apolloClient
          .query(
            GetPlayerMatchStatInfoQuery(id, matchId),
          )
          .execute()
        // The two fragments come from separate branches of the response, and either may be null
        // independently; the mapper decides whether a partial pair is enough.
        val fragment = response.data?.stat?.football?.statMatch?.playerMatchStatInfoFragment
        val name = response.data?.stat?.football?.statPlayer?.playerMatchStatInfoNameFragment

        return playerMatchStatsInfoMapper.mapStatistics(fragment, name)
          ?: throw EmptyServerDataException("GetPlayerMatchStatInfoQuery")
    }

    /**
     * Builds MatchStatsInfo for the player's most recent match from the last-matches list.
     */
    override suspend fun fetchStatsByTournament(id: String): MatchStatsInfo {
        val response =
          apolloClient.query(PlayerLastMatchStatInfoQuery(id)).execute()

        // Only the first entry of lastMatches is read; an empty or missing list leaves the
        // fragment null.
        val fragment = response
          .data
          ?.stat
          ?.football
          ?.statPlayer
          ?.lastMatches
          ?.firstOrNull()
          ?.match
          ?.playerMatchStatInfoFragment

        val name = response
          .data
          ?.stat
          ?.football
          ?.statPlayer
          ?.playerMatchStatInfoNameFragment

        // Uses the same mapper as fetchRanking, so both methods yield the same MatchStatsInfo
        // shape.
        return playerMatchStatsInfoMapper.mapStatistics(fragment, name)
          ?: throw EmptyServerDataException("GetPlayerLastMatchStatInfoQuery")
    }
}
