/*
 * Converts the tournament object of the tournament transfers query to and from JSON, combining an
 * optional tag and a required careers object. The tag model comes from GetTagTeamTransfersQuery
 * and is read by HruAdapter, while careers goes through ListAdapter. Both nested values are
 * wrapped in obj() for their braces, and the outer object is opened by the caller.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTagTournamentTransfersQuery
import com.valvorix.core.core_network.GetTagTeamTransfersQuery

object TagCareersAdapter : Adapter<GetTagTournamentTransfersQuery.Stat_tournament> {
  private val RESPONSE_NAMES = listOf("tag", "careers")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetTagTournamentTransfersQuery.Stat_tournament {
    var tag: GetTagTeamTransfersQuery.Tag? = null
    var careers: GetTagTournamentTransfersQuery.Careers? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // tag allows JSON null via nullable(); careers does not, so a null careers value is not
        // accepted by its adapter.
        0 -> tag = HruAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        1 -> careers = ListAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing tag simply stays null, but a missing careers throws through missingField.
    return GetTagTournamentTransfersQuery.Stat_tournament(
      tag = tag,
      careers = careers ?: missingField(reader, "careers")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetTagTournamentTransfersQuery.Stat_tournament,
  ) {
    writer.name("tag")
    HruAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.tag)
    writer.name("careers")
    // careers is written without a null wrapper because the model keeps it non-null.
    ListAdapter.obj().toJson(writer, customScalarAdapters, value.careers)
  }
}
