package com.valvorix.feature_tags_main_feed.domain.interactor;

import kotlin.coroutines.Continuation;

public interface TagSubscriptionInteractor {
    /**
     * Suspending call that takes both the tag and its display name alongside the user id.
     */
    Object subscribeToTag(String tag, String userId, String tagName, Continuation continuation);
}
