/*
 * Parses and writes StandingLineWithTotalFragment, which combines its own __typename and
 * lastTotalMatches fields with a fragment that StandingFragmentAdapter reads from the same JSON
 * object. fromJson first collects the two own keys, then rewinds and hands the whole object to
 * StandingFragmentAdapter. toJson writes the two keys and then lets that adapter append its fields
 * to the same object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj

object StandingLineWithTotalFragmentAdapter : Adapter<StandingLineWithTotalFragment> {
    private val RESPONSE_KEYS = listOf("__typename", "lastTotalMatches")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): StandingLineWithTotalFragment {
        var typename: String? = null
        var lastTotalMatches: TotalMatchesData.LastFiveSeasons? = null
        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // This field is required: an absent key leaves it null, and missingField throws
                // when the result is built.
                1 -> lastTotalMatches = LastFiveSeasonsAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The embedded fragment is read again from the start of the same object
        reader.rewind()
        // Works only if the reader passed in can rewind, as a buffered reader from obj(true) can.
        // StandingFragmentAdapter sees every key again, including the two read above.
        val tableLineFragment = StandingFragmentAdapter.fromJson(reader, customScalarAdapters)
        return StandingLineWithTotalFragment(
            __typename = typename ?: missingField(reader, "__typename"),
            lastTotalMatches = lastTotalMatches ?: missingField(reader, "lastTotalMatches"),
            tableLineFragment = tableLineFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: StandingLineWithTotalFragment
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("lastTotalMatches")
        LastFiveSeasonsAdapter.obj().toJson(writer, customScalarAdapters, value.lastTotalMatches)
        StandingFragmentAdapter.toJson(writer, customScalarAdapters, value.tableLineFragment)
    }
}
