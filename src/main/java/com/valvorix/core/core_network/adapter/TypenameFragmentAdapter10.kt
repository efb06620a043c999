/*
 * Reads a comment thread feed into CommentListThreadQuery.Feed, taking __typename directly and the
 * remaining fields from a fragment parsed by PaginatedItemsAdapter. The object is read twice: once
 * for __typename, then again from its start for the fragment.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.CommentListThreadQuery
import com.valvorix.core.core_network.fragment.PaginatedItemsAdapter

public object TypenameFragmentAdapter10 : Adapter<CommentListThreadQuery.Feed> {
    private val FIELD_NAMES = listOf<String>("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommentListThreadQuery.Feed {
        var typename: String? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // rewind moves back to the start of the current object so PaginatedItemsAdapter sees every
        // field, including those the loop above passed over. It needs a reader that can replay the
        // object, such as one over an obj(true) buffer.
        reader.rewind()
        val childThreadFragment = PaginatedItemsAdapter.fromJson(reader, customScalarAdapters)
        return CommentListThreadQuery.Feed(
                typename = typename ?: missingField(reader, "__typename"),
                childThreadFragment = childThreadFragment
                )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CommentListThreadQuery.Feed) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // The fragment's fields are written into the same object right after __typename, not into
        // a nested object.
        PaginatedItemsAdapter.toJson(writer, customScalarAdapters, value.childThreadFragment)
    }
}
