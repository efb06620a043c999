/*
 * Maps the top-level data object of GetTeamSeasonsAndTournamentsQuery, whose only field is a
 * required stat object parsed by FootballAdapter11 inside obj().
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTeamSeasonsAndTournamentsQuery

public object StatDataAdapter5 : Adapter<GetTeamSeasonsAndTournamentsQuery.Data> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetTeamSeasonsAndTournamentsQuery.Data {
    var stat: GetTeamSeasonsAndTournamentsQuery.Stat? = null
    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        // Only index 0 is known, and the loop stops on any other result.
        0 -> stat = FootballAdapter11.obj().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // A response without stat throws through missingField, whose return type is Nothing, so Data
    // is constructed only with a non-null stat.
    if (stat == null) {
      missingField(reader, "stat")
    }
    return GetTeamSeasonsAndTournamentsQuery.Data(
      stat = stat
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetTeamSeasonsAndTournamentsQuery.Data,
  ) {
    // Writes the stat pair alone; the braces of this object are not written here.
    writer.name("stat")
    FootballAdapter11.obj().toJson(writer, customScalarAdapters, value.stat)
  }

  private val RESPONSE_KEYS: List<String> = listOf("stat")
}
