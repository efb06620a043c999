/*
 * Fetches the data behind several match screens from a GraphQL server through Apollo, with one
 * query per method. Each method builds a query from the match id, and sometimes a tournament id
 * and language. It executes the query, walks the nullable response down to the match object and
 * hands that to the injected mapper for that query. When no value comes out, the method throws
 * EmptyServerDataException carrying a query name. No state is kept beyond the injected client and
 * mappers, so the methods can be called in any order.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo.api.Optional
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.common.common_models.domain.match_new.MatchHeaderData
import com.valvorix.common.common_models.domain.match_new.MatchSquadMatchModel
import com.valvorix.core.core_network.GetMatchBroadcastQuery
import com.valvorix.core.core_network.GetMatchHeaderQuery
import com.valvorix.core.core_network.GetMatchHomeTabDataQuery
import com.valvorix.core.core_network.GetMatchSquadTabDataQuery
import com.valvorix.core.core_network.GetMatchStatisticsTabDataQuery
import com.valvorix.core.core_network.GetMatchTableTabDataQuery
import com.valvorix.core.core_network.mapper.LanguageMapper
import com.valvorix.core.core_network.mapper.MatchWithEventsMapper
import com.valvorix.core.core_network.mapper.MatchMapper6
import com.valvorix.core.core_network.mapper.MatchDetailsMapper2
import com.valvorix.core.core_network.mapper.MatchDomainMapper
import com.valvorix.core.core_network.mapper.MatchDetailsMapper
import com.valvorix.core.core_network.mapper.MatchStatMapper
import com.valvorix.core.core_network.source.ProfileSource

/**
 * Implements ProfileSource purely by delegation: the client sends each request and each mapper
 * converts one query's response type, so changing a mapper affects only the method that uses it.
 */
class MatchNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val matchHeaderMapper: MatchMapper6,
    private val matchHomeTabDataMapper: MatchDetailsMapper2,
    private val matchStatisticsTabDataMapper: MatchDetailsMapper,
    private val matchTableTabDataMapper: MatchStatMapper,
    private val matchBroadcastTabDataMapper: MatchWithEventsMapper,
    private val matchSquadTabDataMapper: MatchDomainMapper,
    private val localeMapper: LanguageMapper,
) : ProfileSource {
    /**
     * The statistics mapper runs only when data, stat, football and stat_match are all present.
     * Otherwise the exception names GetMatchStatisticsByIdQuery, not
     * GetMatchStatisticsTabDataQuery, which is the query actually sent.
     */
    override suspend fun fetchProfile(id: String) =
        apolloClient
            .query(GetMatchStatisticsTabDataQuery(id))
            .execute().data
            ?.stat
            ?.football
            ?.stat_match
            ?.let { statMatch ->
                matchStatisticsTabDataMapper.mapMatch(
                    statMatch = statMatch,
                )
            }
            ?: throw EmptyServerDataException("GetMatchStatisticsByIdQuery")

    /**
     * The chain ends in a plain let, so the header mapper is called even when statMatch is null,
     * and whether this throws depends on the mapper returning null.
     */
    override suspend fun fetchProfileStats(id: String): MatchHeaderData =
        apolloClient
            .query(GetMatchHeaderQuery(id))
            .execute()
            .data
            ?.stat
            ?.football
            ?.statMatch
            .let {
                matchHeaderMapper.mapMatch(
                    match = it,
                )
            } ?: throw EmptyServerDataException("GetMatchHeaderQuery")

    /**
     * source is sent as the tournamentId variable, and only stat_match from the response reaches
     * the table mapper.
     */
    override suspend fun getMatchTableTabData(
        matchId: String,
        source: String,
        extra: String,
    ) =
        apolloClient
            .query(
                GetMatchTableTabDataQuery(
                    matchId = matchId,
                    tournamentId = source,
                ),
            ).execute()
            .data
            ?.stat
            ?.football
            ?.stat_match
            ?.let { statMatch ->
                matchTableTabDataMapper.map(
                    statMatch = statMatch,
                )
            } ?: throw EmptyServerDataException("GetMatchTableTabDataQuery")

    /**
     * As in fetchProfileStats, statMatch may reach the squad mapper as null.
     */
    override suspend fun fetchProfileFeed(
        id: String,
        extra: String,
    ): MatchSquadMatchModel =
        apolloClient
            .query(
                GetMatchSquadTabDataQuery(
                    id = id,
                ),
            ).execute()
            .data
            ?.stat
            ?.football
            ?.statMatch
            .let { statMatch ->
                matchSquadTabDataMapper.mapMatchDetails(
                    match = statMatch,
                )
            } ?: throw EmptyServerDataException("GetMatchSquadTabDataQuery")

    /**
     * Builds the home-tab model from three parts of one response: the match, the broadcast
     * fragment and the feed content. The language string is converted twice. When toLanguage
     * yields null, presentIfNotNull turns it into an absent variable that is left out of the
     * request, while languageId is passed as returned. Only a missing data or statMatch throws; a
     * missing broadcast reaches the mapper as null.
     */
    override suspend fun updateAvatar(
        matchId: String,
        source: String,
        language: String,
    ) =
        apolloClient
            .query(
                GetMatchHomeTabDataQuery(
                    matchId = matchId,
                    tournamentId = source,
                    language = Optional.presentIfNotNull(localeMapper.toLanguage(language)),
                    languageId = localeMapper.toLanguageId(language),
                ),
            ).execute()
            .data
            ?.let { tabData ->
                tabData.stat
                    ?.football
                    ?.statMatch
                    ?.let { match ->
                        matchHomeTabDataMapper.mapMatchDetails(
                            statMatch = match,
                            broadcastFragment = tabData.broadcastQueries.get?.broadcastFragment,
                            feedMatchContent = tabData.feedQueries.feedMatchContent,
                        )
                    }
            } ?: throw EmptyServerDataException("GetMatchHomeTabDataQuery")

    /**
     * Only a null data throws here. A missing match or broadcast is passed to the mapper as nulls,
     * field by field.
     */
    override suspend fun deleteProfile(matchId: String) =
        apolloClient
            .query(
                GetMatchBroadcastQuery(matchId = matchId),
            ).execute()
            .data
            ?.let { data ->
                val broadcast = data.broadcastQueries.get?.broadcastFragment
                // stat and football are read without safe calls, so this query's generated types
                // declare them non-null; only stat_match may be absent.
                val match = data.stat.football.stat_match
                matchBroadcastTabDataMapper.mapMatch(
                    showTeamIcon = match?.hadPenalties,
                    broadcastFragment = broadcast,
                    status = match?.matchStatus,
                    matchEvents = match?.matchEvents,
                    matchTeams = match?.matchTeams,
                )
            } ?: throw EmptyServerDataException("GetMatchBroadcastQuery")
}
