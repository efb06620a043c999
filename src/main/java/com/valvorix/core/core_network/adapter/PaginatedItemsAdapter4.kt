/*
 * Converts ClubMainFeedQuery's FeedPAL, a page of feed items plus its pagination info, between
 * JSON and the model. fromJson gathers both required fields in any order and checks them after the
 * loop. writeValue emits items first, then paginationInfo, each through the same adapters used for
 * reading.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.ClubMainFeedQuery

object PaginatedItemsAdapter4 : Adapter<ClubMainFeedQuery.FeedPAL> {
    private val FIELD_NAMES = listOf("items", "paginationInfo")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClubMainFeedQuery.FeedPAL {
        var _items: List<ClubMainFeedQuery.Item>? = null
        var _paginationInfo: ClubMainFeedQuery.PaginationInfo? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // Each list element goes through TypedItemAdapter wrapped in obj(true). An empty
                // JSON array gives an empty list, which is not null and so passes the later check.
                0 -> _items = TypedItemAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
                1 -> _paginationInfo = PaginationResponseAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The checks run left to right, so when both fields are absent the error names "items".
        return ClubMainFeedQuery.FeedPAL(_items ?: missingField(reader, "items"), _paginationInfo ?: missingField(reader, "paginationInfo"))
    }

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ClubMainFeedQuery.FeedPAL) {
        writer.name("items")
        TypedItemAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.items)
        writer.name("paginationInfo")
        PaginationResponseAdapter.obj(true).toJson(writer, customScalarAdapters, value.paginationInfo)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ClubMainFeedQuery.FeedPAL) {
        PaginatedItemsAdapter4.writeValue(writer, customScalarAdapters, value)
    }
}
