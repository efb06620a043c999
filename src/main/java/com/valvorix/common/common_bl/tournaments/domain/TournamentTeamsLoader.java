package com.valvorix.common.common_bl.tournaments.domain;

import kotlin.coroutines.Continuation;

/**
 * Suspend call. The Continuation resumes with teams for tournamentId.
 */
public interface TournamentTeamsLoader {
    Object loadTournamentTeams(String tournamentId, Continuation continuation);
}
