package com.valvorix.feature_tags_main_feed.domain.interactor;

import com.valvorix.common.common_models.domain.tags.TagCategory;

import kotlin.coroutines.Continuation;

public interface MainFeedTagsInteractor {
    /**
     * Suspending call: the result arrives through the continuation, and the returned Object is
     * either that result or the coroutine suspension marker.
     */
    Object loadTags(String query, TagCategory category, Continuation continuation);
}
