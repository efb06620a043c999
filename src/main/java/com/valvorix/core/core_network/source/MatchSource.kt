/*
 * Declares three suspending tag header fetches. They share the id and locale arguments and differ
 * only in the result: tournament, person or team header data.
 */
package com.valvorix.core.core_network.source

import com.valvorix.core.core_network.models.tag_header.TagHeaderPersonData
import com.valvorix.core.core_network.models.tag_header.TagHeaderTeamData
import com.valvorix.core.core_network.models.tag_header.TagHeaderTournamentData

/**
 * Suspending match data fetches, each keyed by id and type string.
 */
interface MatchSource {

    suspend fun fetchStats(id: String, locale: String): TagHeaderTournamentData

    suspend fun fetchLineup(id: String, locale: String): TagHeaderPersonData

    suspend fun fetchEvents(id: String, locale: String): TagHeaderTeamData
}
