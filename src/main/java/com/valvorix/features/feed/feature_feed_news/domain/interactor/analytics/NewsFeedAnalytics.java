/*
 * Declares the news feed's analytics events, from screen open, close and refresh to taps on news,
 * tags and sources, plus a static helper that fills omitted newsFeedScreenShown arguments with
 * null.
 */
package com.valvorix.features.feed.feature_feed_news.domain.interactor.analytics;

import com.valvorix.common.common_models.domain.Sport;
import com.valvorix.common.common_models.domain.tags.TagCategory;

public interface NewsFeedAnalytics {
    void screenOpened(String source);

    void screenClosed(String duration);

    void newsFeedScreenShown(Sport sport, String position, TagCategory tag);

    void postScreenShown();

    void tabSelected();

    void newsFeedRefreshed();

    void newsClicked(String id);

    void tagClicked(String id);

    void sourceClicked(String id);

    abstract class NewsFeedAnalyticsDefaults {
        // Each set bit of mask marks an argument that falls back to its default value.
        public static void newsFeedScreenShown$default(NewsFeedAnalytics newsFeedAnalytics, Sport sport, String position, TagCategory tagCategory, int mask, Object handler) {
            // A non-null handler always throws, so only a null handler reaches the interface call.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: newsFeedScreenShown");
            }
            // Bit 2 nulls position and bit 4 nulls tagCategory; bit 1 is never tested, so sport
            // always passes through. For example, mask 6 sends (sport, null, null) and mask 4
            // sends (sport, position, null).
            if ((mask & 2) != 0) {
                position = null;
            }
            if ((mask & 4) != 0) {
                tagCategory = null;
            }
            newsFeedAnalytics.newsFeedScreenShown(sport, position, tagCategory);
        }
    }
}
