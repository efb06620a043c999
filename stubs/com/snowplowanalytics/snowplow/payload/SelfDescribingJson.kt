/*
 * Stand-in, not library code: the Snowplow tracker reports to a hosted collector that cannot be
 * reached here. Only the members the app calls.
 */
package com.snowplowanalytics.snowplow.payload

/** Data together with the schema that describes it. */
class SelfDescribingJson(val schema: String, val data: Any?)
