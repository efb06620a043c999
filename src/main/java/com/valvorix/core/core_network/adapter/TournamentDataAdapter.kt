/*
 * Maps a JSON object with one required nested object, "tournamentData", to
 * GetTagTournamentHeaderDataByIdQuery.TagQueries and back. ItemWithStatsAdapter reads and writes
 * the nested object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTagTournamentHeaderDataByIdQuery

internal object TournamentDataAdapter : Adapter<GetTagTournamentHeaderDataByIdQuery.TagQueries> {
    private val RESPONSE_NAMES = listOf(
        "tournamentData"
    )
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagTournamentHeaderDataByIdQuery.TagQueries {
      var tournamentData: GetTagTournamentHeaderDataByIdQuery.TournamentData? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() without buffering: ItemWithStatsAdapter reads the nested object straight through
          // and does not rewind.
          0 -> tournamentData = ItemWithStatsAdapter.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // If "tournamentData" is never matched, the variable stays null and missingField throws
      // instead of returning an empty TagQueries.
      return GetTagTournamentHeaderDataByIdQuery.TagQueries(
        tournamentData = tournamentData ?: missingField(reader, "tournamentData")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTagTournamentHeaderDataByIdQuery.TagQueries) {
      writer.name("tournamentData")
      ItemWithStatsAdapter.obj().toJson(writer, customScalarAdapters, value.tournamentData)
    }
  }
