/*
 * Loads a tournament table through one of two Apollo queries and turns the first season in the
 * response into stages with TournamentTableMapper. Both methods take the same path: build the
 * query with the mapped language, execute it, pull the season's tag fragment and its bracket
 * fragments, then pass them to mapStages. If mapStages returns null, they throw
 * EmptyServerDataException named after the query. They differ only in the query and in where the
 * season sits in the response.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo3.ApolloClient
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.core.core_network.GetTableBySeasonIdQuery
import com.valvorix.core.core_network.GetTableByTournamentIdQuery
import com.valvorix.core.core_network.mapper.LanguageMapper
import com.valvorix.core.core_network.mapper.TournamentTableMapper
import com.valvorix.core.core_network.source.TableSource

class TableNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val localeMapper: LanguageMapper,
    private val tableMapper: TournamentTableMapper,
) : TableSource {
    /**
     * itemId serves as both the single season id in the list and the tournament id. topicId is not
     * sent to the server and is used only as the mapper's twoTeamsNameKey.
     */
    override suspend fun loadTableByTournamentId(itemId: String, locale: String, topicId: String) = apolloClient.query(
        query = GetTableByTournamentIdQuery(
            seasonId = listOf(itemId),
            language = localeMapper.toLanguage(locale),
            tournamentId = itemId,
        ),
    ).execute()
        .let {
            // Only the first stat_season entry is read, and any later seasons are ignored. An
            // empty list leaves both tournamentData and tableData null.
            val tournamentData = it.data?.stat?.football?.stat_season?.firstOrNull()?.tagSeasonsFragment
            val tableData = it.data?.stat?.football?.stat_season?.firstOrNull()?.bracketsV2?.map { bracket ->
                bracket?.bracketFragment
            }
            // Null inputs are passed through, and only a null result from mapStages raises the
            // exception.
            tableMapper.mapStages(
                data = tournamentData,
                brackets = tableData,
                twoTeamsNameKey = topicId,
                tournamentInfo = tournamentData?.tournament,
            ) ?: throw EmptyServerDataException("GetTableByTournamentIdQuery")
        }

    /**
     * Here itemId is the team id, topicId the season id and tagId the tournament id. topicId also
     * becomes twoTeamsNameKey.
     */
    override suspend fun loadTableByIds(
        itemId: String,
        locale: String,
        topicId: String,
        tagId: String,
    ) = apolloClient.query(
        query = GetTableBySeasonIdQuery(
            seasonId = topicId,
            tournamentId = tagId,
            teamId = itemId,
            language = localeMapper.toLanguage(locale),
        ),
    ).execute()
        .let {
            // The season is the first entry of the first teamSeasonsRaw item, and an empty list at
            // either level makes both values null.
            val tournamentData =
                it.data?.stat?.football?.statTeam?.teamSeasonsRaw?.firstOrNull()?.seasons?.firstOrNull()?.tagSeasonsFragment
            val tableData =
                it.data?.stat?.football?.statTeam?.teamSeasonsRaw?.firstOrNull()?.seasons?.firstOrNull()?.bracketsV2?.map { bracket ->
                    bracket.bracketFragment
                }
            tableMapper.mapStages(
                data = tournamentData,
                brackets = tableData,
                twoTeamsNameKey = topicId,
                tournamentInfo = tournamentData?.tournament,
            ) ?: throw EmptyServerDataException("GetTableBySeasonIdQuery")
        }
}
