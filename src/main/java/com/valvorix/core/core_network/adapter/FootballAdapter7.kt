/*
 * Maps the object holding a required football entry to GetTeamLineUpQuery.Stat. The nested object
 * goes to StatTeamFieldAdapter, wrapped by obj(), which handles that object's own braces.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTeamLineUpQuery

public object FootballAdapter7 : Adapter<GetTeamLineUpQuery.Stat> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetTeamLineUpQuery.Stat {
    var football: GetTeamLineUpQuery.Football? = null
    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> football = StatTeamFieldAdapter.obj().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // missingField never returns, so a response without football fails here instead of building a
    // Stat. After this check, football is smart-cast to non-null.
    if (football == null) {
      missingField(reader, "football")
    }
    return GetTeamLineUpQuery.Stat(
      football = football
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetTeamLineUpQuery.Stat,
  ) {
    // Writes only the name and value pair, with no beginObject or endObject around it.
    writer.name("football")
    StatTeamFieldAdapter.obj().toJson(writer, customScalarAdapters,
        value.football)
  }

  private val RESPONSE_KEYS: List<String> = listOf("football")
}
