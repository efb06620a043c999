/*
 * Declares tracking calls for following, opening and unfollowing a tag, each keyed by tag id.
 */
package com.valvorix.features.tags.feature_tags_header.domain.interactor.analytics;

public interface TagsHeaderAnalytics {
    void trackTagFollowed(String tagId);

    void trackTagOpened(String tagId);

    void trackTagUnfollowed(String tagId);
}
