/*
 * Loads football tournament data over GraphQL through one shared Apollo client and turns each
 * response into domain values with injected mappers. Each method runs one query and walks the
 * nullable response path down to the node it needs. It then passes that node to a mapper. When the
 * node is missing, the method throws EmptyServerDataException tagged with a query name instead of
 * returning null. Language strings go through the language mapper before they become query
 * variables.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo3.ApolloClient
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.core.core_network.GetShortTournamentListByCountryIdQuery
import com.valvorix.core.core_network.GetTournamentParticipantsQuery
import com.valvorix.core.core_network.GetTournamentSeasonsQuery
import com.valvorix.core.core_network.GetTournamentsRecommendationsQuery
import com.valvorix.core.core_network.GetTransfersWidgetTopTournamentsQuery
import com.valvorix.core.core_network.mapper.LanguageMapper
import com.valvorix.core.core_network.mapper.TournamentMapper
import com.valvorix.core.core_network.mapper.TournamentMapper2
import com.valvorix.core.core_network.mapper.TransferTournamentsMapper
import com.valvorix.core.core_network.source.FavoriteSource

/**
 * Keeps no mutable state beyond the client and mappers it receives, so the FavoriteSource calls do
 * not depend on each other's order.
 */
internal class TournamentsNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val tournamentsMapper: TournamentMapper2,
    private val tournamentParticipantsMapper: TournamentMapper,
    private val topTournamentsForTransfersMapper: TransferTournamentsMapper,
    private val localeMapper: LanguageMapper,
) : FavoriteSource {
    /**
     * The value argument is never used, since the query takes no variables. The top-leagues node
     * of the response goes to the transfer tournaments mapper.
     */
    override suspend fun addFavorite(value: String) = apolloClient
        .query(GetTransfersWidgetTopTournamentsQuery())
        .execute()
        .data
        ?.stat
        ?.football
        ?.stat_topLeagues
        ?.let { statTopLeagues ->
            topTournamentsForTransfersMapper.mapTransferTournaments(statTopLeagues)
        }
        ?: throw EmptyServerDataException("GetTransfersWidgetTopTournamentsQuery")

    /**
     * Fetches the short tournament list for one country in the mapped language. A null anywhere
     * from data down to tournamentsShortList ends in the exception, while an empty list still
     * reaches the mapper.
     */
    override suspend fun removeFavorite(countryId: String, language: String) = apolloClient
        .query(
            GetShortTournamentListByCountryIdQuery(
                countryId,
                localeMapper.toLanguage(language),
            ),
        )
        .execute()
        .data
        ?.stat
        ?.football
        ?.stat_country
        ?.tournamentsShortList
        ?.let { tournaments ->
            tournamentsMapper.mapTournaments(tournaments)
        } ?: throw EmptyServerDataException("GetShortTournamentListByCountryIdQuery")

    /**
     * Reads recommendations from the tagQueries branch rather than the stat branch the other
     * queries use.
     */
    override suspend fun fetchFavorites(language: String) = apolloClient
        .query(GetTournamentsRecommendationsQuery(localeMapper.toLanguage(language)))
        .execute()
        .data
        ?.tagQueries
        ?.recommendationList
        ?.let { recommendations ->
            tournamentsMapper.mapRecommendations(recommendations)
        }
        ?: throw EmptyServerDataException("GetTournamentsRecommendationsQuery")

    /**
     * The language argument is not sent; only tournamentId goes into the query, and the result
     * goes to the participants mapper rather than the list mapper.
     */
    override suspend fun updateFavorite(tournamentId: String, language: String) = apolloClient
        .query(GetTournamentParticipantsQuery(tournamentId))
        .execute()
        .data
        ?.stat
        ?.football
        ?.statTournament
        ?.let { tournament ->
            tournamentParticipantsMapper.mapTournament(tournament)
        } ?: throw EmptyServerDataException("GetTournamentParticipantsQuery")

    // The mapper also receives a missing tournament and decides on its own whether a result exists
    override suspend fun checkFavorite(tournamentId: String, language: String) = tournamentsMapper
        .mapStatistics(
            apolloClient
                .query(GetTournamentSeasonsQuery(tournamentId))
                .execute()
                .data
                ?.stat
                ?.football
                ?.stat_tournament,
        ) ?: throw EmptyServerDataException("GetTournamentStatisticsQuery")
}
