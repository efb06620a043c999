/*
 * Maps the byUser object of GetUserCommentsQuery. items is a required array of possibly-null
 * comments read through CommentAdapter, and paginationInfo is an optional object read through
 * PaginationWrapperAdapter. fromJson and toJson use the same field names and the same adapter
 * chains, so data written out reads back the same way.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetUserCommentsQuery

object PagedItemsAdapter : Adapter<GetUserCommentsQuery.ByUser> {
    private val RESPONSE_NAMES = listOf("items", "paginationInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserCommentsQuery.ByUser {
        var items: List<GetUserCommentsQuery.Item?>? = null
        var paginationInfo: GetUserCommentsQuery.PaginationInfo? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable().list() lets single entries be null but not the array: [c1, null, c2]
                // gives three items with a null in the middle, while "items": null is not
                // accepted.
                0 -> items = CommentAdapter.obj().nullable().list().fromJson(reader, customScalarAdapters)
                // obj(true) has the library buffer this object before PaginationWrapperAdapter
                // reads it; a missing or null paginationInfo leaves the field null rather than
                // failing.
                1 -> paginationInfo = PaginationWrapperAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Only items is checked with missingField, because paginationInfo is allowed to stay null.
        return GetUserCommentsQuery.ByUser(
            items = items ?: missingField(reader, "items"),
            paginationInfo = paginationInfo,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserCommentsQuery.ByUser) {
        writer.name("items")
        CommentAdapter.obj().nullable().list().toJson(writer, customScalarAdapters, value.items)
        writer.name("paginationInfo")
        PaginationWrapperAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.paginationInfo)
    }
}
