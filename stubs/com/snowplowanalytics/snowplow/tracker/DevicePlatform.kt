/*
 * Stand-in, not library code: the Snowplow tracker reports to a hosted collector that cannot be
 * reached here. Only the members the app calls.
 */
package com.snowplowanalytics.snowplow.tracker

/** The platform the tracker reports. */
enum class DevicePlatform {
    /**
     * Only Mobile here, while Snowplow's enum also has Web, Desktop and other platforms.
     */
    Mobile,
}
