/*
 * Maps GetTournamentParticipantsQuery.TournamentFootball, an object whose optional stat_tournament
 * field SeasonsAdapter4 converts into a TournamentStatTournament.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTournamentParticipantsQuery

public object StatTournamentAdapter6 : Adapter<GetTournamentParticipantsQuery.TournamentFootball> {
  private val RESPONSE_NAMES: List<String> = listOf("stat_tournament")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetTournamentParticipantsQuery.TournamentFootball {
    // This starts as null and stays null if the key never appears, which is accepted because no
    // missingField check follows.
    var statTournament: GetTournamentParticipantsQuery.TournamentStatTournament? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // nullable() passes a JSON null through, so only objects reach SeasonsAdapter4, which
        // reads them from the stream without buffering.
        0 -> statTournament =
            SeasonsAdapter4.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetTournamentParticipantsQuery.TournamentFootball(
      statTournament = statTournament
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetTournamentParticipantsQuery.TournamentFootball,
  ) {
    writer.name("stat_tournament")
    // This matches fromJson: a null statTournament is written as stat_tournament: null rather than
    // left out.
    SeasonsAdapter4.obj().nullable().toJson(writer, customScalarAdapters, value.statTournament)
  }
}
