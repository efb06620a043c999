/*
 * Stand-in, not library code: the Snowplow tracker reports to a hosted collector that cannot be
 * reached here. Only the members the app calls.
 */
package com.snowplowanalytics.snowplow.controller

import com.snowplowanalytics.snowplow.configuration.Configuration
import com.snowplowanalytics.snowplow.configuration.NetworkConfiguration
import com.snowplowanalytics.snowplow.event.Event
import java.util.UUID

/**
 * A tracker under its namespace. track gives each event an id and sends it nowhere, as there is no
 * collector to send to.
 */
class TrackerController internal constructor(
    val namespace: String,
    val network: NetworkConfiguration,
    val configurations: List<Configuration>,
) {
    fun track(event: Event): UUID = UUID.randomUUID()
}
