/*
 * Converts TeamStandingFragment.Home to and from JSON in two passes over one object. The first
 * pass keeps only __typename. After a rewind, the whole object goes to LastHomeMatchesAdapter for
 * the fragment fields, so both parts come from the same keys.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

object TypenameHomeAdapter : Adapter<TeamStandingFragment.Home> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamStandingFragment.Home {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // rewind returns the reader to the start of the current object. Without it, the fragment
        // adapter would begin where the first loop stopped.
        reader.rewind()
        val standingLineWithHomeFragment = LastHomeMatchesAdapter.fromJson(reader, customScalarAdapters)

        return TeamStandingFragment.Home(
            __typename = __typename ?: missingField(reader, "__typename"),
            standingLineWithHomeFragment = standingLineWithHomeFragment,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamStandingFragment.Home) {
        // toJson writes __typename and then the fragment's fields into the same object, mirroring
        // the single object that is read.
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        LastHomeMatchesAdapter.toJson(writer, customScalarAdapters, value.standingLineWithHomeFragment)
    }
}
