package com.valvorix.common.common_bl.teams.domain;

import android.util.Range;

import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute;
import com.valvorix.common.common_models.domain.statistics.TeamStatAttribute;
import com.valvorix.core.core_network.models.TeamRequest;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Combines every team loader signature in one interface. Each method matches its single-purpose
 * loader, so one object can back all of them.
 */
public interface TeamsRepository {
    Object loadPlayerStats(String teamId, PlayerStatAttribute playerStatAttribute, List list, Continuation continuation);

    /**
     * Same parameters as loadPlayerStats, but a distinct entry point.
     */
    Object loadPlayerStatsFiltered(String teamId, PlayerStatAttribute playerStatAttribute, List list, Continuation continuation);

    Object loadTeamAchievements(String teamId, Continuation continuation);

    Object loadTeamByRequest(TeamRequest request, Continuation continuation);

    Object loadTeamForm(String teamId, Continuation continuation);

    Object loadTeamHonors(String teamId, String seasonId, Continuation continuation);

    Object loadTeamInfo(String teamId, Continuation continuation);

    Object loadTeamMatches(String teamId, Continuation continuation);

    Object loadTeamPlayers(String teamId, Integer number, List list, Continuation continuation);

    Object loadTeamRoster(String teamId, Continuation continuation);

    Object loadTeamSeason(String teamId, String seasonId, Continuation continuation);

    Object loadTeamSquad(String teamId, Continuation continuation);

    Object loadTeamStat(String teamId, TeamStatAttribute teamStatAttribute, Continuation continuation);

    Object loadTeamStats(String teamId, Integer number, List list, List additionalList, Continuation continuation);

    Object loadTeamStatsInRange(String teamId, Range range, Continuation continuation);

    Object loadTeamTransfers(String teamId, Continuation continuation);
}
