package com.valvorix.common.common_bl.teams.domain;

import kotlin.coroutines.Continuation;

/**
 * Suspend call. The Continuation resumes with the matches for teamId.
 */
public interface TeamMatchesLoader {
    Object loadTeamMatches(String teamId, Continuation continuation);
}
