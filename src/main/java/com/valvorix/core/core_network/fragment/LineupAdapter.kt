/*
 * Maps a team-detail object to MatchWidgetTeamDetailFragment. fromJson reads __typename and lineup
 * directly, then rewinds so MatchScoreFragmentAdapter can read the same object into
 * matchTeamFragment. toJson writes the two direct fields and then lets that fragment adapter add
 * its fields to the same object. Neither method opens or closes an object, so the caller must
 * already have begun one.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import java.io.IOException

object LineupAdapter : Adapter<MatchWidgetTeamDetailFragment> {

    /**
     * The position in this list is the index selectName returns, so it has to stay in step with
     * the when branches below.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "lineup")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchWidgetTeamDetailFragment {
        var __typename: String? = null
        var lineup: List<MatchWidgetTeamDetailFragment.Lineup?>? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // Read the adapter chain from the inside out: each player object may be null and
                // the whole list may be null, so both [null, {...}] and null are accepted.
                1 -> lineup = LineupPlayerAdapter2.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // The fragment's fields are read again from the same object
        reader.rewind()
        val matchTeamFragment = MatchScoreFragmentAdapter.fromJson(reader, customScalarAdapters)

        if (__typename == null) missingField(reader, "__typename")
        return MatchWidgetTeamDetailFragment(
            __typename = __typename,
            lineup = lineup,
            matchTeamFragment = matchTeamFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchWidgetTeamDetailFragment) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("lineup")
        LineupPlayerAdapter2.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.lineup)
        MatchScoreFragmentAdapter.toJson(writer, customScalarAdapters,value.matchTeamFragment)
    }
}
