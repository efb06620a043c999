/*
 * Maps GetTableByTournamentIdQuery.Football, whose optional stat_season field is a JSON array of
 * optional objects, each handled by BracketsV2Adapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTableByTournamentIdQuery

object StatSeasonAdapter : Adapter<GetTableByTournamentIdQuery.Football> {
  private val RESPONSE_NAMES = listOf("stat_season")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetTableByTournamentIdQuery.Football {
    var statSeason: List<com.valvorix.core.core_network.GetTableByTournamentIdQuery.Stat_season?>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Read the chain from the inside out. obj(true) gives the buffered object form, nullable()
        // allows null entries, list() reads the array, and the outer nullable() lets the whole
        // field be null. For example, [null, {...}] gives a two-item list whose first item is
        // null.
        0 -> statSeason = BracketsV2Adapter.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetTableByTournamentIdQuery.Football(
    	stat_season = statSeason
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetTableByTournamentIdQuery.Football
  ) {
    writer.name("stat_season")
    BracketsV2Adapter.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters,
        value.stat_season)
  }
}
