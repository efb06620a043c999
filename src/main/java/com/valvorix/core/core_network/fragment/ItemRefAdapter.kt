/*
 * Reads a Tag1 object in two passes: this adapter keeps __typename, and TournamentInfoAdapter
 * parses the same JSON object into tagTeamInfoFragment. The reader must be able to return to the
 * start of the current object, because that object is scanned twice.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

object ItemRefAdapter : Adapter<PlayerCareerPeriodFragment.Tag1> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerCareerPeriodFragment.Tag1 {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Read the same object again for the fragment's own fields
        reader.rewind()
        // Keys skipped in the first pass are visible again here, because rewind restarts the scan
        // at the object's first key.
        val tagTeamInfoFragment = TournamentInfoAdapter.fromJson(reader, customScalarAdapters)
        return PlayerCareerPeriodFragment.Tag1(
            __typename = typename ?: missingField(reader, "__typename"),
            tagTeamInfoFragment = tagTeamInfoFragment,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerCareerPeriodFragment.Tag1) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // No new object is opened, so the fragment's fields land in the same object that already
        // holds __typename, mirroring how they were read.
        TournamentInfoAdapter.toJson(writer, customScalarAdapters, value.tagTeamInfoFragment)
    }
}
