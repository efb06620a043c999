package com.valvorix.common.common_bl.teams.domain;

import kotlin.coroutines.Continuation;

/**
 * Suspend call. The Continuation resumes with the squad for teamId.
 */
public interface TeamSquadLoader {
    Object loadTeamSquad(String teamId, Continuation continuation);
}
