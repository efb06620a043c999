/*
 * Converts the data root of GetTeamTopPlayersStatsQuery, which holds a required stat object that
 * FootballAdapter13 reads and writes inside an obj() wrapper.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTeamTopPlayersStatsQuery

public object StatInfoAdapter : Adapter<GetTeamTopPlayersStatsQuery.Data> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetTeamTopPlayersStatsQuery.Data {
    var stat: GetTeamTopPlayersStatsQuery.Stat? = null
    // Reading continues until selectName gives anything but 0. A repeated stat key overwrites the
    // earlier value, so the last one wins.
    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> stat = FootballAdapter13.obj().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // If stat never appeared, missingField throws instead of building a Data with no stat.
    if (stat == null) {
      missingField(reader, "stat")
    }
    return GetTeamTopPlayersStatsQuery.Data(
      stat = stat
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetTeamTopPlayersStatsQuery.Data,
  ) {
    writer.name("stat")
    FootballAdapter13.obj().toJson(writer, customScalarAdapters, value.stat)
  }

  private val RESPONSE_KEYS: List<String> = listOf("stat")
}
