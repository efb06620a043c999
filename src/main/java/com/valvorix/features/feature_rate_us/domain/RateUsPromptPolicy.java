package com.valvorix.features.feature_rate_us.domain;

import kotlin.coroutines.Continuation;

/**
 * Suspending method; the result arrives through the continuation.
 */
public interface RateUsPromptPolicy {

    Object shouldShowPrompt(Continuation continuation);
}
