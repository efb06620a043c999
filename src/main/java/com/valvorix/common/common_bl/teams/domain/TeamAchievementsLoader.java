package com.valvorix.common.common_bl.teams.domain;

import kotlin.coroutines.Continuation;

/**
 * Suspend call. The Continuation resumes with the achievements for teamId.
 */
public interface TeamAchievementsLoader {
    Object loadTeamAchievements(String teamId, Continuation continuation);
}
