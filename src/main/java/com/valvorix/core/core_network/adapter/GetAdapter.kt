/*
 * Reads and writes the PageQueries object of the page-share-URL query, whose only field is the
 * required string "get", using Apollo's built-in StringAdapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetPageShareUrlQuery.PageQueries

object GetAdapter : Adapter<PageQueries> {
    private val RESPONSE_NAMES: List<String> =
        listOf(
            "get"
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageQueries {
        var get: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> get = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A response without "get" makes missingField throw, so callers never receive a
        // PageQueries with that value absent.
        return PageQueries(
            get = get ?: missingField(reader, "get")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageQueries) {
        // Only the name and value are written here; the enclosing braces come from the obj()
        // wrapper of whichever adapter called this one.
        writer.name("get")
        StringAdapter.toJson(writer, customScalarAdapters, value.get)
    }
}
