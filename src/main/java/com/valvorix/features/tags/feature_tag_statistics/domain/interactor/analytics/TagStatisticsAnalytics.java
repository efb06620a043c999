/*
 * Declares the two analytics calls for the tag statistics feature: recording a screen view by name
 * and recording a click on a named element.
 */
package com.valvorix.features.tags.feature_tag_statistics.domain.interactor.analytics;

public interface TagStatisticsAnalytics {

    void trackScreenView(String screenName);

    void trackButtonClick(String element);
}
