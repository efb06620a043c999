/*
 * Converts GetTagsRecommendationsQuery.TagQueries, whose only field is the optional nested object
 * recommendationList, to and from JSON, and leaves that object's contents to SearchResultsAdapter.
 * fromJson walks the current object's keys, keeps recommendationList and returns once the reader
 * reports no further match. toJson writes the one key back.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTagsRecommendationsQuery

object RecommendationListAdapter3: Adapter<GetTagsRecommendationsQuery.TagQueries> {
    private val RESPONSE_NAMES = listOf("recommendationList")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagsRecommendationsQuery.TagQueries {
        var recommendationList: GetTagsRecommendationsQuery.RecommendationList? = null

        while (true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                // A JSON null here is stored as null. SearchResultsAdapter is called only when a
                // value is present, and obj() wraps it in the begin and end object calls.
                0 -> recommendationList = SearchResultsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return GetTagsRecommendationsQuery.TagQueries(recommendationList = recommendationList)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTagsRecommendationsQuery.TagQueries) {
        writer.name("recommendationList")
        SearchResultsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.recommendationList)
    }
}
