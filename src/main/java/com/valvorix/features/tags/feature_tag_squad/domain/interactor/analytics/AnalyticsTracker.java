/*
 * Declares a single callback that reports the line-up screen for a tag id.
 */
package com.valvorix.features.tags.feature_tag_squad.domain.interactor.analytics;

public interface AnalyticsTracker {
    void sendLineUpScreen(String tagId);
}
