/*
 * Maps SearchQuery.SearchQueries to and from JSON. Its single required search object is handed to
 * ObjectPagesAdapter through an unbuffered obj() wrapper in both directions.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.SearchQuery

object SearchAdapter : Adapter<SearchQuery.SearchQueries> {
    private val RESPONSE_NAMES = listOf("search")
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SearchQuery.SearchQueries
    ) {
        writer.name("search")
        // The key is written before the nested value, because an object member in JsonWriter needs
        // a name before its value.
        ObjectPagesAdapter.obj().toJson(
            writer,
            customScalarAdapters,
            value.search
        )
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): SearchQuery.SearchQueries {
        // This is filled only when selectName matches "search" at index 0. The loop exits on the
        // first name outside the list, and if search is still null, missingField in the return
        // throws.
        var search: SearchQuery.Search? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> search = ObjectPagesAdapter.obj().fromJson(
                    reader,
                    customScalarAdapters
                )
                else -> break
            }
        }

        return SearchQuery.SearchQueries(
            search = search ?: missingField(reader, "search")
        )
    }
}
