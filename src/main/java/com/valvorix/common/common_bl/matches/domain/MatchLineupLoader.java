package com.valvorix.common.common_bl.matches.domain;

import kotlin.coroutines.Continuation;

/**
 * Suspending loader for the lineup of one match, keyed by its string id.
 */
public interface MatchLineupLoader {

    /**
     * The Object return is the result or the suspension marker, so plain Java callers must not
     * treat it as the lineup.
     */
    Object loadMatchLineup(String matchId, Continuation continuation);
}
