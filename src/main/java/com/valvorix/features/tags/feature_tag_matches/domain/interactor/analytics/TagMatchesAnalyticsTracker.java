/*
 * Declares logging of a click, a screen view, and a screen paired with a TagCategory.
 */
package com.valvorix.features.tags.feature_tag_matches.domain.interactor.analytics;

import com.valvorix.common.common_models.domain.tags.TagCategory;

public interface TagMatchesAnalyticsTracker {
    void logClick(String event);
    void logScreenView(String screen);
    void logTagEvent(String screen, TagCategory category);
}
