package com.valvorix.features.feed.feature_feed_post.domain.interactor.posts_feed;

import com.valvorix.common.common_models.domain.Sport;
import com.valvorix.common.common_models.domain.tags.TagCategory;
import com.valvorix.common.common_ui.presentation.ui_model.posts_feed.PostsFeedFilter;

import kotlinx.coroutines.flow.c;

public interface PostsFeedInteractor {
    c observePosts(PostsFeedFilter initialFilter);

    /**
     * The new and last-loaded sport and tag values are passed side by side, so the implementation
     * can compare them.
     */
    c observePostsWithTags(Sport sport, String newSportsIds, TagCategory tagCategory, String lastLoadedSportsSlug, String newTagId, String lastLoadedTag, PostsFeedFilter initialFilter);
}
