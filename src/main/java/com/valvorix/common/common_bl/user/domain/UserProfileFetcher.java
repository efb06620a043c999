package com.valvorix.common.common_bl.user.domain;

import kotlin.coroutines.Continuation;

/**
 * Loads the user profile as a Kotlin suspend function, taking a Continuation parameter.
 */
public interface UserProfileFetcher {

    /**
     * Returns the profile, or the suspension marker while the call is still pending.
     */
    Object fetchProfile(Continuation c);
}
