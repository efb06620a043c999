package com.valvorix.common.common_bl.teams.domain;

import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Suspend interface: the trailing Continuation carries the coroutine, and the Object result is
 * either the loaded value or the suspension marker.
 */
public interface PlayerStatsLoader {
    Object loadPlayerStats(String teamId, PlayerStatAttribute playerStatAttribute, List list, Continuation continuation);
}
