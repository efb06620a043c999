/*
 * Converts SearchTagModelFragment.CurrentClub to and from a JSON object whose single optional
 * field, tag, is a nested object delegated to TitleFragmentAdapter.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object TagAdapter2 : Adapter<SearchTagModelFragment.CurrentClub> {
    private val RESPONSE_NAMES = listOf("tag")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchTagModelFragment.CurrentClub {
        var tag: SearchTagModelFragment.Tag? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable() lets a JSON null pass through, and an absent key also leaves tag
                // null.
                0 -> tag = TitleFragmentAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // No missingField check is needed because tag is optional, so even an empty object yields
        // CurrentClub(tag = null).
        return SearchTagModelFragment.CurrentClub(
            tag = tag
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SearchTagModelFragment.CurrentClub
    ) {
        writer.name("tag")
        TitleFragmentAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.tag)
    }

}
