package com.valvorix.feature_tags_main_feed.domain.interactor;

import com.valvorix.common.common_models.domain.tags.TagCategory;

import kotlin.coroutines.Continuation;

public interface TagCategoryInteractor {
    /**
     * Suspending call with the same shape as loadTags, filtered by the given category.
     */
    Object loadTagsByCategory(String query, TagCategory category, Continuation continuation);
}
