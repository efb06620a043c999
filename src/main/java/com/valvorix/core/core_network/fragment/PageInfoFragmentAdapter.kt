/*
 * Reads and writes cursor pagination data as PaginationByCursorFragment: two cursor strings, an
 * optional total count and two page flags. fromJson loops over the object's keys, storing each
 * recognized value by its index in FIELD_NAMES, and stops when selectName reports no further
 * match. It then enforces the required fields. toJson emits all five keys in list order, writing
 * null when the total is absent.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

object PageInfoFragmentAdapter : Adapter<PaginationByCursorFragment> {
    
    /**
     * Index 2, totalItemsCount, is the only entry read and written with a nullable adapter. The
     * other four are required.
     */
    private val FIELD_NAMES = listOf(
        "endCursor",
        "startCursor",
        "totalItemsCount",
        "hasNextPage",
        "hasPrevPage"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): PaginationByCursorFragment {
        var endCursor: String? = null
        var startCursor: String? = null
        var totalItemsCount: Int? = null
        var hasNextPage: Boolean? = null
        var hasPrevPage: Boolean? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> endCursor = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> startCursor = StringAdapter.fromJson(reader, customScalarAdapters)
                // A JSON null or a missing key both leave totalItemsCount null, and the
                // constructor accepts that.
                2 -> totalItemsCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                3 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
                4 -> hasPrevPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both cursors and both flags are required. For example,
        // {"endCursor":"a","startCursor":"b","hasNextPage":true} lacks hasPrevPage, so
        // missingField throws rather than assuming false.
        return PaginationByCursorFragment(
            endCursor = endCursor ?: missingField(reader, "endCursor"),
            startCursor = startCursor ?: missingField(reader, "startCursor"),
            totalItemsCount = totalItemsCount,
            hasNextPage = hasNextPage ?: missingField(reader, "hasNextPage"),
            hasPrevPage = hasPrevPage ?: missingField(reader, "hasPrevPage")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PaginationByCursorFragment
    ) {
        writer.name("endCursor")
        StringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
        writer.name("startCursor")
        StringAdapter.toJson(writer, customScalarAdapters, value.startCursor)
        writer.name("totalItemsCount")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalItemsCount)
        writer.name("hasNextPage")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
        writer.name("hasPrevPage")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPrevPage)
    }
}
