/*
 * Converts SubscribeMatchMutation.NotificationsMutations to and from JSON, holding one required
 * subscribeToStat object that MatchesDataAdapter reads and writes through obj(). No nullable()
 * wrapper is applied, so both directions expect a real object rather than a JSON null.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.SubscribeMatchMutation

object SubscribeToStatAdapter: Adapter<SubscribeMatchMutation.NotificationsMutations> {
  private val RESPONSE_NAMES: List<String> = listOf("subscribeToStat")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SubscribeMatchMutation.NotificationsMutations {
    var subscribeToStat: SubscribeMatchMutation.SubscribeToStat? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // selectName returns 0 only for "subscribeToStat". MatchesDataAdapter then consumes that
        // whole nested object before the loop asks for the next name.
        0 -> subscribeToStat = MatchesDataAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // When the response has no subscribeToStat key, missingField throws, so parsing fails instead
    // of building NotificationsMutations with a null field.
    return SubscribeMatchMutation.NotificationsMutations(
      subscribeToStat = subscribeToStat ?: missingField(reader, "subscribeToStat")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SubscribeMatchMutation.NotificationsMutations,
  ) {
    write(writer, customScalarAdapters, value)
  }

  fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SubscribeMatchMutation.NotificationsMutations,
  ) {
    writer.name("subscribeToStat")
    MatchesDataAdapter.obj().toJson(writer, customScalarAdapters, value.subscribeToStat)
  }
}
