/*
 * Reads and writes one season object of GetTeamMatchesBySeasonsIdQuery, which has four required
 * fields and an optional matches list. fromJson collects the fields by name in any order and then
 * builds Stat_season. It fails through missingField when a required field never arrived. toJson
 * writes all five keys in a fixed order into an object the caller has already opened.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTeamMatchesBySeasonsIdQuery

object TournamentMatchesAdapter : Adapter<GetTeamMatchesBySeasonsIdQuery.Stat_season> {
    /**
     * The positions in this list are the indices matched by the when branches in fromJson.
     * Reordering it without renumbering those branches would store values in the wrong fields.
     */
    private val RESPONSE_NAMES = listOf("id", "startDate", "endDate", "tournament", "matches")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetTeamMatchesBySeasonsIdQuery.Stat_season {
        var id: String? = null
        var startDate: String? = null
        var endDate: String? = null
        var tournament: GetTeamMatchesBySeasonsIdQuery.Tournament? = null
        var matches: List<GetTeamMatchesBySeasonsIdQuery.Match>? = null
        while (true) {
            // selectName yields the index of the next key found in RESPONSE_NAMES, and any other
            // result ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> startDate = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> endDate = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> tournament = CompetitionInputAdapter.obj().fromJson(reader, customScalarAdapters)
                // Each match is parsed as a buffered object by TypenameFragmentAdapter30, so that
                // adapter can re-read it. The whole list may be null, but its elements may not.
                4 -> matches = TypenameFragmentAdapter30.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // For example, a payload without endDate ends in missingField for "endDate". An absent or
        // null matches value simply leaves matches as null.
        return GetTeamMatchesBySeasonsIdQuery.Stat_season(
            id = id ?: missingField(reader, "id"),
            startDate = startDate ?: missingField(reader, "startDate"),
            endDate = endDate ?: missingField(reader, "endDate"),
            tournament = tournament ?: missingField(reader, "tournament"),
            matches = matches
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeamMatchesBySeasonsIdQuery.Stat_season
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("startDate")
        StringAdapter.toJson(writer, customScalarAdapters, value.startDate)
        writer.name("endDate")
        StringAdapter.toJson(writer, customScalarAdapters, value.endDate)
        writer.name("tournament")
        CompetitionInputAdapter.obj().toJson(writer, customScalarAdapters, value.tournament)
        writer.name("matches")
        // A null matches list is written as an explicit JSON null rather than left out.
        TypenameFragmentAdapter30.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.matches)
    }
}
