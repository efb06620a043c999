/*
 * Suspend call listing a team's tournaments within an Int Range, which android.util.Range already
 * guarantees has lower not above upper.
 */
package com.valvorix.common.common_bl.teams.domain

import android.util.Range
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.season.SeasonData

/**
 * The android.util.Range bounds the stats requested for teamId.
 */
interface TeamRangeStatsLoader {

    suspend fun loadTeamStatsInRange(teamId: String, range: Range<Int>): OperationResult<List<com.valvorix.common.common_models.domain.season.Tournament>>
}
