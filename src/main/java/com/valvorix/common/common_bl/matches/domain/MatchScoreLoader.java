package com.valvorix.common.common_bl.matches.domain;

import com.valvorix.core.core_network.models.TournamentMatchesIntent;
import kotlin.coroutines.Continuation;

/**
 * Suspending loader keyed by a TournamentMatchesIntent rather than a plain match id.
 */
public interface MatchScoreLoader {

    /**
     * The Object return carries either the result or the suspension marker; it is not the score
     * type itself.
     */
    Object loadMatchScore(TournamentMatchesIntent tournamentMatchesIntent, Continuation continuation);
}
