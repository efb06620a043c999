/*
 * Interface through which the transfers screens report user actions and page loads for tracking;
 * implementations decide where the events go.
 */
package com.valvorix.features.tags.feature_tag_transfers.domen.analitics;

public interface TransfersAnalytics {

    void trackItemClicked(String item);

    void trackShowMoreClicked();

    void trackPageLoaded(int page, String tag);

    void trackScreenOpened();

    void trackFilterSelected(String name);

}
