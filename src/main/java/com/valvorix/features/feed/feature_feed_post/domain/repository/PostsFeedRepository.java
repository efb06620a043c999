package com.valvorix.features.feed.feature_feed_post.domain.repository;

import com.valvorix.common.common_models.domain.Sport;
import com.valvorix.common.common_models.domain.tags.TagCategory;
import com.valvorix.common.common_ui.presentation.ui_model.posts_feed.PostsFeedFilter;

import kotlin.coroutines.Continuation;

public interface PostsFeedRepository {
    /**
     * Every fetch suspends via the trailing Continuation and returns Object. Argument order
     * differs between the methods, so match each signature exactly.
     */
    Object fetchPostsAfter(int i, String str, int i2, PostsFeedFilter postsFeedFilter, Continuation continuation);

    Object fetchPostsByCount(Sport sport, int i, PostsFeedFilter postsFeedFilter, Continuation continuation);

    Object fetchPostsByTag(String str, TagCategory tagCategory, String str2, String str3, String str4, int i, PostsFeedFilter postsFeedFilter, Continuation continuation);

    Object fetchPostsPage(PostsFeedFilter postsFeedFilter, int i, int i2, Sport sport, Continuation continuation);
}
