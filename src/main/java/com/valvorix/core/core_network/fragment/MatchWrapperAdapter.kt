/*
 * Wraps a match object whose only own field is __typename, with the full match data read from the
 * same object by MatchFragmentAdapter. fromJson takes __typename in a first pass, rewinds, and
 * hands the whole object to MatchFragmentAdapter; only then does it require __typename. write
 * emits __typename and calls MatchFragmentAdapter.write to add the match fields to the same open
 * object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

object MatchWrapperAdapter : Adapter<MatchTeamFragment.Match> {
    private val RESPONSE_NAMES =
        listOf(
            "__typename",
        )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): MatchTeamFragment.Match {
        var __typename: String? = null
        // Only __typename is collected, and any other selectName result ends this first pass.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The fragment fields live in the same object, so it is read again from the start.
        reader.rewind()
        // MatchFragmentAdapter rewinds again for its betting fragment, so the reader has to stay
        // replayable across both passes.
        val matchShortDataFragment = MatchFragmentAdapter.fromJson(reader, customScalarAdapters)
        if (__typename == null) {
            missingField(reader, "__typename")
        }
        return MatchTeamFragment.Match(
            __typename = __typename,
            matchShortDataFragment = matchShortDataFragment,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MatchTeamFragment.Match,
    ) {
        write(writer, customScalarAdapters, value)
    }

    fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MatchTeamFragment.Match,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        MatchFragmentAdapter.write(writer, customScalarAdapters, value.matchShortDataFragment)
    }
}
