/*
 * Maps the top-level GetTeamPopularLineupQuery.Data object, whose single required stat field is a
 * nested GetTeamPopularLineupQuery.Stat parsed and written by FootballOptionalAdapter through
 * obj().
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTeamPopularLineupQuery
import com.valvorix.core.core_network.GeTournamentTransferWindowsQuery

object StatWrapperAdapter4 : Adapter<GetTeamPopularLineupQuery.Data> {
  private val fieldNames = listOf(
    "stat",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamPopularLineupQuery.Data {
    var stat: GetTeamPopularLineupQuery.Stat? = null

    while (true) {
      when (reader.selectName(fieldNames)) {
        // The stat object is handed whole to FootballOptionalAdapter; if the key never appears,
        // stat stays null and the missingField call below fails the read.
        0 -> stat = FootballOptionalAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return GetTeamPopularLineupQuery.Data(
      stat = stat ?: missingField(reader, "stat")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamPopularLineupQuery.Data) {
    writer.name("stat")
    FootballOptionalAdapter.obj().toJson(writer, customScalarAdapters, value.stat)
  }
}
