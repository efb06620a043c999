/*
 * Reads and writes the hasNextPage flag of a page-based pagination block for user comments as
 * GetUserCommentsQuery.OnPaginationByPage.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.GetUserCommentsQuery

public object HasNextPageAdapter : Adapter<GetUserCommentsQuery.OnPaginationByPage> {
    private val FIELD_NAMES = listOf<String>("hasNextPage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserCommentsQuery.OnPaginationByPage {
        var hasNextPage: Boolean? = null

        // The value may be true, false or null. If the name never appears, the loop exits on an
        // index other than 0 and hasNextPage stays null, so callers must treat null separately
        // from false.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> hasNextPage = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return GetUserCommentsQuery.OnPaginationByPage(hasNextPage)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserCommentsQuery.OnPaginationByPage) {
        writer.name("hasNextPage")
        // The name is always written, with a JSON null when the flag is null.
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
    }
}
