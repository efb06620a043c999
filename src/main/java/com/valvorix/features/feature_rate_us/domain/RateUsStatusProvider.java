package com.valvorix.features.feature_rate_us.domain;

import kotlin.coroutines.Continuation;

/**
 * Suspending query for whether the prompt may be shown.
 */
public interface RateUsStatusProvider {

    Object getPromptEligibility(Continuation continuation);
}
