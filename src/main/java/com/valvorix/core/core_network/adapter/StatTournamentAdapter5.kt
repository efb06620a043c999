/*
 * Converts GetTeamRanksInTournamentQuery.Football to and from JSON with one optional field,
 * stat_tournament, whose object NameTeamRankHistoryAdapter handles. fromJson gathers the field
 * while selectName keeps finding it and returns once no listed key remains; writeValue writes the
 * key and then the value, so the two directions use the same JSON name and nested adapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTeamRanksInTournamentQuery

public object StatTournamentAdapter5 : Adapter<GetTeamRanksInTournamentQuery.Football> {
  private val RESPONSE_KEYS: List<String> = listOf("stat_tournament")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetTeamRanksInTournamentQuery.Football {
    var `statTournament`: GetTeamRanksInTournamentQuery.Stat_tournament? = null
    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        // Wrapping in nullable() turns a JSON null into null before the object adapter is reached;
        // an absent key also leaves the field null.
        0 -> `statTournament` =
            NameTeamRankHistoryAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // No missingField check is made, because the field type allows null.
    return GetTeamRanksInTournamentQuery.Football(
        stat_tournament = `statTournament`
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      `value`: GetTeamRanksInTournamentQuery.Football) {
    writeValue(writer, customScalarAdapters, value)
  }

  public fun writeValue(
    writer: com.apollographql.apollo3.api.json.JsonWriter,
    customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
    `value`: GetTeamRanksInTournamentQuery.Football
  ) {
    writer.name("stat_tournament")
    // The key is always written, with a JSON null when the value is null.
    NameTeamRankHistoryAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.stat_tournament)
  }}
