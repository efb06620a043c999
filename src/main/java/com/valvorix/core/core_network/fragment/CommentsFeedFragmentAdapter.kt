/*
 * Reads and writes a comments feed. It holds a required list of items, each parsed by
 * ChildThreadAdapter, and optional pagination info parsed by PaginationInfoAdapter. fromJson
 * accepts either key first, and toJson writes items and then paginationInfo.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object CommentsFeedFragmentAdapter : Adapter<CommentsFeedFragment> {
    private val RESPONSE_NAMES = listOf("items", "paginationInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommentsFeedFragment {
        var items: List<CommentsFeedFragment.Item?>? = null
        var paginationInfo: CommentsFeedFragment.PaginationInfo? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable() sits inside list(), so each item may be null while the list itself is
                // required. For example, [null, {...}] gives a two-element list whose first item
                // is null.
                0 -> items = ChildThreadAdapter.obj().nullable().list().fromJson(reader, customScalarAdapters)
                1 -> paginationInfo = PaginationInfoAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing items key raises missingField, while a missing paginationInfo simply leaves it
        // null.
        return CommentsFeedFragment(
            items = items ?: missingField(reader, "items"),
            paginationInfo = paginationInfo,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CommentsFeedFragment) {
        writer.name("items")
        ChildThreadAdapter.obj().nullable().list().toJson(writer, customScalarAdapters, value.items)
        writer.name("paginationInfo")
        // A null paginationInfo is written as JSON null rather than left out.
        PaginationInfoAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.paginationInfo)
    }
}
