/*
 * Converts the top-level data object of GetTagsRecommendationsQuery to and from JSON. Its only
 * field, tagQueries, is a required nested object that RecommendationListAdapter3 reads and writes.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTagsRecommendationsQuery

public object TagQueriesWrapperAdapter : Adapter<GetTagsRecommendationsQuery.Data> {
  /**
   * Index 0 in this list corresponds to the tagQueries branch in fromJson.
   */
  private val RESPONSE_NAMES = listOf("tagQueries")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagsRecommendationsQuery.Data {
    var tagQueries: GetTagsRecommendationsQuery.TagQueries? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj() wraps RecommendationListAdapter3 so that it reads the whole nested object, leaving
        // this loop at the next top-level key.
        0 -> tagQueries =
            RecommendationListAdapter3.obj().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // tagQueries is required, so missingField throws when the key was never seen.
    return GetTagsRecommendationsQuery.Data(
      tagQueries = tagQueries ?: missingField(reader, "tagQueries")
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetTagsRecommendationsQuery.Data
  ) {
    writer.name("tagQueries")
    // This uses the same obj() wrapping as fromJson, so what is written here reads back into an
    // equal value.
    RecommendationListAdapter3.obj().toJson(writer,
        customScalarAdapters, value.tagQueries)
  }
}
