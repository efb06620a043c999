/*
 * Converts a Player to and from JSON when its only field is the optional currentNational object.
 * TeamTypeRefAdapter handles the nested value, wrapped in obj() and nullable(). As a result, a
 * JSON null and a missing key both give a null currentNational rather than an error. toJson passes
 * straight through to write.
 */
package com.valvorix.core.core_network.fragment

import com.valvorix.core.core_network.fragment.PlayerFragments.CurrentNational
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object CurrentNationalAdapter : Adapter<Player> {
  private val RESPONSE_NAMES: List<String> = listOf("currentNational")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Player {
    var currentNational: CurrentNational? = null
    // selectName returns 0 for currentNational and -1 once the object has no more matching names,
    // which ends the loop; a repeated key overwrites the earlier value.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> currentNational =
            TeamTypeRefAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return Player(
      currentNational = currentNational
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Player,
  ) {
    write(writer, customScalarAdapters, value)
  }

  public fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Player,
  ) {
    writer.name("currentNational")
    // nullable() emits a JSON null when currentNational is null, so the key written above always
    // gets a value.
    TeamTypeRefAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.currentNational)
  }
}
