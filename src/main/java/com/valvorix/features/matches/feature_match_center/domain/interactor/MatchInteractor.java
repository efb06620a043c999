package com.valvorix.features.matches.feature_match_center.domain.interactor;

import kotlin.coroutines.Continuation;

public interface MatchInteractor {

    /**
     * Returns either the loaded result or the coroutine suspension marker, so callers must handle
     * both.
     */
    Object load(Continuation continuation);
}
