/*
 * Handles the top-level data of GetTeamsPerGameRankStatsQuery, whose only field, stat, is a
 * required object that FootballPlayersAdapter reads and writes through obj(). fromJson scans keys
 * until no listed one remains and then fails if stat was never set. writeValue writes the key and
 * hands the value to the same nested adapter, so reading and writing stay symmetric.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTeamsPerGameRankStatsQuery

public object StatHolderAdapter2 : Adapter<GetTeamsPerGameRankStatsQuery.Data> {
  private val RESPONSE_KEYS: List<String> = listOf("stat")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetTeamsPerGameRankStatsQuery.Data {
    var `stat`: GetTeamsPerGameRankStatsQuery.Stat? = null
    while (true) {
      // The loop ends when selectName returns -1; unlisted keys never reach this when.
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> `stat` =
            FootballPlayersAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // An absent stat ends in missingField, which throws; the constructor call below relies on that
    // for the non-null smart cast.
    if (`stat` == null) {
      missingField(reader, "stat")
    }
    return GetTeamsPerGameRankStatsQuery.Data(
        stat = `stat`
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      `value`: GetTeamsPerGameRankStatsQuery.Data) {
    writeValue(writer, customScalarAdapters, value)
  }

  public fun writeValue(
    writer: com.apollographql.apollo3.api.json.JsonWriter,
    customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
    `value`: GetTeamsPerGameRankStatsQuery.Data
  ) {
    writer.name("stat")
    FootballPlayersAdapter.obj().toJson(writer, customScalarAdapters, value.stat)
  }}
