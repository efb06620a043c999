/*
 * Reads and writes the Away object of the match home tab query. This object combines its own
 * fields (__typename, stat and team) with the fields of a lineup fragment taken from the same JSON
 * object. fromJson first collects its own fields by key, then rewinds the reader and lets
 * LineupFragmentAdapter2 parse the object from its start. writeValue writes its own fields and
 * then appends the fragment's fields into the same open object.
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

object StatTeamAdapter10 :
    Adapter<GetMatchHomeTabDataQuery.Away> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetMatchHomeTabDataQuery.Away {
        var typename: String? = null
        var stat: GetMatchHomeTabDataQuery.AwayStat? = null
        var team: GetMatchHomeTabDataQuery.AwayTeam? = null
        // Only the three listed keys are kept in this pass. Fields that only the fragment needs
        // are read in the second pass, after the rewind.
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> stat = TypenameFragmentAdapter26.obj(true).nullable().fromJson(reader, customScalarAdapters)
                2 -> team = PlayerTypenameAdapter2.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Read the same object again for the fragment fields
        reader.rewind()
        // This call depends on the rewind just before it. LineupFragmentAdapter2 has to start at
        // the first field of the object, which requires a reader that can rewind.
        val matchSquadTeamFragment = LineupFragmentAdapter2.fromJson(reader, customScalarAdapters)

        // Only __typename is required. stat and team stay null when absent, and the fragment
        // result comes from the second pass.
        return GetMatchHomeTabDataQuery.Away(
            typename = typename ?: missingField(reader, "__typename"),
            stat = stat,
            team = team,
            matchSquadTeamFragment = matchSquadTeamFragment,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetMatchHomeTabDataQuery.Away,
    ) {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetMatchHomeTabDataQuery.Away,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("stat")
        TypenameFragmentAdapter26.obj(true).nullable().toJson(writer, customScalarAdapters, value.stat)
        writer.name("team")
        PlayerTypenameAdapter2.obj(true).nullable().toJson(writer, customScalarAdapters, value.team)
        // No name is written before this call, so the fragment's fields go straight into the same
        // object after __typename, stat and team.
        LineupFragmentAdapter2.toJson(writer, customScalarAdapters, value.matchSquadTeamFragment)
    }

    private val responseNames = listOf("__typename", "stat", "team")
}
