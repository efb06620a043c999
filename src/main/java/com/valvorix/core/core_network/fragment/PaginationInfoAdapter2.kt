/*
 * Converts PaginationInfo to and from a JSON object of five nullable integers: currentPage,
 * pageSize, firstPage, lastPage and totalItemsCount. Unlike most adapters here, none of these
 * fields is required. fromJson never calls missingField, and toJson writes every key even when its
 * value is null.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PaginationInfoAdapter2 : Adapter<PaginationInfo> {
    /**
     * The when branches in fromJson use the index of each name here, from 0 for currentPage
     * through 4 for totalItemsCount.
     */
    private val RESPONSE_NAMES = listOf("currentPage", "pageSize", "firstPage", "lastPage", "totalItemsCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaginationInfo {
        var currentPage: Int? = null
        var pageSize: Int? = null
        var firstPage: Int? = null
        var lastPage: Int? = null
        var totalItemsCount: Int? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // NullableIntAdapter accepts an explicit JSON null, and a key that never appears
                // simply stays null, so both cases give the same result.
                0 -> currentPage = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                1 -> pageSize = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                2 -> firstPage = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                3 -> lastPage = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                4 -> totalItemsCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // For example, an object holding only currentPage 3 and pageSize 20 yields
        // PaginationInfo(3, 20, null, null, null).
        return PaginationInfo(
            currentPage = currentPage,
            pageSize = pageSize,
            firstPage = firstPage,
            lastPage = lastPage,
            totalItemsCount = totalItemsCount
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PaginationInfo) {
        writer.name("currentPage")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.currentPage)
        writer.name("pageSize")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.pageSize)
        writer.name("firstPage")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.firstPage)
        writer.name("lastPage")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.lastPage)
        writer.name("totalItemsCount")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalItemsCount)
    }

}
