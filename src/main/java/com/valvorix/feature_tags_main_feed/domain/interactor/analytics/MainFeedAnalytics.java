package com.valvorix.feature_tags_main_feed.domain.interactor.analytics;

import com.valvorix.common.common_models.domain.tags.TagCategory;

/**
 * One method per user action on the main tags feed screen; none of them returns a value.
 */
public interface MainFeedAnalytics {
    void trackScreenView(String screen);
    void trackTagClick(String name);
    void trackTagSubscribe(String name);
    void trackTagUnsubscribe(String name);
    void trackCategorySelected(String name, TagCategory category);
    void trackSearch(String query);
    void trackBack();
    void trackRefresh();
}
