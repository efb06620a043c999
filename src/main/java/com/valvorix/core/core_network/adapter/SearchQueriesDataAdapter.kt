package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.SearchQuery

/**
 * Reads and writes SearchQuery.Data, whose one required field searchQueries is delegated to
 * SearchAdapter wrapped with obj(). The caller opens and closes the surrounding object.
 */
object SearchQueriesDataAdapter : Adapter<SearchQuery.Data> {
    private val RESPONSE_NAMES = listOf("searchQueries")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchQuery.Data {
        var _searchQueries: SearchQuery.SearchQueries? = null
        // Stops once selectName gives no listed index; a repeated key replaces the earlier value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _searchQueries = SearchAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An absent searchQueries key leaves the local null, and missingField throws instead of
        // returning Data.
        return SearchQuery.Data(
            searchQueries = _searchQueries ?: missingField(reader, "searchQueries")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchQuery.Data) {
        writer.name("searchQueries")
        SearchAdapter.obj().toJson(writer, customScalarAdapters, value.searchQueries)
    }
}
