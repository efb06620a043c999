/*
 * Converts an object with the single key list to and from BettingFactoidFragment.BettingFactoid,
 * handing each element to BettingFactoidAdapter wrapped by obj() and list().
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj

object ListAdapter : Adapter<BettingFactoidFragment.BettingFactoid> {

    private val RESPONSE_KEYS = listOf("list")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): BettingFactoidFragment.BettingFactoid {

        // Stays null unless the key appears, so an absent list throws through missingField, while
        // an empty JSON array yields an empty list.
        var list: List<Factoid>? = null
        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> list = BettingFactoidAdapter.obj().list().fromJson(
                    reader,
                    customScalarAdapters
                )

                else -> break
            }
        }
        return BettingFactoidFragment.BettingFactoid(
            list = list ?: missingField(reader, "list")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: BettingFactoidFragment.BettingFactoid,
    ) {
        // Writing uses the same obj().list() chain as reading, so elements are written the same
        // way they are read.
        writer.name("list")
        BettingFactoidAdapter.obj().list().toJson(writer, customScalarAdapters, value.list)
    }
}
