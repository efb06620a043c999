/*
 * Reads and writes GetTeamSeasonsAndTournamentsQuery.Season, a season name plus a list of
 * tournament entries. Each list element is handed to TypedFragmentAdapter5, wrapped by obj(true)
 * and list(). Both fields are required, so fromJson fails through missingField if either key is
 * absent. toJson emits them in fieldNames order.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTeamSeasonsAndTournamentsQuery
import com.valvorix.core.core_network.GetMatchHeaderQuery

object NameTournamentsAdapter : Adapter<GetTeamSeasonsAndTournamentsQuery.Season> {
  private val fieldNames = listOf(
    "name",
    "tournaments",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamSeasonsAndTournamentsQuery.Season {
    var name: String? = null
    var tournaments: List<GetTeamSeasonsAndTournamentsQuery.StatResult>? = null

    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) buffers each element object before TypedFragmentAdapter5 reads it, and list()
        // applies that to every array element in order; an empty array gives an empty list, which
        // still passes the missingField check because only null triggers it.
        1 -> tournaments = TypedFragmentAdapter5.obj(true).list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return GetTeamSeasonsAndTournamentsQuery.Season(
      name = name ?: missingField(reader, "name"),
      tournaments = tournaments ?: missingField(reader, "tournaments")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamSeasonsAndTournamentsQuery.Season) {
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("tournaments")
    TypedFragmentAdapter5.obj(true).list().toJson(writer, customScalarAdapters, value.tournaments)
  }
}
