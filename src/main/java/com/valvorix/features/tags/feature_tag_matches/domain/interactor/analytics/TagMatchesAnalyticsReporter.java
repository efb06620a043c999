/*
 * Declares three analytics callbacks: a click event, a screen view, and an event tied to a
 * TagCategory.
 */
package com.valvorix.features.tags.feature_tag_matches.domain.interactor.analytics;

import com.valvorix.common.common_models.domain.tags.TagCategory;

public interface TagMatchesAnalyticsReporter {
    void reportClick(String event);
    void reportScreenView(String screen);
    void reportTagEvent(String event, TagCategory category);
}
