package com.valvorix.common.common_bl.user.domain;

import kotlin.coroutines.Continuation;

/**
 * Loads user settings as a Kotlin suspend function, taking a Continuation parameter.
 */
public interface UserSettingsFetcher {

    /**
     * Returns the settings, or the suspension marker while the call is still pending.
     */
    Object fetchSettings(Continuation c);
}
