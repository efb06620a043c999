package com.valvorix.common.common_bl.matches.domain;

import com.valvorix.core.core_network.models.TeamMatchesIntent;
import kotlin.coroutines.Continuation;

/**
 * Suspending loader keyed by a TeamMatchesIntent rather than a match id string.
 */
public interface MatchDetailsLoader {

    /**
     * The Object return is the loaded result or the suspension marker, per the coroutine calling
     * convention.
     */
    Object loadMatchDetails(TeamMatchesIntent teamMatchesIntent, Continuation continuation);
}
