package com.valvorix.common.common_bl.teams.domain

import android.util.Range


/**
 * The android.util.Range bounds the stats requested for teamId.
 */
interface TeamRangeStatsLoader {
    suspend fun loadTeamStatsInRange(teamId: String, range: Range<*>): Any?
}
