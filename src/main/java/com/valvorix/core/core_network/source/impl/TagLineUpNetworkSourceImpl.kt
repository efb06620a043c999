/*
 * Loads football team data (loan players, squad statistics and line-up) through three Apollo
 * queries that all read under stat.football. Each result is passed to a LineUpMapper method.
 * Nullable arguments go through Optional.presentIfNotNull, so a null is left out of the request
 * rather than sent as null. When a mapper returns null, the method throws EmptyServerDataException
 * naming the query. Other failures are not caught and reach the caller.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo.api.Optional
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.common.common_models.domain.line_up.LineUpTeam
import com.valvorix.common.common_models.domain.line_up.LoanPlayerDataModel
import com.valvorix.common.common_models.domain.line_up.SquadLineUpDataModel
import com.valvorix.core.core_network.GetTeamLineUpLoanPlayersQuery
import com.valvorix.core.core_network.GetTeamLineUpQuery
import com.valvorix.core.core_network.GetTeamSquadStatisticsQuery
import com.valvorix.core.core_network.mapper.LineUpMapper
import com.valvorix.core.core_network.source.CommentSource

class TagLineUpNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val tagLineUpMapper: LineUpMapper,
) : CommentSource {
    /**
     * With seasonId = null the seasonId argument is Optional.Absent and is omitted from the
     * request.
     */
    override suspend fun fetchComments(id: String, seasonId: String?): List<LoanPlayerDataModel> {
        val response = apolloClient.query(
            GetTeamLineUpLoanPlayersQuery(
                id = id,
                seasonId = Optional.presentIfNotNull(seasonId)
            )
        ).execute()
        return tagLineUpMapper.mapLineUps(response.data?.stat?.football?.statTeam?.loanPlayers)
            ?: throw EmptyServerDataException("GetTeamLineUpLoanPlayersQuery")
    }

    /**
     * seasonId is sent as tournamentWithSeason and upperCommentId as year, and each is omitted
     * when null.
     */
    override suspend fun fetchCommentReplies(
        id: String,
        seasonId: String?,
        upperCommentId: Int?,
        sortType: String,
    ): LineUpTeam {
        // The last query argument is the team id as well
        val response = apolloClient.query(
            GetTeamSquadStatisticsQuery(
                id = id,
                tournamentWithSeason = Optional.presentIfNotNull(seasonId),
                year = Optional.presentIfNotNull(upperCommentId),
                teamId = Optional.presentIfNotNull(id)
            )
        ).execute()
        // Reads statTeam, which goes to mapSquad; a null from mapSquad becomes the exception.
        return tagLineUpMapper.mapSquad(response.data?.stat?.football?.statTeam)
            ?: throw EmptyServerDataException("GetTeamSquadStatisticsQuery")

    }

    override suspend fun postComment(
        id: String,
        seasonId: String,
        sortType: String?,
    ): SquadLineUpDataModel {
        // seasonId is non-null here, so it is always present; sortType is parsed as the year, so
        // "2023" sends 2023, while null or a non-numeric string such as "abc" gives null and omits
        // year.
        val response = apolloClient.query(
            GetTeamLineUpQuery(
                id = id,
                seasonId = Optional.presentIfNotNull(seasonId),
                year = Optional.presentIfNotNull(sortType?.toIntOrNull())
            )
        ).execute()
        // This query's result exposes the team under stat_team rather than statTeam, and that
        // value goes to mapTeam.
        return tagLineUpMapper.mapTeam(response.data?.stat?.football?.stat_team)
            ?: throw EmptyServerDataException("GetTeamLineUpQuery")
    }
}
