/*
 * Handles VoteMatchPollMutation.VoteWhoWins, which pairs a __typename with a match poll fragment
 * read from the same JSON object. fromJson reads the typename, rewinds, and lets
 * MatchPollFragmentAdapter parse the whole object. toJson writes the typename and then the
 * fragment's fields inline.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.VoteMatchPollMutation
import com.valvorix.core.core_network.fragment.MatchPollFragmentAdapter

object TypenameFragmentWrapperAdapter4 : Adapter<VoteMatchPollMutation.VoteWhoWins> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VoteMatchPollMutation.VoteWhoWins {
        var __typename: String? = null
        while (true) {
            // Only __typename is matched here; the poll fields are read in the second pass.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // __typename is checked only when the result is built, after the fragment read. A missing
        // typename still ends in a missingField error, but only once the fragment has parsed.
        val typename = __typename
        // The fragment is read from the same object, so the reader starts over
        reader.rewind()
        // MatchPollFragmentAdapter runs for every typename, with no possibleTypes check.
        val matchPollFragment = MatchPollFragmentAdapter.fromJson(reader, customScalarAdapters)
        return VoteMatchPollMutation.VoteWhoWins(
            __typename = typename ?: missingField(reader, "__typename"),
            matchPollFragment = matchPollFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VoteMatchPollMutation.VoteWhoWins) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fragment's fields follow __typename in the same object, with no name of their own.
        MatchPollFragmentAdapter.toJson(writer, customScalarAdapters, value.matchPollFragment)
    }
}
