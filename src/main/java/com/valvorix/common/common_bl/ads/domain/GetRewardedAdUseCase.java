package com.valvorix.common.common_bl.ads.domain;

import kotlin.coroutines.Continuation;

public interface GetRewardedAdUseCase {
    /**
     * Suspend-style call: the Continuation resumes the caller, and the return value may be a
     * suspension marker.
     */
    Object getRewardedAd(
            Continuation continuation
    );
}
