/*
 * Converts GetCurrentClubSeasonsNameAndTeamIdQuery.Football to and from JSON, where Football holds
 * one nullable stat_player object. fromJson and write both hand that object to
 * CurrentClubAdapter2, wrapped by obj() to open and close the nested JSON object and by nullable()
 * to carry a JSON null.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetCurrentClubSeasonsNameAndTeamIdQuery.Football
import com.valvorix.core.core_network.GetCurrentClubSeasonsNameAndTeamIdQuery.Stat_player

object StatPlayerAdapter: Adapter<Football> {
  /**
   * Only "stat_player" is matched. When that key never appears the field stays null, since no
   * missingField check guards it.
   */
  private val RESPONSE_NAMES: List<String> = listOf("stat_player")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Football {
    var statPlayer: Stat_player? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> statPlayer = CurrentClubAdapter2.obj().nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return Football(
      stat_player = statPlayer
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Football,
  ) {
    write(writer, customScalarAdapters, value)
  }

  fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Football,
  ) {
    writer.name("stat_player")
    CurrentClubAdapter2.obj().nullable().toJson(writer, customScalarAdapters,
        value.stat_player)
  }
}
