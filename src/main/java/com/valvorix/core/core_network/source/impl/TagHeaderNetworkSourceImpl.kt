/*
 * Fetches header data for tournament, person and team tags over GraphQL through Apollo. Each
 * method runs one query by id, takes one field under tagQueries and hands it to its own mapper.
 * Only the person query is localized, with its language produced by LanguageMapper from the locale
 * string. If the response has no data, or the nested field is null, the method throws
 * EmptyServerDataException carrying the query name. Nothing is caught, so exceptions from execute
 * or a mapper reach the caller. The only shared state is the injected client and mappers, so calls
 * need no particular order.
 */
package com.valvorix.core.core_network.source.impl

import com.valvorix.core.core_network.models.tag_header.TagHeaderPersonData
import com.valvorix.core.core_network.models.tag_header.TagHeaderTeamData
import com.valvorix.core.core_network.models.tag_header.TagHeaderTournamentData
import com.apollographql.apollo3.ApolloClient
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.core.core_network.GetTagPersonHeaderDataByIdQuery
import com.valvorix.core.core_network.GetTagTeamHeaderDataByIdQuery
import com.valvorix.core.core_network.GetTagTournamentHeaderDataByIdQuery
import com.valvorix.core.core_network.mapper.LanguageMapper
import com.valvorix.core.core_network.mapper.TagHeaderMapper
import com.valvorix.core.core_network.mapper.TagHeaderPersonMapper
import com.valvorix.core.core_network.mapper.TournamentInfoMapper
import com.valvorix.core.core_network.source.MatchSource

/**
 * Each MatchSource method is backed here by a different header query: fetchStats by the tournament
 * query, fetchLineup by the person query and fetchEvents by the team query.
 */
class TagHeaderNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val localeMapper: LanguageMapper,
    private val tagHeaderPersonMapper: TagHeaderPersonMapper,
    private val tagHeaderTeamMapper: TagHeaderMapper,
    private val tagHeaderTournamentMapper: TournamentInfoMapper,
) : MatchSource {

    override suspend fun fetchStats(id: String, locale: String): TagHeaderTournamentData {
        val response = apolloClient.query(
            GetTagTournamentHeaderDataByIdQuery(
                id
            )
        ).execute()
        // A null at data, tagQueries or tournamentData leads to the same exception, so the caller
        // cannot tell which level was absent.
        val data = response.data?.tagQueries?.tournamentData ?: throw EmptyServerDataException(
            "GetTagTournamentHeaderDataByIdQuery"
        )
        return tagHeaderTournamentMapper.map(data)
    }

    /**
     * This is the only query in this class that receives a language, converted from locale by
     * LanguageMapper before the request is built.
     */
    override suspend fun fetchLineup(id: String, locale: String): TagHeaderPersonData {
        val response = apolloClient.query(
            GetTagPersonHeaderDataByIdQuery(
                id = id,
                language = localeMapper.toLanguage(locale)
            )
        ).execute()
        val data = response.data?.tagQueries?.personData
            ?: throw EmptyServerDataException("GetTagPersonHeaderDataByIdQuery")
        return tagHeaderPersonMapper.map(data)
    }

    override suspend fun fetchEvents(id: String, locale: String): TagHeaderTeamData {
        val response = apolloClient.query(
            GetTagTeamHeaderDataByIdQuery(
                id
            )
        ).execute()
        val data = response.data?.tagQueries?.teamData ?: throw EmptyServerDataException(
            "GetTagTeamHeaderDataByIdQuery"
        )
        // Team data goes through mapTeamHeader on TagHeaderMapper rather than a map method like
        // the other two.
        return tagHeaderTeamMapper.mapTeamHeader(data)
    }
}
