package com.valvorix.common.common_bl.teams.domain;

import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Same suspend signature as PlayerStatsLoader, declared separately under a different method name.
 */
public interface PlayerStatsFetcher {
    Object fetchPlayerStats(String teamId, PlayerStatAttribute playerStatAttribute, List list, Continuation continuation);
}
