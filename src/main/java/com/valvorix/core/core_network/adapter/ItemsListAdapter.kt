/*
 * Converts the `FeedMatchContent` object of `GetMatchHomeTabDataQuery`, which carries one required
 * `items` array whose elements are handled by `SearchResultItemAdapter`. On read, the array is
 * parsed element by element and the result must be present, or the call throws. On write, the same
 * adapter chain serialises `value.items` under the `items` name inside an object the caller opens.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetMatchHomeTabDataQuery

object ItemsListAdapter :
    Adapter<GetMatchHomeTabDataQuery.FeedMatchContent> {
    private val RESPONSE_NAMES =
        listOf(
            "items",
        )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetMatchHomeTabDataQuery.FeedMatchContent {
        var items: List<GetMatchHomeTabDataQuery.Item>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // `obj(true)` buffers each element before the item adapter reads it, which lets
                // that adapter rewind and read the same object again; `list()` then reads a JSON
                // array of such elements. An empty array gives an empty list, which passes the
                // null check below.
                0 -> items =
                    SearchResultItemAdapter
                        .obj(true)
                        .list()
                        .fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        return com.valvorix.core.core_network.GetMatchHomeTabDataQuery
            .FeedMatchContent(
                items = items ?: missingField(reader, "items"),
            )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetMatchHomeTabDataQuery.FeedMatchContent,
    ) {
        writer.name("items")
        // The write side uses the same `obj(true).list()` chain as the read side, so both
        // directions treat items in the same way.
        SearchResultItemAdapter
            .obj(true)
            .list()
            .toJson(writer, customScalarAdapters, value.items)
    }
}
