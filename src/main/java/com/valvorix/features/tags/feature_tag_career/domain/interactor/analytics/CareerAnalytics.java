/*
 * Declares the analytics events for the career screen; each takes a string id and returns nothing.
 */
package com.valvorix.features.tags.feature_tag_career.domain.interactor.analytics;

public interface CareerAnalytics {

    void trackCareerOpen(String id);

    void trackTeamClick(String id);

    void trackPlayerClick(String id);

    void trackTournamentClick(String id);

    void trackShare(String id);
}
