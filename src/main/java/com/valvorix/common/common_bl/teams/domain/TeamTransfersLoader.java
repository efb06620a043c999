package com.valvorix.common.common_bl.teams.domain;

import kotlin.coroutines.Continuation;

/**
 * Suspend call. The Continuation resumes with the transfers for teamId.
 */
public interface TeamTransfersLoader {
    Object loadTeamTransfers(String teamId, Continuation continuation);
}
