/*
 * Builds GetPlayerKeyStatisticsBySeasonQuery.StatPlayer from one JSON object that carries both a
 * __typename and the fields of a fragment read by FieldPositionStatAdapter. The object is scanned
 * twice: first for __typename alone, then in full by the fragment adapter after rewinding. toJson
 * writes __typename and then lets the fragment adapter add its own keys to the same object, with
 * no nested name in between.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetPlayerKeyStatisticsBySeasonQuery
import com.valvorix.core.core_network.fragment.FieldPositionStatAdapter

internal object TypenameFragmentAdapter44 : Adapter<GetPlayerKeyStatisticsBySeasonQuery.StatPlayer> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetPlayerKeyStatisticsBySeasonQuery.StatPlayer {
        var typename: String? = null
        // This first pass runs until the object's fields are exhausted. The fragment adapter that
        // follows then starts again from the first key, with every field available to it,
        // __typename included.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 ->
                    typename =
                        StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment is read from the same object again
        reader.rewind()
        val playerKeyStatisticFragment =
            FieldPositionStatAdapter.fromJson(reader, customScalarAdapters)

        return GetPlayerKeyStatisticsBySeasonQuery.StatPlayer(
            __typename = typename ?: missingField(reader, "__typename"),
            playerKeyStatisticFragment = playerKeyStatisticFragment,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetPlayerKeyStatisticsBySeasonQuery.StatPlayer,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        FieldPositionStatAdapter.toJson(
            writer,
            customScalarAdapters,
            value.playerKeyStatisticFragment,
        )
    }
}
