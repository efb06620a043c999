package com.valvorix.common.common_bl.teams.domain;

import kotlin.coroutines.Continuation;

/**
 * Here seasonId has no default helper, so callers always pass it explicitly.
 */
public interface TeamHonorsLoader {
    Object loadTeamHonors(String teamId, String seasonId, Continuation continuation);
}
