/*
 * Maps the seasons-for-stat query's Football object to and from JSON. Its only field, stat_player,
 * may be null. The nested object is delegated to PlayerCareerAdapter2 through obj() and
 * nullable().
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetPlayerSeasonsForStatQuery.Football
import com.valvorix.core.core_network.GetPlayerSeasonsForStatQuery.Stat_player

object `StatPlayerWrapperAdapter` : Adapter<Football> {
  private val responseNames = listOf<String>(
    "stat_player"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Football {
    var statPlayer: Stat_player? = null
    while(true) {
      when (reader.selectName(responseNames)) {
        // This obj() is not buffered, unlike obj(true) in the key statistics adapter, so the
        // nested object is read once in stream order. nullable() maps a JSON null to a null
        // statPlayer.
        0 -> statPlayer =
            PlayerCareerAdapter2.obj().nullable()
            .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The Kotlin property is named stat_player, matching the JSON key. An absent key leaves it
    // null because there is no missingField check.
    return Football(
      stat_player = statPlayer
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Football
  ) {
    writer.name("stat_player")
    PlayerCareerAdapter2.obj().nullable()
        .toJson(writer, customScalarAdapters, value.stat_player)
  }
}
