package com.valvorix.common.common_bl.teams.domain;

import android.util.Range;

import kotlin.coroutines.Continuation;

/**
 * The android.util.Range bounds the stats requested for teamId.
 */
public interface TeamRangeStatsLoader {
    Object loadTeamStatsInRange(String teamId, Range range, Continuation continuation);
}
