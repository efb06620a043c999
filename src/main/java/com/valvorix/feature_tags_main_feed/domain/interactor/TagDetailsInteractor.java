package com.valvorix.feature_tags_main_feed.domain.interactor;

import kotlin.coroutines.Continuation;

public interface TagDetailsInteractor {
    /**
     * Suspending call keyed by the tag string; the result comes back through the continuation.
     */
    Object loadTagDetails(String tag, Continuation continuation);
}
