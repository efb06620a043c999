/*
 * Declares tracking calls for the tags feed screen. Each takes at most one id string, except
 * category selection, which also takes the TagCategory; back and refresh take no arguments.
 */
package com.valvorix.feature_tags_main_feed.domain.interactor.analytics

import com.valvorix.common.common_models.domain.tags.TagCategory

/**
 * One method per user action on the main tags feed screen; none of them returns a value.
 */
interface MainFeedAnalytics {
    fun trackScreenView(adUnitId: String)
    fun trackTagClick(adUnitId: String)
    fun trackTagSubscribe(postId: String)
    fun trackTagUnsubscribe(matchId: String)
    fun trackCategorySelected(tagId: String, tagCategory: TagCategory)
    fun trackSearch(playerId: String)
    fun trackBack()
    fun trackRefresh()
}
