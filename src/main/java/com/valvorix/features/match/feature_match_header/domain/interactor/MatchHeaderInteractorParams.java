package com.valvorix.features.match.feature_match_header.domain.interactor;

import kotlin.coroutines.Continuation;

public interface MatchHeaderInteractorParams {

    /**
     * Suspending fetch; the result is delivered through the continuation argument.
     */
    Object fetchMatchHeaderData(String matchId, Continuation continuation);
}
