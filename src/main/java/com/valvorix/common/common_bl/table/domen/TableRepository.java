package com.valvorix.common.common_bl.table.domen;

import kotlin.coroutines.Continuation;

public interface TableRepository {

    /**
     * Suspend-style signature: the caller passes a coroutine continuation and gets back either the
     * result or the coroutine-suspended marker, so the return type is Object.
     */
    Object loadTournamentTable(final String tournamentId, Continuation suspendConti);

    /**
     * Loads one table for a tournament, season and stage, and uses the same suspend convention as
     * loadTournamentTable.
     */
    Object loadTable(final String tournamentId, final String seasonId, final String stageId, Continuation suspendConti);
}
