/*
 * Fetches one player's career, positions and injuries through three Apollo queries keyed by itemId
 * and maps each response into domain models. Each method executes its query, reads stat_player
 * under the football stat branch, and throws EmptyServerDataException named after the query when
 * the needed data is absent. Only updateUser sends a language; the other two queries carry just
 * the id.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo3.ApolloClient
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.common.common_models.domain.player.PlayerPositionsData
import com.valvorix.core.core_network.GetPlayerInjuriesQuery
import com.valvorix.core.core_network.GetPlayerPositionsQuery
import com.valvorix.core.core_network.GetPlayersCareerQuery
import com.valvorix.core.core_network.mapper.CareerMapper
import com.valvorix.core.core_network.mapper.CommonMapper
import com.valvorix.core.core_network.mapper.LanguageMapper
import com.valvorix.core.core_network.mapper.PlayerMapper
import com.valvorix.core.core_network.mapper.PlayerPositionMapper
import com.valvorix.core.core_network.source.UserSource

internal class TagCareerNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val tagCareerMapper: CareerMapper,
    private val playerPositionsMapper: PlayerPositionMapper,
    private val playerInjuriesMapper: PlayerMapper,
    private val localeMapper: LanguageMapper,
    private val commonMapper: CommonMapper,
) : UserSource {
    /**
     * The career query is localized through LanguageMapper, and the whole stat_player node goes to
     * toCareerStats.
     */
    override suspend fun updateUser(itemId: String, locale: String) = apolloClient.query(
        query = GetPlayersCareerQuery(
            id = itemId,
            language = localeMapper.toLanguage(locale),
        ),
    ).execute()
        .let {
            val statPlayer = it.data?.stat?.football?.stat_player
                ?: throw EmptyServerDataException("GetPlayersCareerQuery")
            tagCareerMapper.toCareerStats(statPlayer)
        }

    override suspend fun fetchUserStats(itemId: String) = apolloClient.query(
        query = GetPlayerPositionsQuery(
            id = itemId,
        ),
    ).execute()
        .let {
            val statPlayer = it.data?.stat?.football?.stat_player
                ?: throw EmptyServerDataException("GetPlayerPositionsQuery")
            // The position fragment becomes the positions list, and stat_player.type is mapped
            // separately to the person type stored beside it.
            val positions = playerPositionsMapper.toPlayerPositions(
                statPlayer.playerPositionFragment,
            )
            PlayerPositionsData(
                personType = commonMapper.toFootballPersonType(statPlayer.type),
                positions = positions,
            )
        }

    override suspend fun fetchUser(itemId: String) = apolloClient.query(
        query = GetPlayerInjuriesQuery(
            id = itemId,
        ),
    ).execute()
        .let {
            // A missing stat_player or null injuries is passed to toPlayers as null. The exception
            // fires only when the mapper itself returns null.
            val injuries = it.data?.stat?.football?.stat_player?.injuries
            val players = playerInjuriesMapper.toPlayers(
                injuries,
            ) ?: throw EmptyServerDataException("GetPlayerInjuriesQuery")
            players
        }
}
