/*
 * Parses GetChatMessagesByAnchorIdQuery.Pagination, an object whose __typename decides whether the
 * PaginationByCursorFragment fields are also read. fromJson first scans for __typename. When the
 * type matches PaginationByCursor, it rewinds and lets PageInfoFragmentAdapter read the same
 * object for the fragment. toJson writes __typename and, when a fragment is held, writes the
 * fragment's fields into the same JSON object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import com.valvorix.core.core_network.GetChatMessagesByAnchorIdQuery
import com.valvorix.core.core_network.fragment.PaginationByCursorFragment
import com.valvorix.core.core_network.fragment.PageInfoFragmentAdapter

object PaginatedTypenameAdapter : Adapter<GetChatMessagesByAnchorIdQuery.Pagination> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetChatMessagesByAnchorIdQuery.Pagination
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fragment adapter writes its fields without a key of its own, so they sit beside
        // __typename in one object. When the fragment is null, only __typename is written.
        if (value.paginationByCursorFragment != null) {
            PageInfoFragmentAdapter.toJson(
                writer,
                customScalarAdapters,
                value.paginationByCursorFragment
            )
        }

    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetChatMessagesByAnchorIdQuery.Pagination {
        var paginationByCursorFragment: PaginationByCursorFragment? = null
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(
                    reader,
                    customScalarAdapters
                )
                else -> break
            }
        }

        // check throws IllegalStateException with this message, so an object lacking __typename
        // fails before any fragment is tried.
        check(typename != null) {
            "__typename was not found"
        }

        // The fragment is read only when the object's type matches PaginationByCursor
        if (possibleTypes("PaginationByCursor").evaluate(
                customScalarAdapters.falseVariables,
                typename,
                customScalarAdapters.deferredFragmentIdentifiers,
                null
            )
        ) {
            // rewind goes back to the start of the current object, so the fragment adapter sees
            // every field, including those skipped while looking for __typename. This needs a
            // reader that supports rewinding.
            reader.rewind()
            paginationByCursorFragment = PageInfoFragmentAdapter.fromJson(reader, customScalarAdapters)
        }

        // For example, __typename "PaginationByCursor" gives a Pagination that carries the parsed
        // fragment. Any type the evaluation rejects gives paginationByCursorFragment = null.
        return GetChatMessagesByAnchorIdQuery.Pagination(
            __typename = typename,
            paginationByCursorFragment = paginationByCursorFragment
        )
    }
}
