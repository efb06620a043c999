/*
 * Reads and writes the paginationInfo object of GetUserCommentsQuery, whose shape depends on its
 * __typename. fromJson reads __typename first, and only when that type matches PaginationByPage
 * does it rewind and parse the object again with HasNextPageAdapter. toJson mirrors this by
 * writing the extra fields only when they are present.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import com.valvorix.core.core_network.GetUserCommentsQuery

object PaginationWrapperAdapter : Adapter<GetUserCommentsQuery.PaginationInfo> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserCommentsQuery.PaginationInfo {
        var __typename: String? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // Unlike the missingField calls elsewhere, check throws IllegalStateException with this
        // message when no __typename key was found.
        check(__typename != null) {
            "__typename was not found"
        }

        // For example, __typename "PaginationByPage" makes evaluate return true and the page
        // fields are parsed, while any other typename gives onPaginationByPage = null.
        val onPaginationByPage = if (possibleTypes("PaginationByPage").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            reader.rewind()
            HasNextPageAdapter.fromJson(reader, customScalarAdapters)
        } else {
            null
        }

        return GetUserCommentsQuery.PaginationInfo(__typename, onPaginationByPage)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserCommentsQuery.PaginationInfo) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        if (value.onPaginationByPage != null) {
            HasNextPageAdapter.toJson(writer, customScalarAdapters, value.onPaginationByPage)
        }
    }
}
