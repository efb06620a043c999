/*
 * Converts one match timeline event between GraphQL JSON and Event. fromJson collects id, type,
 * outcome and value from the current object in any order. The enum type goes through
 * StatEnumTypeTimelineAdapter and the nested value through MatchStatisticsAdapter. toJson writes
 * the same four keys in a fixed order. The id and type are required, while outcome and value may
 * be null or absent.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.fragment.MatchEvents.Event
import com.valvorix.core.core_network.fragment.MatchEvents.Value
import com.valvorix.core.core_network.type.StatEnumTypeTimeline
import com.valvorix.core.core_network.type.adapter.StatEnumTypeTimelineAdapter

object TimelineEventAdapter : Adapter<Event> {

    private val RESPONSE_NAMES = listOf("id", "type", "outcome", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Event {
        var id: String? = null
        var type: StatEnumTypeTimeline? = null
        var outcome: String? = null
        var value: Value? = null
        while (true) {
            // selectName skips keys not in RESPONSE_NAMES and returns -1 at the end of the object,
            // which ends the loop through the else branch.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> type = StatEnumTypeTimelineAdapter.fromJson(reader, customScalarAdapters)
                2 -> outcome = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) buffers the whole nested object before MatchStatisticsAdapter reads
                // it, which lets that adapter rewind within it. toJson uses the same wrapping so
                // that both directions agree.
                3 -> value = MatchStatisticsAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return Event(
            id = id ?: missingField(reader, "id"),
            type = type ?: missingField(reader, "type"),
            outcome = outcome,
            value = value,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Event) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("type")
        StatEnumTypeTimelineAdapter.toJson(writer, customScalarAdapters, value.type)
        writer.name("outcome")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.outcome)
        writer.name("value")
        MatchStatisticsAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.value)
    }
}
