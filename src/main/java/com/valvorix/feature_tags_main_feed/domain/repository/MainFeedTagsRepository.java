package com.valvorix.feature_tags_main_feed.domain.repository;

import com.valvorix.common.common_models.domain.tags.TagCategory;

import kotlin.coroutines.Continuation;

/**
 * Every Object-returning method is a suspending call whose result comes back through the
 * continuation.
 */
public interface MainFeedTagsRepository {
    Object getTagFeed(String tagId, int count, Continuation continuation);
    /**
     * Paged load: the page and state strings select the slice, and feedItemsCount limits how many
     * items it holds.
     */
    Object getTagPostsPage(String page, String state, String tagId, String query, TagCategory category, int feedItemsCount, Continuation continuation);
    /**
     * Non-paged load driven by a load type and token instead of a page number.
     */
    Object getTagPosts(String tagId, String query, String loadType, String loadToken, TagCategory category, int feedItemsCount, Continuation continuation);
    Object getTag(String tagId, Continuation continuation);
    Object getTagDetails(String state, String dateFrom, String dateTo, Continuation continuation);
    Object subscribeToTag(String state, String loadType, Continuation continuation);
}
