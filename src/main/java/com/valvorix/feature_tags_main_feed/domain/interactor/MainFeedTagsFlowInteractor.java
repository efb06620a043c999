package com.valvorix.feature_tags_main_feed.domain.interactor;

import com.valvorix.common.common_models.domain.tags.TagCategory;

public interface MainFeedTagsFlowInteractor {
    /**
     * Page, state and load type are plain strings here, so any format rules for them belong to the
     * implementation.
     */
    kotlinx.coroutines.flow.c observeTags(String query, TagCategory category, String page, String state, String loadType);
    kotlinx.coroutines.flow.c observeTagDetails(String state);
}
