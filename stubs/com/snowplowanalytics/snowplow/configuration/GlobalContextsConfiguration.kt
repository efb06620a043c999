/*
 * Stand-in, not library code: the Snowplow tracker reports to a hosted collector that cannot be
 * reached here. Only the members the app calls.
 */
package com.snowplowanalytics.snowplow.configuration

import com.snowplowanalytics.snowplow.globalcontexts.GlobalContext

/** Entities attached to every event, under a tag each. */
class GlobalContextsConfiguration(val contextGenerators: Map<String, GlobalContext>?) : Configuration
