package com.valvorix.common.common_bl.table.domen.tournament;

import kotlin.coroutines.Continuation;

public interface TournamentTableRepository {

    /**
     * Suspend-style load of a whole tournament table; the result comes through the continuation or
     * as the direct return value.
     */
    Object loadTournamentTable(final String tournamentId, Continuation suspendConti);
}
