package com.valvorix.core.core_network.source


/**
 * Suspending match data fetches, each keyed by id and type string.
 */
interface MatchSource {

    suspend fun fetchStats(id: String, locale: String): TournamentInfo

    suspend fun fetchLineup(id: String, locale: String): TagHeaderDataModel

    suspend fun fetchEvents(id: String, locale: String): TagHeaderDataModel
}
