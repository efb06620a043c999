package com.valvorix.features.feature_rate_us.domain;

import kotlin.coroutines.Continuation;

/**
 * Suspending read of the session count.
 */
public interface RateUsSessionState {

    Object getSessionCount(Continuation continuation);
}
