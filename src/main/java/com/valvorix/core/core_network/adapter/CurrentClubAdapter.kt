/*
 * Maps the JSON object for GetPlayerTeaserMatchesQuery.Stat_player to and from its Kotlin class.
 * Its one optional field, currentClub, is an object handled by TeaserWrapperAdapter, wrapped in
 * obj() and nullable().
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetPlayerTeaserMatchesQuery

object CurrentClubAdapter : Adapter<GetPlayerTeaserMatchesQuery.Stat_player> {
  private val RESPONSE_NAMES = listOf("currentClub")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetPlayerTeaserMatchesQuery.Stat_player {
    var currentClub: GetPlayerTeaserMatchesQuery.CurrentClub? = null
    while (true) {
      // Keys are read until selectName reports none from RESPONSE_NAMES. A null or absent
      // currentClub just stays null, so {} yields Stat_player(currentClub = null) without error.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> currentClub = TeaserWrapperAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetPlayerTeaserMatchesQuery.Stat_player(
    	currentClub = currentClub
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetPlayerTeaserMatchesQuery.Stat_player
  ) {
    writer.name("currentClub")
    TeaserWrapperAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.currentClub)
  }
}
