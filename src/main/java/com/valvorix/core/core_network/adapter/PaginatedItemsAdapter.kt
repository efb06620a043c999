/*
 * Converts one page of the tag main feed, the FeedPAL of TagsMainFeedFirstLoadWithTeaserQuery,
 * between JSON and objects. The page holds a list of items, each parsed by NewsOrPostUnionAdapter,
 * and a paginationInfo object parsed by PaginationTypenameAdapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.valvorix.core.core_network.TagsMainFeedFirstLoadWithTeaserQuery
import java.io.IOException

object PaginatedItemsAdapter : com.apollographql.apollo3.api.Adapter<TagsMainFeedFirstLoadWithTeaserQuery.FeedPAL> {
    private val RESPONSE_NAMES = listOf(
        "items",
        "paginationInfo"
    )

    @Throws(IOException::class)
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters
    ): TagsMainFeedFirstLoadWithTeaserQuery.FeedPAL {
        var _items: kotlin.collections.List<TagsMainFeedFirstLoadWithTeaserQuery.Item>? = null
        var _paginationInfo: TagsMainFeedFirstLoadWithTeaserQuery.PaginationInfo? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Each list element goes through a buffered object adapter (the true argument),
                // which reads the element object fully into memory before handing it to
                // NewsOrPostUnionAdapter. An empty JSON array yields an empty list, not a missing
                // field.
                0 -> _items = com.apollographql.apollo3.api.Adapters.list(
                    com.apollographql.apollo3.api.Adapters.obj(
                        NewsOrPostUnionAdapter, true
                    )
                ).fromJson(reader, customScalarAdapters)

                // Wrapped with true as an object adapter, yet still required below through missingField.
                1 ->
                    _paginationInfo = com.apollographql.apollo3.api.Adapters.obj(
                        PaginationTypenameAdapter, true
                    ).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both fields are required and are checked in argument order. A reply such as
        // {"paginationInfo": {...}} with no items key fails on items, and a reply lacking both
        // keys also reports items first.
        return TagsMainFeedFirstLoadWithTeaserQuery.FeedPAL(
            items = _items ?: com.apollographql.apollo3.api.missingField(reader, "items"),
            paginationInfo = _paginationInfo ?: com.apollographql.apollo3.api.missingField(
                reader,
                "paginationInfo"
            )
        )
    }

    override fun toJson(
        writer: com.apollographql.apollo3.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
        value: TagsMainFeedFirstLoadWithTeaserQuery.FeedPAL
    ) {
        // The write order, items then paginationInfo, sets the key order of the output. The
        // wrappers match those used in fromJson, so a written value reads back the same way.
        writer.name("items")
        com.apollographql.apollo3.api.Adapters.list(
            com.apollographql.apollo3.api.Adapters.obj(
                NewsOrPostUnionAdapter, true
            )
        ).toJson(writer, customScalarAdapters, value.items)
        writer.name("paginationInfo")
        com.apollographql.apollo3.api.Adapters.obj(
            PaginationTypenameAdapter, true
        ).toJson(writer, customScalarAdapters, value.paginationInfo)
    }
}
