package com.valvorix.features.feature_rate_us.domain;

import kotlin.coroutines.Continuation;

/**
 * All methods except setLaunchCount are suspending calls with no other arguments.
 */
public interface RateUsRepository {

    Object getState(Continuation continuation);

    Object setLaunchCount(int launchCount, Continuation continuation);

    Object getLastPromptTime(Continuation continuation);

    Object markPromptShown(Continuation continuation);

    Object markRated(Continuation continuation);
}
