/*
 * Maps GetTeamInformationQuery.Data, a JSON object with two required nested objects, each wrapped
 * in obj(): stat, handled by FootballDataAdapter4, and tagQueries, handled by
 * RecommendationListAdapter2.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTeamInformationQuery

object StatTagQueriesAdapter : Adapter<GetTeamInformationQuery.Data> {
  private val RESPONSE_NAMES = listOf("stat", "tagQueries")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetTeamInformationQuery.Data {
    var stat: GetTeamInformationQuery.Stat? = null
    var tagQueries: GetTeamInformationQuery.TagQueries? = null
    while (true) {
      // Keys may come in any order because each one is matched by its index in RESPONSE_NAMES.
      // Both adapters see only the nested object's fields, while the obj() wrapper handles its
      // braces.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> stat = FootballDataAdapter4.obj().fromJson(reader, customScalarAdapters)
        1 -> tagQueries = RecommendationListAdapter2.obj()
            .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both fields must have been seen. missingField aborts on the first absent one, so a response
    // holding only stat fails on tagQueries.
    return GetTeamInformationQuery.Data(
      stat = stat ?: missingField(reader, "stat"),
      tagQueries = tagQueries ?: missingField(reader, "tagQueries")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetTeamInformationQuery.Data
  ) {
    writer.name("stat")
    FootballDataAdapter4.obj().toJson(writer, customScalarAdapters,
        value.stat)
    writer.name("tagQueries")
    RecommendationListAdapter2.obj().toJson(writer, customScalarAdapters,
        value.tagQueries)
  }
}
