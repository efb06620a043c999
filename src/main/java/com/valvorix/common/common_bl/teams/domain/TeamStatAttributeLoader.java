package com.valvorix.common.common_bl.teams.domain;

import com.valvorix.common.common_models.domain.statistics.TeamStatAttribute;

import kotlin.coroutines.Continuation;

/**
 * Loads a single statistic, chosen by teamStatAttribute, for the team.
 */
public interface TeamStatAttributeLoader {
    Object loadTeamStat(String teamId, TeamStatAttribute teamStatAttribute, Continuation continuation);
}
