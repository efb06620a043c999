/*
 * Converts the Pagination object of GetChatMessagesQuery, whose fragment is present only for one
 * object type. fromJson reads __typename first and requires it. Only when the type is
 * PaginationByCursor does it rewind and ask PageInfoFragmentAdapter to parse a
 * PaginationByCursorFragment; for any other type the fragment stays null. toJson writes __typename
 * and adds the fragment's fields only when a fragment is held.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import com.valvorix.core.core_network.GetChatMessagesQuery
import com.valvorix.core.core_network.fragment.PageInfoFragmentAdapter
import com.valvorix.core.core_network.fragment.PaginationByCursorFragment
import java.io.IOException

internal object TypenameWithOptionalFragmentAdapter : Adapter<GetChatMessagesQuery.Pagination> {
    private val responseNames = listOf("__typename")

    @Throws(IOException::class)
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetChatMessagesQuery.Pagination {
        // Stays null unless the type test below passes.
        var _paginationByCursorFragment: PaginationByCursorFragment? = null
        var _typename: String? = null
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> {
                    _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                }
                else -> break
            }
        }
        // check throws IllegalStateException with this message when the object has no __typename.
        // Past this point _typename is smart-cast to a non-null String.
        check(_typename != null) {
            "__typename was not found"
        }
        // The fragment is only read when the object is of type PaginationByCursor
        if (possibleTypes("PaginationByCursor").evaluate(
            customScalarAdapters.falseVariables,
            _typename,
            customScalarAdapters.deferredFragmentIdentifiers,
            null,
        )
        ) {
            // Example: __typename "PaginationByCursor" passes the test, so the object is rewound
            // and read again for the fragment. Any other typename fails the test, no rewind
            // happens, and the result carries a null fragment.
            reader.rewind()
            _paginationByCursorFragment = PageInfoFragmentAdapter.fromJson(reader, customScalarAdapters)
        }
        // _typename needs no fallback here, because the check above already guarantees it is
        // non-null.
        return GetChatMessagesQuery.Pagination(
            _typename,
            _paginationByCursorFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetChatMessagesQuery.Pagination,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // A null fragment adds nothing beyond __typename, so the output matches what fromJson
        // builds for the other types.
        if (value.paginationByCursorFragment != null) {
            PageInfoFragmentAdapter.toJson(writer, customScalarAdapters, value.paginationByCursorFragment)
        }
    }
}
