package com.valvorix.common.common_bl.ads.domain;

import kotlin.coroutines.Continuation;

/**
 * Suspend-style contract: each method takes the caller's Continuation and returns either a result
 * or a suspension marker.
 */
public interface AdsInteractor {

    Object loadAds(
            Continuation continuation
    );

    Object clearAds(
            Continuation continuation
    );
}
