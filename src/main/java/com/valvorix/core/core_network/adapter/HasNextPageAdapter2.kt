/*
 * Converts the PageInfo object of GetMatchesBySeasonsIdPagedQuery to and from JSON, and that
 * object carries one required Boolean, hasNextPage. fromJson assigns each field by the index
 * selectName returns, so an index must match the position of its name in RESPONSE_NAMES.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetMatchesBySeasonsIdPagedQuery.PageInfo

object HasNextPageAdapter2 : Adapter<PageInfo> {
    private val RESPONSE_NAMES = listOf<String>(
        "hasNextPage"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageInfo {
        var hasNextPage: Boolean? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The local starts as a nullable Boolean so that an absent key can be told apart from
        // false; a JSON false passes this check and is kept.
        if (hasNextPage == null) {
            missingField(reader, "hasNextPage")
        }

        return PageInfo(
            hasNextPage = hasNextPage
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PageInfo,
    ) {
        writer.name("hasNextPage")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
    }
}
