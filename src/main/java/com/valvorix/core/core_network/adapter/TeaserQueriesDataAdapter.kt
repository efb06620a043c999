/*
 * Reads and writes the root data of the popular teaser matches query, which has the single field
 * teaserQueries. That field is an optional nested object handled by PopularMatchesAdapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetPopularTeaserMatchesQuery as GetTeaserQueriesQuery

object TeaserQueriesDataAdapter : Adapter<GetTeaserQueriesQuery.Data> {
    private val RESPONSE_NAMES = listOf("teaserQueries")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetTeaserQueriesQuery.Data {
        var _teaserQueries: GetTeaserQueriesQuery.TeaserQueries? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The object wrapper handles the braces of the nested value, and nullable() maps
                // JSON null to null.
                0 -> _teaserQueries = PopularMatchesAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // With no required-field check, a response without teaserQueries still produces a Data
        // instance whose field is null.
        return GetTeaserQueriesQuery.Data(
            teaserQueries = _teaserQueries
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeaserQueriesQuery.Data
    ) {
        writer.name("teaserQueries")
        PopularMatchesAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.teaserQueries)
    }
}
