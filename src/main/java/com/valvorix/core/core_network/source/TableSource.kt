package com.valvorix.core.core_network.source


/**
 * Suspending loaders for tournament tables.
 */
interface TableSource {

    suspend fun loadTableByIds(itemId: String, locale: String, topicId: String, tagId: String): TournamentData

    suspend fun loadTableByTournamentId(itemId: String, locale: String, topicId: String): TournamentData
}
