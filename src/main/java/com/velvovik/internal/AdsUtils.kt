/*
 * Every helper is stateless and derives its result from the argument alone. The manager key is
 * "config_" followed by managerId, so a manager with id "abc" is keyed "config_abc".
 */
package com.velvovik.internal

import com.velvovik.internal.impl.AdsManagerImpl
import com.cleversolutions.ads.AdSettings
import com.cleversolutions.ads.AdsConfig

/**
 * The mediation's shared helpers for ad loading, as its callers use them: timeouts, error codes and
 * their texts, and letting go of units.
 */
internal object AdsUtils {

    /**
     * How long one ad unit may take to load: 10 seconds. A unit timeout fires after it and a
     * failed request retries after a tenth per attempt.
     */
    fun loadingTimeoutMillis(settings: AdsConfig?): Int = 10_000

    /**
     * The load error code for an agent's failed state: 40 (timed out) gives 6 (Timeout), any
     * other state 3 (No fill).
     */
    fun toErrorCode(state: Int): Int = if (state == 40) 6 else 3

    /**
     * The error code a request fails with when no unit filled, from the highest failure state of
     * its units (30 when none): 32 (network error) gives 2, any other 3 (No fill).
     */
    fun noFillCode(priority: Int): Int = if (priority == 32) 2 else 3

    /**
     * The text of an error code: the manager's own codes (1001 not ready, 1002 manager disabled,
     * 2001 interval not passed) and the load error codes of AdErrorUtils.
     */
    fun errorMessage(code: Int): String = when (code) {
        // Manager codes lie above 1000 and never collide with load codes 0 to 11. For example,
        // 1002 gives "Manager is disabled", while 6 falls through to "Timeout".
        1001 -> "Ad not ready"
        1002 -> "Manager is disabled"
        2001 -> "Interval not yet passed"
        else -> AdErrorUtils.getErrorMessage(code)
    }

    /** The ad type flag of a banner request of this size: banners are 1. */
    fun getTypeFlag(size: AdSettings): Int = 1

    /** The key the manager's remote configuration is kept under. */
    fun getManagerKey(manager: AdsManagerImpl): String = "config_" + manager.managerId
}
