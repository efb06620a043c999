/*
 * Fetches football transfer data over GraphQL through the Apollo client and turns it into domain
 * models with the injected mappers. Each method runs one query and walks the nullable response
 * path from data through stat and football to a tournament or team node. It passes that node to a
 * mapper and throws EmptyServerDataException, labelled with a query name, when any link on the
 * path is null. The two window methods use fixed generated queries. The two paging methods let a
 * mapper build the query from an intent and then map the result using that intent's pageSize.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo3.ApolloClient
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.common.common_models.domain.transfers.TeamTransfersIntent
import com.valvorix.common.common_models.domain.transfers.TournamentsTransfersIntent
import com.valvorix.core.core_network.GeTournamentTransferWindowsQuery
import com.valvorix.core.core_network.GetTeamTransferWindowsQuery
import com.valvorix.core.core_network.mapper.TransfersMapper
import com.valvorix.core.core_network.mapper.TransfersMapper2
import com.valvorix.core.core_network.mapper.TransferWindowMapper
import com.valvorix.core.core_network.source.TransferRequestSource

internal class TransfersNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val tagTournamentTransfersMapper: TransfersMapper2,
    private val tagTeamTransfersMapper: TransfersMapper,
    private val transferWindowsMapper: TransferWindowMapper,
) : TransferRequestSource {

    /**
     * Each tournament transfer window is unwrapped to its fragment before mapping. An empty window
     * list is not null, so it reaches the mapper rather than the throw. The throw also fires if
     * the mapper itself returns null.
     */
    override suspend fun fetchTransferOffers(tournamentId: String) =
        apolloClient
            .query(GeTournamentTransferWindowsQuery(id = tournamentId))
            .execute()
            .data
            ?.stat
            ?.football
            ?.stat_tournament
            ?.transferWindows
            ?.map { it.transferWindowFragment }
            ?.let { data -> transferWindowsMapper.toTransferWindows(transferWindows = data) }
            ?: throw EmptyServerDataException(message = "GeTournamentTransferWindowsQuery")

    /**
     * This follows the same chain as fetchTransferOffers but runs GetTeamTransferWindowsQuery and
     * reads stat_team. The id argument receives tournamentId unchanged.
     */
    override suspend fun fetchTransferDetails(tournamentId: String) =
        apolloClient
            .query(GetTeamTransferWindowsQuery(id = tournamentId))
            .execute()
            .data
            ?.stat
            ?.football
            ?.stat_team
            ?.transferWindows
            ?.map { it.transferWindowFragment }
            ?.let { data -> transferWindowsMapper.toTransferWindows(transferWindows = data) }
            ?: throw EmptyServerDataException(message = "GetTeamTransferWindowsQuery")

    /**
     * tagTournamentTransfersMapper builds the query from the intent, with tournamentId passed as
     * localeCode. The same mapper then turns stat_tournament into a page sized by
     * queryParams.pageSize. No try block wraps execute, so its exceptions propagate to the caller.
     */
    override suspend fun submitTransferOffer(
        queryParams: TournamentsTransfersIntent,
        tournamentId: String,
    ) =
        apolloClient
            .query(
                query = tagTournamentTransfersMapper.buildTransfersRequest(
                    intent = queryParams,
                    localeCode = tournamentId,
                )
            )
            .execute()
            .data
            ?.stat
            ?.football
            ?.stat_tournament
            ?.let { data ->
                tagTournamentTransfersMapper.mapTransfersPage(
                    pageSize = queryParams.pageSize,
                    data = data,
                )
            }
            ?: throw EmptyServerDataException(message = "GetTagTournamentTransfersQuery")

    /**
     * This is the team counterpart, using tagTeamTransfersMapper to build the query and to map
     * stat_team. The exception message names GetTagTeamTransfersQuery.
     */
    override suspend fun submitTransferRequest(
        queryParams: TeamTransfersIntent,
        tournamentId: String,
    ) =
        apolloClient
            .query(
                query = tagTeamTransfersMapper.buildTransfersRequest(
                    intent = queryParams,
                    localeCode = tournamentId,
                )
            )
            .execute()
            .data
            ?.stat
            ?.football
            ?.stat_team
            ?.let { data ->
                tagTeamTransfersMapper.mapTransfers(
                    pageSize = queryParams.pageSize,
                    statTeam = data,
                )
            }
            ?: throw EmptyServerDataException(message = "GetTagTeamTransfersQuery")

}
