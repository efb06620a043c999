/*
 * Converts StandingsFragment.Home, which pairs the __typename with a fragment that
 * LastHomeMatchesAdapter parses from the same JSON object. Reading takes two passes: first for
 * __typename, then, after a rewind, for the fragment. Writing puts both into one object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.fragment.StandingsFragment.Home

object TypenameAndStandingLineAdapter : Adapter<Home> {
    private val RESPONSE_KEYS = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Home {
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
        // This rewind lets LastHomeMatchesAdapter read the object from its first key, including
        // keys the first pass already went past.
        reader.rewind()
        val standingLineWithHomeFragment =
            LastHomeMatchesAdapter.fromJson(
                reader,
                customScalarAdapters
            )
        // The missingField check for __typename runs only after the fragment has been parsed.
        return Home(
            typename = typename ?: missingField(reader, "__typename"),
            standingLineWithHomeFragment = standingLineWithHomeFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Home) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)

        // Called with no name before it, so the fragment's fields merge into the current object
        // beside __typename.
        LastHomeMatchesAdapter.toJson(
            writer,
            customScalarAdapters,
            value.standingLineWithHomeFragment
        )
    }
}
