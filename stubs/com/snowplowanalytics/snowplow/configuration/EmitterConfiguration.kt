/*
 * Stand-in, not library code: the Snowplow tracker reports to a hosted collector that cannot be
 * reached here. Only the members the app calls.
 */
package com.snowplowanalytics.snowplow.configuration

import com.snowplowanalytics.snowplow.emitter.BufferOption

/** How events are batched before sending. */
class EmitterConfiguration : Configuration {
    var bufferOption: BufferOption = BufferOption.Single
        private set

    fun bufferOption(bufferOption: BufferOption) = apply { this.bufferOption = bufferOption }
}
