/*
 * Declares the news feature's tracking calls; each reports one user event and returns nothing,
 * taking only the identifiers or values of that event.
 */
package com.valvorix.features.content.feature_content_news.domain.interactor.analytics;

import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem;
import java.util.List;

/**
 * Tracks user actions within the news feature.
 */
public interface NewsAnalytics {

    void trackOpen(String articleId);

    void trackShare(String articleId);

    void trackTap(String articleId);

    void trackToggle(boolean isOn);

    void trackSearch(String query);

    /**
     * Carries no parameters at all.
     */
    void trackRefresh();

    void trackPoll(String pollId, List<StructuredBodyItem> options, String correctAnswerId);

    void trackError(String param);
}
