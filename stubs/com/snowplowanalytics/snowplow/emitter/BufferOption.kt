/*
 * Stand-in, not library code: the Snowplow tracker reports to a hosted collector that cannot be
 * reached here. Only the members the app calls.
 */
package com.snowplowanalytics.snowplow.emitter

/** How many events go out in one request. */
enum class BufferOption(val code: Int) {
    Single(1),
    DefaultGroup(10),
    HeavyGroup(25),
}
