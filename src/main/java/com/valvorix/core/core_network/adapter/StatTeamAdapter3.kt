/*
 * Converts GetTeamTransferWindowsQuery.Football to and from JSON, holding one optional object
 * under the JSON key stat_team that TransferWindowsAdapter2 handles. The local is named statTeam
 * while the model property keeps the name stat_team. Reading loops over keys until selectName
 * returns -1; writing emits the key and then the value, or null.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTeamTransferWindowsQuery

public object StatTeamAdapter3 : Adapter<GetTeamTransferWindowsQuery.Football> {
  private val RESPONSE_KEYS: List<String> = listOf("stat_team")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetTeamTransferWindowsQuery.Football {
    var `statTeam`: GetTeamTransferWindowsQuery.Stat_team? = null
    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        // nullable() lets a JSON null pass through as a Kotlin null without calling the object
        // adapter.
        0 -> `statTeam` =
            TransferWindowsAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // No presence check follows, so a response without stat_team still builds a Football with a
    // null field.
    return GetTeamTransferWindowsQuery.Football(
        stat_team = `statTeam`
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      `value`: GetTeamTransferWindowsQuery.Football) {
    writeValue(writer, customScalarAdapters, value)
  }

  public fun writeValue(
    writer: com.apollographql.apollo3.api.json.JsonWriter,
    customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
    `value`: GetTeamTransferWindowsQuery.Football
  ) {
    writer.name("stat_team")
    // A null stat_team is written as an explicit JSON null under the key.
    TransferWindowsAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.stat_team)
  }}
