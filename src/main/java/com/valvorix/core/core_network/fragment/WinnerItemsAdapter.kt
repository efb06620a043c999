/*
 * Converts BracketFragment.OnStatMatchSeriesLite to and from JSON. It holds an optional winner
 * object and a required list of items, and ProfileFragmentAdapter reads each item as an object.
 * toJson writes winner and then items.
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

object WinnerItemsAdapter : Adapter<BracketFragment.OnStatMatchSeriesLite> {
    private val RESPONSE_NAMES = listOf("winner", "items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BracketFragment.OnStatMatchSeriesLite {
        var winner: BracketFragment.Winner? = null
        var items: List<BracketFragment.Item>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> winner = IdAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                // list() reads a JSON array, applying the object adapter to each element in turn.
                1 -> items = ProfileFragmentAdapter.obj().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // winner may be null or absent, but a body without items fails in missingField. An empty
        // array is accepted and yields an empty list.
        return BracketFragment.OnStatMatchSeriesLite(
            winner = winner,
            items = items ?: missingField(reader, "items"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BracketFragment.OnStatMatchSeriesLite) {
        writer.name("winner")
        IdAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.winner)
        writer.name("items")
        ProfileFragmentAdapter.obj().list().toJson(writer, customScalarAdapters, value.items)
    }
}
