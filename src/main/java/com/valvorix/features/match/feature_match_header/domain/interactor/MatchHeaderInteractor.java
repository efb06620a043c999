package com.valvorix.features.match.feature_match_header.domain.interactor;

import kotlin.coroutines.Continuation;

/**
 * Kotlin suspending call seen from Java; the result arrives through the continuation.
 */
public interface MatchHeaderInteractor {

    /**
     * The returned Object may be the suspension marker rather than the header.
     */
    Object fetchMatchHeader(String matchId, Continuation continuation);
}
