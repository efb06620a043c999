package com.valvorix.features.matches.feature_match_center.domain.interactor.all;

import kotlin.coroutines.Continuation;

public interface AllMatchesInteractor {

    /**
     * The Object return may be the coroutine suspension marker rather than a result.
     */
    Object fetch(Continuation continuation);
}
