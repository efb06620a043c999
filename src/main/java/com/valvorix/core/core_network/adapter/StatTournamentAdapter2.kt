/*
 * Converts GeTournamentTransferWindowsQuery.Football to and from JSON, with one nullable
 * stat_tournament object whose contents TransferWindowsAdapter reads and writes. obj() handles the
 * nested object's braces and nullable() maps a JSON null to a null field and back, so the same
 * wrapped adapter serves both directions.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GeTournamentTransferWindowsQuery.Football
import com.valvorix.core.core_network.GeTournamentTransferWindowsQuery.Stat_tournament

object StatTournamentAdapter2: Adapter<Football> {
  private val RESPONSE_NAMES: List<String> = listOf("stat_tournament")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Football {
    var statTournament: Stat_tournament? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> statTournament = TransferWindowsAdapter.obj().nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // An absent stat_tournament key and an explicit null both end up as a null field here, because
    // no missingField check follows the loop.
    return Football(
      stat_tournament = statTournament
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
    writer.name("stat_tournament")
    TransferWindowsAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.stat_tournament)
  }
}
