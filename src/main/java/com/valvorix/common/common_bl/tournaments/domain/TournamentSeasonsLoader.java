package com.valvorix.common.common_bl.tournaments.domain;

import kotlin.coroutines.Continuation;

/**
 * Suspend call. The Continuation resumes with seasons for tournamentId.
 */
public interface TournamentSeasonsLoader {
    Object loadTournamentSeasons(String tournamentId, Continuation continuation);
}
