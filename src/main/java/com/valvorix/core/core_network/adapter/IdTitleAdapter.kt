/*
 * Maps GetTagTournamentTransfersQuery.Tag2, a JSON object with a required string id and a required
 * title object, whose contents DefaultValueAdapter7 handles inside an obj() wrapper.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTagTournamentTransfersQuery

object IdTitleAdapter : Adapter<GetTagTournamentTransfersQuery.Tag2> {
  private val RESPONSE_NAMES = listOf("id", "title")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetTagTournamentTransfersQuery.Tag2 {
    var id: String? = null
    var title: GetTagTournamentTransfersQuery.Title1? = null
    while (true) {
      // Indexes 0 and 1 follow the order of RESPONSE_NAMES, so the list and these branches must
      // change together. The keys may arrive in either order.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> title = DefaultValueAdapter7.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both fields are non-null in Tag2. If either key never appeared, missingField aborts parsing;
    // for example, {"id": "5"} alone fails on title.
    return GetTagTournamentTransfersQuery.Tag2(
      id = id ?: missingField(reader, "id"),
      title = title ?: missingField(reader, "title")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetTagTournamentTransfersQuery.Tag2
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("title")
    DefaultValueAdapter7.obj().toJson(writer, customScalarAdapters,
        value.title)
  }
}
