/*
 * Converts one timeline Event of GetMatchHeaderQuery between JSON and its model: a required string
 * id, a required StatEnumTypeTimeline type, an optional outcome string and an optional
 * score-change value object. Scalars use Apollo's built-in string adapters, the enum uses
 * StatEnumTypeTimelineAdapter, and the value object is buffered through obj(true) and handed to
 * StatScoreChangeAdapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetMatchHeaderQuery.Event
import com.valvorix.core.core_network.GetMatchHeaderQuery.ScoreChangeValue
import com.valvorix.core.core_network.type.StatEnumTypeTimeline
import com.valvorix.core.core_network.type.adapter.StatEnumTypeTimelineAdapter

object TimelineItemAdapter : Adapter<Event> {

    private val fieldNames = listOf("id", "type", "outcome", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Event {
        var eventId: String? = null
        var type: StatEnumTypeTimeline? = null
        var outcome: String? = null
        var value: ScoreChangeValue? = null

        loop@ while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> eventId = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> type = StatEnumTypeTimelineAdapter.fromJson(reader, customScalarAdapters)
                2 -> outcome = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) buffers the nested object before StatScoreChangeAdapter reads it, and
                // nullable() lets a JSON null map to a null value.
                3 -> value = StatScoreChangeAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)

                else -> break@loop
            }
        }

        // Only id and type are checked here. If either is missing, missingField raises an error,
        // while a missing outcome or value simply stays null.
        return Event(
            id = eventId ?: missingField(reader, "id"),
            type = type ?: missingField(reader, "type"),
            outcome = outcome,
            value = value
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Event) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("type")
        StatEnumTypeTimelineAdapter.toJson(writer, customScalarAdapters, value.type)

        writer.name("outcome")
        // NullableStringAdapter writes a null outcome as JSON null, so all four keys appear on
        // every write.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.outcome)

        writer.name("value")
        StatScoreChangeAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.value)
    }

}
