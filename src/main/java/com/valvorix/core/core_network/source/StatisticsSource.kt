/*
 * Declares suspending statistics calls keyed by an id with type, season or match strings. The
 * ranking calls take stat attributes and optional position lists and return PlayerRankingStats,
 * two calls return Any, and the rest return match statistics models.
 */
package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.statistics.MatchStatsInfo
import com.valvorix.common.common_models.domain.statistics.MatchesStatsData
import com.valvorix.common.common_models.domain.statistics.PlayerRankingStats
import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute
import com.valvorix.common.common_models.domain.statistics.TeamStatAttribute

/**
 * Suspending team and player statistics queries by tournament and season.
 */
interface StatisticsSource {

    /**
     * Returns Any, so callers must cast the result themselves.
     */
    suspend fun fetchTeamStat(id: String, type: String, version: TeamStatAttribute): Any

    /**
     * type is a nullable Int here, and details is a nullable list of PlayerStatAttribute.
     */
    suspend fun fetchTeamStats(id: String, type: Int?, version: String, details: List<PlayerStatAttribute>?, position: List<String>?): PlayerRankingStats

    /**
     * Has exactly the same signature as fetchPlayerRanking.
     */
    suspend fun fetchPlayerStat(id: String, type: String, version: PlayerStatAttribute, position: List<String>?): PlayerRankingStats

    /**
     * Returns Any; details here is a required list of TeamStatAttribute.
     */
    suspend fun fetchPlayerStatsList(id: String, type: Int?, version: String, details: List<TeamStatAttribute>): Any

    suspend fun fetchPlayerRanking(id: String, type: String, version: PlayerStatAttribute, position: List<String>?): PlayerRankingStats

    suspend fun fetchStatsSeason(id: String, seasonId: String, tagId: String): MatchesStatsData

    suspend fun fetchRanking(id: String, matchId: String): MatchStatsInfo

    suspend fun fetchStatsByTournament(id: String): MatchStatsInfo
}
