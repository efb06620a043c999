/*
 * Declares suspending match teaser fetches keyed by team, player, tournament or match id. Most
 * take a nullable seasonId and return lists of TeaserMatchModel or ShortTeaserMatchModel.
 */
package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.match.ShortTeaserMatchModel
import com.valvorix.common.common_models.domain.match.TeaserMatchModel
import com.valvorix.common.common_models.domain.match_new.MatchShortInfoModel

/**
 * Suspending tournament fetches.
 */
interface TournamentSource {

    suspend fun fetchTournament(teamId: String, seasonId: String?): List<TeaserMatchModel>

    suspend fun fetchTournamentSchedule(playerId: String, seasonId: String?): List<TeaserMatchModel>

    /**
     * Returns a single MatchShortInfoModel for one match id instead of a list.
     */
    suspend fun fetchTournamentTable(matchId: String): MatchShortInfoModel

    suspend fun fetchTournamentTeams(teamId: String, seasonId: String?): List<ShortTeaserMatchModel>

    suspend fun fetchTournamentPlayers(tournamentId: String, seasonId: String?): List<TeaserMatchModel>

    /**
     * Unlike the other list calls here, it takes no season id.
     */
    suspend fun fetchTournamentList(tournamentId: String): List<ShortTeaserMatchModel>
}
