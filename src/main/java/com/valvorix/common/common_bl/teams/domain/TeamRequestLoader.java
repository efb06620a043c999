package com.valvorix.common.common_bl.teams.domain;

import com.valvorix.core.core_network.models.TeamRequest;

import kotlin.coroutines.Continuation;

/**
 * Takes one request object instead of a teamId.
 */
public interface TeamRequestLoader {
    Object loadTeamByRequest(TeamRequest request, Continuation continuation);
}
