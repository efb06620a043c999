/*
 * Converts YellowRedCardFragment.Player, which joins __typename with a fragment that
 * PersonFragmentAdapter3 builds from the same JSON object. The object is read twice, once for the
 * type name and once after a rewind for the fragment. On write, both share one object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.fragment.YellowRedCardFragment.Player

object TypenameAndStatPlayerAdapter : Adapter<Player> {
    private val RESPONSE_KEYS = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Player {
        var typename: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> typename = StringAdapter.fromJson(
                    reader,
                    customScalarAdapters
                )
                else -> break@loop
            }
        }
        // Without this rewind, PersonFragmentAdapter3 would start where the first pass stopped and
        // could miss fields.
        reader.rewind()
        val statPlayerFragment =
            PersonFragmentAdapter3.fromJson(
                reader,
                customScalarAdapters
            )
        // A missing __typename makes missingField throw here, after the fragment parse has already
        // run.
        return Player(
            __typename = typename ?: missingField(reader, "__typename"),
            statPlayerFragment = statPlayerFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Player) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // No name is written first, so PersonFragmentAdapter3's fields go into the same object as
        // __typename.
        PersonFragmentAdapter3.toJson(
            writer,
            customScalarAdapters,
            value.statPlayerFragment
        )
    }
}
