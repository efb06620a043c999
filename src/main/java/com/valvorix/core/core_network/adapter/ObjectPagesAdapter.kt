/*
 * Reads and writes the Search object of SearchQuery, whose required objectPages list is parsed and
 * written element by element by SearchResultAdapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.SearchQuery

object ObjectPagesAdapter : Adapter<SearchQuery.Search> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchQuery.Search {
        var _objectPages: List<SearchQuery.ObjectPage>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // list() expects a JSON array, and obj() wraps each element so that
                // SearchResultAdapter works inside that element's own object.
                0 -> _objectPages = SearchResultAdapter.obj().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // objectPages is required: if the key never appears, missingField throws, so a Search is
        // never built with a null list. An empty array passes and gives an empty list.
        if (_objectPages == null) {
            missingField(reader, "objectPages")
        }

        return SearchQuery.Search(
            objectPages = _objectPages,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchQuery.Search) {
        writer.name("objectPages")
        SearchResultAdapter.obj().list().toJson(writer, customScalarAdapters, value.objectPages)
    }

    private val RESPONSE_NAMES = listOf("objectPages")
}
