/*
 * Converts between JSON and MatchSquadTeamFragment. It reads a required starting_lineup object and
 * an optional formation object, each through its own adapter, and writes them back in that order.
 * fromJson fills local variables in whatever order the fields arrive, then checks the required one
 * before building the fragment.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object LineupFragmentAdapter2 : Adapter<MatchSquadTeamFragment> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchSquadTeamFragment {
        var startingLineup: MatchSquadTeamFragment.StartingLineup? = null
        var formation: MatchSquadTeamFragment.Formation? = null
        // Each selectName call returns the position of the next listed name in FIELD_NAMES, so 0
        // maps to starting_lineup and 1 to formation; any other result ends the loop.
        while(true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> startingLineup = MatchSquadLineUpAdapter.obj(true).fromJson(reader, customScalarAdapters)
                1 -> formation = CodeFragmentAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // missingField throws, so a response without starting_lineup fails here, and the compiler
        // can treat startingLineup as non-null below.
        if (startingLineup == null) {
            missingField(reader, "starting_lineup")
        }
        return MatchSquadTeamFragment(
            starting_lineup = startingLineup,
            formation = formation
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: MatchSquadTeamFragment) {
        writer.name("starting_lineup")
        MatchSquadLineUpAdapter.obj(true).toJson(writer, customScalarAdapters,  value.starting_lineup)

        writer.name("formation")
        CodeFragmentAdapter.obj().nullable().toJson(writer, customScalarAdapters,  value.formation)
    }

    private val FIELD_NAMES: List<String> = listOf(
      "starting_lineup",
      "formation"
    )
}
