/*
 * Converts the top-level response data of GetTournamentsRecommendationsQuery, an object with one
 * "tagQueries" field, to and from GetTournamentsRecommendationsQuery.Data. The nested object goes
 * through RecommendationListAdapter wrapped by obj(), and reading keeps the last "tagQueries" seen
 * and fails through missingField when none was present.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTournamentsRecommendationsQuery
import java.io.IOException

object TagQueriesAdapter5 : Adapter<GetTournamentsRecommendationsQuery.Data> {
    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentsRecommendationsQuery.Data {
        var _tagQueries: GetTournamentsRecommendationsQuery.TagQueries? = null
        // Index 0 is "tagQueries", the only entry in RESPONSE_NAMES, and any other result from
        // selectName ends the loop.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            _tagQueries = RecommendationListAdapter.obj().fromJson(reader, customScalarAdapters)
        }
        if (_tagQueries == null) {
            missingField(reader, "tagQueries")
        }
        return GetTournamentsRecommendationsQuery.Data(
            tagQueries = _tagQueries
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTournamentsRecommendationsQuery.Data
    ) {
        writer.name("tagQueries")
        // Writing has no null check here, so tagQueries is written as an object every time.
        RecommendationListAdapter.obj().toJson(writer, customScalarAdapters, value.tagQueries)
    }

    private val RESPONSE_NAMES = listOf("tagQueries")
}
