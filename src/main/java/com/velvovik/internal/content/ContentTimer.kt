/*
 * onContentShown records the time, getRemainingTime measures against it, and delayMillis narrows
 * the result to Int.
 */
package com.velvovik.internal.content

import android.os.SystemClock
import com.cleversolutions.ads.android.AdsSettings

/**
 * The interval between two full screen ads: the time left (ms) until the next may be shown,
 * counted from the last shown one with the settings' interstitial interval (seconds).
 */
internal object ContentTimer {

    /** When the last full screen ad was shown (elapsed realtime, ms), 0 for none. */
    private var lastShownAt = 0L

    fun onContentShown() {
        lastShownAt = SystemClock.elapsedRealtime()
    }

    fun getRemainingTime(): Long {
        if (lastShownAt == 0L) return 0
        // Missing settings count as a zero interval, so nothing is left to wait.
        val interval = (AdsSettings.settings?.interstitialInterval ?: 0) * 1000L
        // With a 30 s interval and a show 12 s ago, the result is 30000 - 12000 = 18000 ms; once
        // the interval has passed it stays at 0.
        return maxOf(0L, lastShownAt + interval - SystemClock.elapsedRealtime())
    }

    fun delayMillis(): Int = getRemainingTime().toInt()
}
