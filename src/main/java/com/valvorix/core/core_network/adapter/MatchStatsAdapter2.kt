/*
 * Reads the "home" object of the match home tab query in two passes over the same JSON object. The
 * first pass collects __typename and the nullable stat and team objects. The reader then rewinds,
 * and LineupFragmentAdapter2 reads the lineup fragment from the same fields. toJson mirrors this:
 * it writes the three fields, then lets the fragment adapter add its own fields to the same open
 * object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetMatchHomeTabDataQuery
import com.valvorix.core.core_network.fragment.LineupFragmentAdapter2

/**
 * Reads and writes [GetMatchHomeTabDataQuery.Home]; the lineup fragment is read from the same object after a rewind.
 */
object MatchStatsAdapter2 : Adapter<GetMatchHomeTabDataQuery.Home> {
    /**
     * The order of these names matters: selectName reports a position in this list, and the when
     * branches match that position as 0, 1 and 2.
     */
    private val RESPONSE_NAMES = listOf("__typename", "stat", "team")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchHomeTabDataQuery.Home {
        var __typename: String? = null
        var stat: GetMatchHomeTabDataQuery.HomeStat? = null
        var team: GetMatchHomeTabDataQuery.HomeTeam? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // stat and team may be JSON null or absent. nullable() turns a JSON null into a
                // Kotlin null instead of failing, and neither field is checked with missingField.
                1 -> stat = TypenameFragmentAdapter24.obj(true).nullable().fromJson(reader, customScalarAdapters)
                2 -> team = TypenameTeamFragmentAdapter2.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // rewind() returns to the start of this object so the fragment adapter sees every field,
        // including those already read above. It needs a reader that can rewind, such as the
        // buffered one that obj(true) provides.
        reader.rewind()
        val lineupFragment = LineupFragmentAdapter2.fromJson(reader, customScalarAdapters)
        return GetMatchHomeTabDataQuery.Home(
            __typename = __typename ?: missingField(reader, "__typename"),
            stat = stat,
            team = team,
            matchSquadTeamFragment = lineupFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchHomeTabDataQuery.Home) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("stat")
        TypenameFragmentAdapter24.obj(true).nullable().toJson(writer, customScalarAdapters, value.stat)
        writer.name("team")
        TypenameTeamFragmentAdapter2.obj(true).nullable().toJson(writer, customScalarAdapters, value.team)
        LineupFragmentAdapter2.toJson(writer, customScalarAdapters, value.matchSquadTeamFragment)
    }
}
