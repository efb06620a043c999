/*
 * Converts a single-key object, time, to and from MatchEvents.OnStatBreakStart, reading and
 * writing the value as a string.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

object TimeAdapter : Adapter<MatchEvents.OnStatBreakStart> {

    private val RESPONSE_KEYS = listOf("time")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): MatchEvents.OnStatBreakStart {
        var time: String? = null

        // Assigns time each time the key appears, so if it appears twice the last value wins; the
        // loop ends when selectName returns anything but 0.
        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> time = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // An absent time makes missingField throw rather than build an event with no time.
        return MatchEvents.OnStatBreakStart(
            time = time ?: missingField(reader, "time")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MatchEvents.OnStatBreakStart,
    ) {
        writer.name("time")
        StringAdapter.toJson(writer, customScalarAdapters, value.time)
    }
}
