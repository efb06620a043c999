/*
 * Reads and writes the StatPlayer object of the player-match-stat-info query, which joins its
 * __typename with a LastNameTagAdapter fragment. fromJson first picks out __typename, then rewinds
 * the reader so that the fragment adapter can read its own fields from the same object. toJson
 * writes __typename and then lets the fragment emit its fields into that object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetPlayerMatchStatInfoQuery.StatPlayer
import com.valvorix.core.core_network.fragment.LastNameTagAdapter

object TypenamePlayerNameFragmentAdapter : Adapter<StatPlayer> {
    private val RESPONSE_NAMES: List<String> =
        listOf(
            "__typename"
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StatPlayer {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Keys other than __typename end up unused in this loop; the fragment adapter
                // reads them after the rewind.
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment fields are read from the same object again
        reader.rewind()
        // This call depends on the rewind above; without it, the reader would already sit at the
        // end of the object.
        val playerMatchStatInfoNameFragment =
            LastNameTagAdapter.fromJson(reader, customScalarAdapters)
        return StatPlayer(
            __typename = typename ?: missingField(reader, "__typename"),
            playerMatchStatInfoNameFragment = playerMatchStatInfoNameFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StatPlayer) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // No name is written before the fragment, because LastNameTagAdapter writes its fields
        // directly into the open StatPlayer object.
        LastNameTagAdapter.toJson(
            writer,
            customScalarAdapters,
            value.playerMatchStatInfoNameFragment,
        )
    }
}
