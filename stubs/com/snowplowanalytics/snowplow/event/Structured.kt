/*
 * Stand-in, not library code: the Snowplow tracker reports to a hosted collector that cannot be
 * reached here. Only the members the app calls.
 */
package com.snowplowanalytics.snowplow.event

/** A structured event: category and action, with an optional label and value. */
class Structured(val category: String, val action: String) : Event {
    var label: String? = null
        private set
    /**
     * A String in this stub, while Snowplow's Structured event holds its value as a Double.
     */
    var value: String? = null
        private set

    fun label(label: String?) = apply { this.label = label }

    fun value(value: String?) = apply { this.value = value }
}
