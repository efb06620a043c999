/*
 * Maps the key statistics query's Football object to and from JSON. Its only field, stat_player,
 * may be null. The nested object is handled by TypenameFragmentAdapter44, wrapped in obj(true) and
 * nullable(), with the same chain used for reading and writing.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetPlayerKeyStatisticsBySeasonQuery.Football
import com.valvorix.core.core_network.GetPlayerKeyStatisticsBySeasonQuery.StatPlayer

object `StatPlayerAdapter6` : Adapter<Football> {
  private val responseNames = listOf<String>(
    "stat_player"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Football {
    var statPlayer: StatPlayer? = null
    while(true) {
      when (reader.selectName(responseNames)) {
        // obj(true) buffers the nested object before it is read, which lets an inner adapter
        // rewind to its start. nullable() turns a JSON null into a null statPlayer.
        0 -> statPlayer =
            TypenameFragmentAdapter44.obj(true).nullable()
            .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // There is no missingField check, so an absent stat_player key also leaves statPlayer null.
    return Football(
      statPlayer = statPlayer
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Football
  ) {
    writer.name("stat_player")
    TypenameFragmentAdapter44.obj(true).nullable()
        .toJson(writer, customScalarAdapters, value.statPlayer)
  }
}
