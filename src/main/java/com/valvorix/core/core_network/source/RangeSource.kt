/*
 * Declares suspending team fetches by id. One takes an android.util.Range of Int and returns
 * tournaments; the others return player statistics, a team type, ranks, information, lineup data
 * or a String.
 */
package com.valvorix.core.core_network.source

import android.util.Range
import com.valvorix.common.common_models.domain.TeamType
import com.valvorix.common.common_models.domain.season.Tournament
import com.valvorix.common.common_models.domain.statistics.PlayerStatistics
import com.valvorix.common.common_models.domain.team.TeamInformationDataModel
import com.valvorix.common.common_models.domain.team.TeamPopularLineupDataModel
import com.valvorix.common.common_models.domain.team.TeamRanksInTournamentModel

/**
 * Suspending fetches by range, page, date and id.
 */
interface RangeSource {

    suspend fun fetchInRange(id: String, type: Range<Int>): List<Tournament>

    /**
     * The result is nullable, so callers must handle a missing PlayerStatistics.
     */
    suspend fun fetchPage(id: String, type: String, version: Int): PlayerStatistics?

    suspend fun fetchDetails(id: String): TeamType?

    suspend fun fetchByDate(id: String, version: String): TeamRanksInTournamentModel

    suspend fun fetchSummary(id: String): TeamInformationDataModel

    /**
     * Takes teamFlags as a String and returns a String.
     */
    suspend fun fetchLatest(teamFlags: String): String

    suspend fun fetchHistory(id: String, type: String): TeamPopularLineupDataModel
}
