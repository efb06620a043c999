/*
 * Converts the TagQueries object of GetTournamentsRecommendationsQuery to and from JSON, with
 * recommendationList handled as an optional nested object by TournamentsAdapter2.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTournamentsRecommendationsQuery.RecommendationList
import com.valvorix.core.core_network.GetTournamentsRecommendationsQuery.TagQueries

object RecommendationListAdapter : Adapter<TagQueries> {
    private val FIELD_NAMES = listOf("recommendationList")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagQueries {
        var recommendationList: RecommendationList? = null

        while (true) {
            // Index 0 is recommendationList; any other result from selectName ends the loop.
            when (reader.selectName(FIELD_NAMES)) {
                // nullable() maps a JSON null to null, and a field that never appears stays null,
                // so TagQueries is built without a missingField check.
                0 -> recommendationList = TournamentsAdapter2.obj(
                    false
                ).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return TagQueries(recommendationList)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagQueries) {
        // A null recommendationList is still written, as the key followed by a JSON null.
        writer.name("recommendationList")
        TournamentsAdapter2.obj(
            false
        ).nullable().toJson(writer, customScalarAdapters, value.recommendationList)
    }
}
