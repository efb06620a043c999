/*
 * Declares callbacks for a paged feed's load cycle, each keyed by a page-info string, plus a
 * setter for a loading flag.
 */
package com.valvorix.features.clubs.club_feed.domain.interactor;

public interface ClubFeedInteractor {
    void onLoadStarted(String pageInfo);

    void onLoadSucceeded(String pageInfo);

    void onLoadFailed(String pageInfo);

    void onRefresh(String pageInfo);

    void onTabSelected(String pageInfo);

    void setLoading(boolean isLoading);
}
