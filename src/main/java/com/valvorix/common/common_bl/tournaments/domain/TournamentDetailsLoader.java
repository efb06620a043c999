package com.valvorix.common.common_bl.tournaments.domain;

import kotlin.coroutines.Continuation;

/**
 * Suspend call. The Continuation resumes with details for tournamentId.
 */
public interface TournamentDetailsLoader {
    Object loadTournamentDetails(String tournamentId, Continuation continuation);
}
