/*
 * Reads the pagination info of CurrentUserDiscussionsQuery in two passes over the same JSON
 * object. The first pass takes only __typename, and the second, after rewinding, reads the full
 * object through PageInfoFragmentAdapter. The reader passed in must therefore support rewind().
 * toJson writes __typename and then the fragment's own keys into the same object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.CurrentUserDiscussionsQuery
import com.valvorix.core.core_network.fragment.PageInfoFragmentAdapter

object TypenameFragmentAdapter38 : Adapter<CurrentUserDiscussionsQuery.PaginationInfo> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentUserDiscussionsQuery.PaginationInfo {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Without this rewind, the fragment adapter would start after the keys the first loop
        // already consumed and would miss them.
        reader.rewind()
        val paginationByCursorFragment = PageInfoFragmentAdapter.fromJson(reader, customScalarAdapters)

        return CurrentUserDiscussionsQuery.PaginationInfo(
            __typename = __typename ?: missingField(reader, "__typename"),
            paginationByCursorFragment = paginationByCursorFragment,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CurrentUserDiscussionsQuery.PaginationInfo) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fragment's keys are merged into this object rather than nested under a name. When
        // the fragment is null, only __typename is written.
        value.paginationByCursorFragment?.let { PageInfoFragmentAdapter.toJson(writer, customScalarAdapters, it) }
    }
}
