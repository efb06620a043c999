package com.valvorix.common.common_bl.tournaments.domain;

import kotlin.coroutines.Continuation;

/**
 * Suspend call with no arguments. The Continuation resumes with the tournament list.
 */
public interface TournamentsLoader {
    Object loadTournaments(Continuation continuation);
}
