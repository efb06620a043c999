/*
 * Parses and writes the winner and items fields of BracketFragment.OnStatMatchSeriesLite. winner
 * is a nullable nested object handled by IdAdapter. items is a required JSON array whose elements
 * each go through ProfileFragmentAdapter. fromJson reads the fields in any order and fails when
 * items never appears, and toJson writes winner before items.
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

object StatMatchSeriesLiteAdapter : Adapter<BracketFragment.OnStatMatchSeriesLite> {

    private val RESPONSE_NAMES: List<String> = listOf("winner", "items")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): BracketFragment.OnStatMatchSeriesLite {
        var winner: BracketFragment.Winner? = null
        var items: List<BracketFragment.Item>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> winner = IdAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                // list reads the array one element at a time with the wrapped object adapter; with
                // no nullable wrapper, neither the array nor its elements may be JSON null.
                1 -> items = ProfileFragmentAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return BracketFragment.OnStatMatchSeriesLite(
            winner = winner,
            items = items ?: missingField(reader, "items")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: BracketFragment.OnStatMatchSeriesLite,
    ) {
        writer.name("winner")
        IdAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.winner)
        writer.name("items")
        ProfileFragmentAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.items)
    }
}
