package com.valvorix.common.common_bl.table.domen.team;

import kotlin.coroutines.Continuation;

public interface TeamTableRepository {

    /**
     * Argument order here is tournament, stage, season, which differs from
     * TableRepository.loadTable (tournament, season, stage); implementers and callers must not
     * swap the last two.
     */
    Object loadTeamTable(final String tournamentId, final String stageId, final String seasonId, Continuation suspendConti);
}
