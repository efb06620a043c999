/*
 * Converts between JSON and MatchEvents, whose only field is a nullable list of nullable timeline
 * events; TimelineEventAdapter reads and writes each event object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object EventsAdapter : Adapter<MatchEvents> {
  private val responseNames: List<String> = listOf("events")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchEvents {
    var events: List<MatchEvents.Event?>? = null
    while(true) {
      // Any index other than 0 ends the loop; if "events" never appears, events stays null without
      // error because the field is optional.
      when (reader.selectName(responseNames)) {
        0 -> events =
            TimelineEventAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return MatchEvents(
      events = events
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MatchEvents
  ) {
    // The key is always written, as JSON null when events is null; no object is opened here, so
    // the caller must already have one open.
    writer.name("events")
    TimelineEventAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.events)
  }
}
