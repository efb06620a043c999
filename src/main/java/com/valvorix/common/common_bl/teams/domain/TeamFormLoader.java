package com.valvorix.common.common_bl.teams.domain;

import kotlin.coroutines.Continuation;

/**
 * Suspend call. The Continuation resumes with the form for teamId.
 */
public interface TeamFormLoader {
    Object loadTeamForm(String teamId, Continuation continuation);
}
