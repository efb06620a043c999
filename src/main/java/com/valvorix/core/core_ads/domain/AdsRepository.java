package com.valvorix.core.core_ads.domain;

import java.util.List;

import com.valvorix.common.common_models.domain.FeedItem;
import com.valvorix.common.common_models.domain.ads.AdManagerRequestModel;

import kotlin.coroutines.Continuation;

/**
 * Ad repository contract. Members taking a Continuation suspend, while isAdAllowed, getState,
 * isEnabled and release return at once.
 */
public interface AdsRepository {
    boolean isAdAllowed(int i);

    Object cleanExpiredAds(Continuation cVar);

    Object fetchAdUnits(Continuation cVar);

    Object fetchConfig(Continuation cVar);

    /**
     * Loads a page of ads for two int positions, merged with the given list and the request model.
     */
    Object loadAdPage(int i, int i2, List list, AdManagerRequestModel adManagerRequestModel, Continuation cVar);

    Object markAdViewed(AdManagerRequestModel adManagerRequestModel, Continuation cVar);

    Object syncAds(Continuation cVar);

    FeedItem getState();

    Object pauseAds(Continuation cVar);

    Object trackImpression(AdManagerRequestModel adManagerRequestModel, Continuation cVar);

    /**
     * Inserts ads at the given int position into the list, using the request model.
     */
    Object insertAds(int i, List list, AdManagerRequestModel adManagerRequestModel, Continuation cVar);

    Object fetchUserAds(Continuation cVar);

    Object resumeAds(Continuation cVar);

    boolean isEnabled();

    Object updateAds(int i, List list, AdManagerRequestModel adManagerRequestModel, Continuation cVar);

    Object checkAdBlock(Continuation cVar);

    Object reloadAds(Continuation cVar);

    Object loadNextAd(Continuation cVar);

    Object clearAdHistory(Continuation cVar);

    /**
     * Synchronous release, callable outside a coroutine.
     */
    void release();

    Object prefetchAds(Continuation cVar);

    Object requestConsent(Continuation cVar);

    Object refreshAds(Continuation cVar);
}
