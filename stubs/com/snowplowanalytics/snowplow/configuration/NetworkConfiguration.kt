/*
 * Stand-in, not library code: the Snowplow tracker reports to a hosted collector that cannot be
 * reached here. Only the members the app calls.
 */
package com.snowplowanalytics.snowplow.configuration

/** Where events go: the collector endpoint and, optionally, a custom POST path. */
class NetworkConfiguration(val endpoint: String) : Configuration {
    var customPostPath: String? = null
        private set

    fun customPostPath(path: String): NetworkConfiguration = apply { customPostPath = path }
}
