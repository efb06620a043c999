package com.valvorix.common.common_bl.teams.domain;

import kotlin.coroutines.Continuation;

/**
 * Suspend call. The Continuation resumes with the roster for teamId.
 */
public interface TeamRosterLoader {
    Object loadTeamRoster(String teamId, Continuation continuation);
}
