/*
 * Reads and writes ChildThreadFragment JSON, which holds a required "items" array and an optional
 * "paginationInfo" object. fromJson collects both keys in whatever order they arrive, then fails
 * if items never appeared. toJson writes the same two keys through the same adapter chains, so
 * what it emits can be read back by fromJson.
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

object PaginatedItemsAdapter : Adapter<ChildThreadFragment> {
    private val RESPONSE_NAMES = listOf("items", "paginationInfo")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): ChildThreadFragment {
        var items: List<ChildThreadFragment.Item>? = null
        var paginationInfo: ChildThreadFragment.PaginationInfo? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // TypenameFragmentAdapter7, wrapped by obj(true), decodes each array element.
                // Unlike paginationInfo, the list itself is not wrapped in nullable().
                0 ->
                    items =
                        TypenameFragmentAdapter7.obj(true)
                            .list()
                            .fromJson(reader, customScalarAdapters)
                // With nullable(), a JSON null here becomes a Kotlin null. paginationInfo also
                // stays null when the key is absent, so both cases look the same afterwards.
                1 ->
                    paginationInfo =
                        PaginationCursorAdapter.obj(true)
                            .nullable()
                            .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only items is checked. A missing paginationInfo is allowed and passed on as null.
        if (items == null) {
            missingField(reader, "items")
        }
        return ChildThreadFragment(
            items = items,
            paginationInfo = paginationInfo,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ChildThreadFragment,
    ) {
        writer.name("items")
        TypenameFragmentAdapter7.obj(true)
            .list()
            .toJson(writer, customScalarAdapters, value.items)
        // This key is written on every call, holding an explicit JSON null when
        // value.paginationInfo is null.
        writer.name("paginationInfo")
        PaginationCursorAdapter.obj(true)
            .nullable()
            .toJson(writer, customScalarAdapters, value.paginationInfo)
    }
}
