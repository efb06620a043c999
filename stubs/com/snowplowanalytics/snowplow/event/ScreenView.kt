/*
 * Stand-in, not library code: the Snowplow tracker reports to a hosted collector that cannot be
 * reached here. Only the members the app calls.
 */
package com.snowplowanalytics.snowplow.event

import java.util.UUID

/** A screen view under a name and a screen id. */
class ScreenView(val name: String, val screenId: UUID?) : Event
