/*
 * Converts a timeline event object, with an id, an enum type, an optional outcome and an optional
 * nested value, to Event and back. Reading gathers keys in any order, requires id and type, and
 * parses value with MatchStatsFragmentAdapter through a buffered object. Writing emits the four
 * keys in a fixed order into an object opened by the caller.
 */
package com.valvorix.core.core_network.fragment

import com.valvorix.core.core_network.fragment.MatchContentDataFragment.Value
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.type.StatEnumTypeTimeline
import com.valvorix.core.core_network.type.adapter.StatEnumTypeTimelineAdapter

object TimelineEventAdapter2 : Adapter<Event> {
  private val FIELD_NAMES = listOf(
    "id",
    "type",
    "outcome",
    "value"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Event {
    var id: String? = null
    var type: StatEnumTypeTimeline? = null
    var outcome: String? = null
    var value: Value? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        // The type string is turned into StatEnumTypeTimeline by its own adapter, which also does
        // the reverse when writing.
        1 -> type = StatEnumTypeTimelineAdapter.fromJson(reader, customScalarAdapters)
        2 -> outcome = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) buffers the nested value object, which an adapter needs if it rewinds to
        // reread it; a JSON null gives null.
        3 -> value = MatchStatsFragmentAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return Event(
      id = id ?: missingField(reader, "id"),
      type = type ?: missingField(reader, "type"),
      outcome = outcome,
      value = value
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Event
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("type")
    StatEnumTypeTimelineAdapter.toJson(writer, customScalarAdapters, value.type)
    writer.name("outcome")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.outcome)
    writer.name("value")
    // Here value is the Event parameter, so value.value is its nested value field, written as null
    // when absent.
    MatchStatsFragmentAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.value)
  }
}
