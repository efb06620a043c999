/*
 * Maps one page of the tags main-feed query to and from FeedPAL, which is made of an items list
 * and a paginationInfo object. Each item goes through NewsOrPostAdapter and the pagination object
 * goes through TypenameFragmentAdapter43, each wrapped by obj(true) so the nested object is
 * buffered first.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.TagsMainFeedFirstLoadQuery.FeedPAL
import com.valvorix.core.core_network.TagsMainFeedFirstLoadQuery.Item
import com.valvorix.core.core_network.TagsMainFeedFirstLoadQuery.PaginationInfo

object PaginatedItemsAdapter3: Adapter<FeedPAL> {
    private val RESPONSE_NAMES: List<String> = listOf("items", "paginationInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeedPAL {
        var items: List<Item>? = null
        var paginationInfo: PaginationInfo? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // list() reads a JSON array, so an empty array gives an empty list and is
                // accepted. An absent items key fails below.
                0 -> items = NewsOrPostAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
                1 -> paginationInfo = TypenameFragmentAdapter43.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both fields are required. If either key is absent, missingField throws instead of
        // returning a partial FeedPAL.
        return FeedPAL(
            items = items ?: missingField(reader, "items"),
            paginationInfo = paginationInfo ?: missingField(reader, "paginationInfo")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FeedPAL) {
        writer.name("items")
        NewsOrPostAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.items)
        writer.name("paginationInfo")
        TypenameFragmentAdapter43.obj(true).toJson(writer, customScalarAdapters, value.paginationInfo)
    }
}
