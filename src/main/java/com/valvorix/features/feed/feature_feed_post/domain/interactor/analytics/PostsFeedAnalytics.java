/*
 * Declares the analytics events the posts feed raises: filter changes, item impressions, retry
 * clicks, screen shown, and sport and tag clicks. A nested helper sets null for any optional
 * arguments of postsFeedScreenShown that were left out, then forwards the call to the given
 * instance.
 */
package com.valvorix.features.feed.feature_feed_post.domain.interactor.analytics;

import com.valvorix.common.common_models.domain.Sport;
import com.valvorix.common.common_models.domain.tags.TagCategory;
import com.valvorix.common.common_ui.presentation.ui_model.posts_feed.PostsFeedFilter;

public interface PostsFeedAnalytics {
    void postsFeedFilterChanged(String filterName);

    void postsFeedItemShown(String position);

    void postsFeedRetryClicked();

    void postsFeedScreenShown(Sport sport, String tagName, TagCategory tagCategory, PostsFeedFilter filter);

    void postsFeedSportClicked(String sportName);

    void postsFeedTagClicked(String tagName);

    /* Applies the default arguments of postsFeedScreenShown. */
    public abstract class PostsFeedAnalyticsDefaults {
        /**
         * Bit 2 of mask sets tagName to null, bit 4 tagCategory and bit 8 the filter. Sport has no
         * default and is always passed through unchanged. Example: mask 10 (8 + 2) keeps
         * tagCategory but sets tagName and the filter to null. A non-null marker throws
         * UnsupportedOperationException before anything is sent.
         */
        public static void postsFeedScreenShown(PostsFeedAnalytics postsFeedAnalytics, Sport sport, String tagName, TagCategory tagCategory, PostsFeedFilter postsFeedFilter, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: postsFeedScreenShown");
            }
            if ((mask & 2) != 0) {
                tagName = null;
            }
            if ((mask & 4) != 0) {
                tagCategory = null;
            }
            if ((mask & 8) != 0) {
                postsFeedFilter = null;
            }
            postsFeedAnalytics.postsFeedScreenShown(sport, tagName, tagCategory, postsFeedFilter);
        }
    }
}
