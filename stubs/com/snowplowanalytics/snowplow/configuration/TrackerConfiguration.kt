/*
 * Stand-in, not library code: the Snowplow tracker reports to a hosted collector that cannot be
 * reached here. Only the members the app calls.
 */
package com.snowplowanalytics.snowplow.configuration

import com.snowplowanalytics.snowplow.tracker.DevicePlatform

/** Tracker behaviour: app id, platform, and which contexts and automatic events are on. */
class TrackerConfiguration(val appId: String) : Configuration {
    var devicePlatform: DevicePlatform = DevicePlatform.Mobile
        private set
    var base64encoding: Boolean = true
        private set
    var screenViewAutotracking: Boolean = true
        private set
    var lifecycleAutotracking: Boolean = false
        private set
    var sessionContext: Boolean = true
        private set
    var platformContext: Boolean = true
        private set

    fun devicePlatform(devicePlatform: DevicePlatform) = apply { this.devicePlatform = devicePlatform }

    fun base64encoding(base64encoding: Boolean) = apply { this.base64encoding = base64encoding }

    fun screenViewAutotracking(enabled: Boolean) = apply { screenViewAutotracking = enabled }

    fun lifecycleAutotracking(enabled: Boolean) = apply { lifecycleAutotracking = enabled }

    fun sessionContext(enabled: Boolean) = apply { sessionContext = enabled }

    fun platformContext(enabled: Boolean) = apply { platformContext = enabled }
}
