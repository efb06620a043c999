/*
 * Stand-in, not library code: the Snowplow tracker reports to a hosted collector that cannot be
 * reached here. Only the members the app calls.
 */
package com.snowplowanalytics.snowplow

import android.content.Context
import com.snowplowanalytics.snowplow.configuration.Configuration
import com.snowplowanalytics.snowplow.configuration.NetworkConfiguration
import com.snowplowanalytics.snowplow.controller.TrackerController

/**
 * Keeps the trackers created here; the first one becomes the default tracker.
 */
object Snowplow {
    private val trackers = mutableMapOf<String, TrackerController>()

    @JvmStatic
    var defaultTracker: TrackerController? = null
        private set

    @JvmStatic
    fun createTracker(
        context: Context,
        namespace: String,
        network: NetworkConfiguration,
        vararg configurations: Configuration?,
    ): TrackerController = synchronized(this) {
        // The context is not used in this stub, while the Snowplow tracker needs it to store
        // events and read device details.
        TrackerController(namespace, network, configurations.filterNotNull()).also {
            trackers[namespace] = it
            if (defaultTracker == null) defaultTracker = it
        }
    }
}
