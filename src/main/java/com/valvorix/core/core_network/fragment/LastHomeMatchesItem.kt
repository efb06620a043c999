/*
 * Converts StandingLineWithHomeFragment.LastHomeMatches, an object with a single lastFiveSeason
 * list, to and from JSON. Both directions use the same adapter chain, so toJson can write back
 * anything fromJson accepts. If the key is absent, the list stays null and the read does not fail.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object LastHomeMatchesItem : Adapter<StandingLineWithHomeFragment.LastHomeMatches> {
    private val RESPONSE_NAMES = listOf("lastFiveSeason")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StandingLineWithHomeFragment.LastHomeMatches {
        var lastFiveSeason: List<StandingLineWithHomeFragment.LastFiveSeason?>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Reading the chain from the inside out: each element is an object read by
                // FragmentWithTypenameAdapter and may be null, and the array itself may be null.
                // For example, [null, {...}] gives a two-item list whose first entry is null.
                0 -> lastFiveSeason = FragmentWithTypenameAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return StandingLineWithHomeFragment.LastHomeMatches(
            lastFiveSeason = lastFiveSeason,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StandingLineWithHomeFragment.LastHomeMatches) {
        writer.name("lastFiveSeason")
        FragmentWithTypenameAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.lastFiveSeason)
    }
}
