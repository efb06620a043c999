/*
 * Contract for recording feed screen analytics, with one void method per user action or screen
 * event. Most of the 15 methods take a String argument; the others take nothing, a boolean toggle
 * or a Sport. AnalyticsInteractorFactory obtains implementations from the module.
 */
package com.valvorix.features.feed.feature_feed_main.domain.interactor.analytics;

import com.valvorix.common.common_models.domain.Sport;

public interface FeedAnalyticsInteractor {
    void logBannerClicked(String bannerId);

    void logFeedError();

    void logFeedScrolled();

    void logFeedShown();

    void logAdClicked(String adId);

    void logMatchClicked(String matchId);

    void logNotificationsToggled(boolean enabled);

    void logPostClicked(String postId);

    void logRefresh();

    void logSearchOpened(String source);

    void logSettingsOpened();

    /**
     * Takes the Sport model itself, while logSportSelected below takes only a String id.
     */
    void logSportChanged(Sport sport);

    void logSportSelected(String sportId);

    void logTabSelected(String tabName);

    void logVideoStarted(String videoId);
}
