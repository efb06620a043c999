package com.valvorix.common.common_bl.ads.domain;

import kotlin.coroutines.Continuation;

public interface GetAdsStatusUseCase {
    /**
     * Suspend-style call: the Continuation resumes the caller, and the return value may be a
     * suspension marker.
     */
    Object getAdsStatus(
            Continuation continuation
    );
}
