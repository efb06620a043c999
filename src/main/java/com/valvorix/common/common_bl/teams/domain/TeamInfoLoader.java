package com.valvorix.common.common_bl.teams.domain;

import kotlin.coroutines.Continuation;

/**
 * Suspend call. The Continuation resumes with the team info for teamId.
 */
public interface TeamInfoLoader {
    Object loadTeamInfo(String teamId, Continuation continuation);
}
