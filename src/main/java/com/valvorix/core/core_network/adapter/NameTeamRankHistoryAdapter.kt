/*
 * Maps GetTeamRanksInTournamentQuery.Stat_tournament, made of a required name and an optional
 * teamRankHistory list. Each list entry goes through StatRankFieldsAdapter. The adapter chain
 * decides what may be null: the list itself and any single entry.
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
import com.valvorix.core.core_network.GetTeamRanksInTournamentQuery

object NameTeamRankHistoryAdapter : Adapter<GetTeamRanksInTournamentQuery.Stat_tournament> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetTeamRanksInTournamentQuery.Stat_tournament {
        var name: String? = null
        // Typed as a nullable list of nullable entries to match the chain
        // obj(true).nullable().list().nullable(). Read from the inside out, that is a buffered
        // object, an entry that may be null, a JSON array, and an array that may be null.
        var teamRankHistory: List<GetTeamRanksInTournamentQuery.TeamRankHistory?>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                // Each history entry is read as a buffered object
                1 -> teamRankHistory = StatRankFieldsAdapter.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only name is enforced by missingField. For example,
        // {"name":"A","teamRankHistory":[null,{…}]} gives a list of two with a null first entry,
        // while a missing or null teamRankHistory gives null.
        return GetTeamRanksInTournamentQuery.Stat_tournament(
            name = name ?: missingField(reader, "name"),
            teamRankHistory = teamRankHistory,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeamRanksInTournamentQuery.Stat_tournament,
    ) {
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("teamRankHistory")
        // Writing uses the same adapter chain as reading, so null entries and a null list are
        // written back as JSON null.
        StatRankFieldsAdapter.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.teamRankHistory)
    }

    private val RESPONSE_NAMES = listOf("name", "teamRankHistory")
}
