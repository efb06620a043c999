/*
 * Reads and writes a LastFiveSeason in two passes over one JSON object. The first pass takes only
 * __typename; the reader is then rewound so that MatchResultAdapter can parse the same object into
 * the embedded fragment. On write, __typename is emitted and MatchResultAdapter adds its own
 * fields beside it.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.fragment.StandingLineWithHomeFragment.LastFiveSeason

object FragmentWithTypenameAdapter : Adapter<LastFiveSeason> {
    private val RESPONSE_KEYS = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LastFiveSeason {
        var typename: String? = null

        // Only index 0, for __typename, is handled, and any other result from selectName ends this
        // first pass.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> typename = StringAdapter.fromJson(
                    reader,
                    customScalarAdapters
                )
                else -> break@loop
            }
        }
        // The fragment is read from the same object, so start over
        reader.rewind()
        val lastMatchResultFragment = MatchResultAdapter.fromJson(
            reader,
            customScalarAdapters
        )
        // A missing __typename is reported only here, after MatchResultAdapter has already parsed
        // the object, so a fragment parse error surfaces before this one.
        return LastFiveSeason(
            __typename = typename ?: missingField(reader, "__typename"),
            lastMatchResultFragment = lastMatchResultFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LastFiveSeason) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // No name is written before this call, so the fragment's fields land in the same object as
        // __typename rather than under a nested key.
        MatchResultAdapter.toJson(
            writer,
            customScalarAdapters,
            value.lastMatchResultFragment
        )
    }
}
