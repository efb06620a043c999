/*
 * Fetches match-center data for one date, language and time zone with a single Apollo GraphQL
 * query and maps the football fragment into MatchCenterData.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo3.ApolloClient
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.core.core_network.MatchCenterQuery
import com.valvorix.core.core_network.mapper.LanguageMapper
import com.valvorix.core.core_network.mapper.MatchCenterMapper
import com.valvorix.core.core_network.models.match_center.MatchCenterData
import com.valvorix.core.core_network.source.MatchStateSource

class MatchCenterNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val matchCenterMapper: MatchCenterMapper,
    private val localeMapper: LanguageMapper
) : MatchStateSource {
    /**
     * The state argument only decides the live flag passed to the mapper. Network and mapper
     * exceptions are not caught here.
     */
    override suspend fun updateMatchState(
        timeZoneString: String,
        language: String,
        date: String,
        state: MatchState
    ): MatchCenterData {
        val operationData = apolloClient.query(
            MatchCenterQuery(
                date,
                localeMapper.toLanguage(language),
                timeZoneString
            )
        ).execute()

        // The mapper receives true only for MATCH_LIVE. A null mapping result, including one
        // caused by a missing fragment, is thrown as EmptyServerDataException.
        val operationDataMatchCenter = matchCenterMapper.mapMatchCenter(
            operationData.data
                ?.stat?.football
                ?.stat_matchesLiteByDate
                ?.matchCenterFragment,
            state == MatchState.MATCH_LIVE
        )
            ?: throw EmptyServerDataException("MatchCenterQuery")

        return operationDataMatchCenter
    }
}
