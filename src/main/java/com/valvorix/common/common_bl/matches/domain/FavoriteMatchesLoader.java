package com.valvorix.common.common_bl.matches.domain;

import kotlin.coroutines.Continuation;

/**
 * Suspending loader for favourite matches; it has no parameter besides the continuation.
 */
public interface FavoriteMatchesLoader {

    /**
     * The Object return is the favourites result or the suspension marker from coroutine
     * suspension.
     */
    Object loadFavoriteMatches(Continuation continuation);
}
