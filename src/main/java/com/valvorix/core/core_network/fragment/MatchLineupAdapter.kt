/*
 * Maps MatchTeamDetailFragment to and from JSON by combining its own five fields with a nested
 * fragment that is read from the same JSON object. fromJson first collects __typename, stat,
 * lineup, currentFormation and manager. It then rewinds the reader and hands the whole object to
 * MatchScoreFragmentAdapter to build matchTeamFragment. toJson mirrors this by writing the five
 * fields and then letting the fragment adapter add its own fields to the same object.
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

object MatchLineupAdapter : Adapter<MatchTeamDetailFragment> {

    private val RESPONSE_NAMES = listOf("__typename", "stat", "lineup", "currentFormation", "manager")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchTeamDetailFragment {
        var __typename: String? = null
        var stat: MatchTeamDetailFragment.Stat? = null
        // Both the list and its elements may be null, which matches the
        // nullable().list().nullable() chain used to read it.
        var lineup: List<MatchTeamDetailFragment.Lineup?>? = null
        var currentFormation: MatchTeamDetailFragment.CurrentFormation? = null
        var manager: MatchTeamDetailFragment.Manager? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> stat = MatchStatsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                2 -> lineup = LineupPlayerDetailAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                3 -> currentFormation = CurrentFormationAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                // obj(true) buffers the manager object, which an inner adapter needs if it rewinds
                // the reader over that object.
                4 -> manager = TypenameFragmentAdapter16.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The same object is read again for the fragment's fields
        reader.rewind()
        // Rewinding needs a reader that can go back to the start of this object, and the fragment
        // adapter then sees every key, including the ones already consumed above.
        val matchTeamFragment = MatchScoreFragmentAdapter.fromJson(reader, customScalarAdapters)

        if (__typename == null) {
            missingField(reader, "__typename")
        }
        return MatchTeamDetailFragment(
            __typename = __typename,
            stat = stat,
            lineup = lineup,
            currentFormation = currentFormation,
            manager = manager,
            matchTeamFragment = matchTeamFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchTeamDetailFragment
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("stat")
        MatchStatsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.stat)
        writer.name("lineup")
        LineupPlayerDetailAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.lineup)
        writer.name("currentFormation")
        CurrentFormationAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.currentFormation)
        writer.name("manager")
        TypenameFragmentAdapter16.obj(true).nullable().toJson(writer, customScalarAdapters, value.manager)
        // No name is written before this call, so the fragment's fields land directly inside this
        // object next to __typename and the others.
        MatchScoreFragmentAdapter.toJson(writer, customScalarAdapters, value.matchTeamFragment)
    }
}
