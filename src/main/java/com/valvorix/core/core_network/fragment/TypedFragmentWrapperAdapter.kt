/*
 * Reads and writes MatchFragment.TournamentRef, whose JSON object mixes __typename with the fields
 * of a competition fragment. fromJson reads __typename, rewinds to the start of the object, and
 * passes the same object to CompetitionFragmentAdapter to fill matchTournamentFragment. toJson
 * writes __typename and then has that adapter write its members into the same open object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

object TypedFragmentWrapperAdapter : Adapter<MatchFragment.TournamentRef> {
    private val names = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchFragment.TournamentRef {
        var __typename: String? = null
        // A repeated __typename key overwrites the earlier value. When selectName returns anything
        // other than 0, the scan ends and the reader is rewound for the fragment pass.
        while (reader.selectName(names) == 0) {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // The fragment is read from the same object again, starting over
        reader.rewind()
        val matchTournamentFragment = CompetitionFragmentAdapter.fromJson(reader, customScalarAdapters)
        // A null here means the key was absent or never matched; missingField then throws before
        // the !! below can run.
        if (__typename == null) {
            missingField(reader, "__typename")
        }
        return MatchFragment.TournamentRef(
            __typename = __typename!!,
            matchTournamentFragment = matchTournamentFragment
        )
    }



    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchFragment.TournamentRef) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        CompetitionFragmentAdapter.toJson(writer, customScalarAdapters, value.matchTournamentFragment)
    }


}
