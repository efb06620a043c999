/*
 * Maps a player's aggregate stats object to PlayerStatsFragment.Stat and back. The five counts are
 * matches played, goals scored, assists, goals conceded and clean sheets, each read and written
 * with IntAdapter as a non-null integer. fromJson gathers them in whatever order the keys arrive
 * and checks completeness only after the object ends. toJson writes them in FIELD_NAMES order.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

object PlayerStatsFragmentAdapter2 : Adapter<PlayerStatsFragment.Stat> {
    
    /**
     * Indexes 0 to 4 here line up with the branches in fromJson.
     */
    private val FIELD_NAMES = listOf(
        "matchesPlayed",
        "goalsScored",
        "assists",
        "goalsConceded",
        "cleanSheet"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): PlayerStatsFragment.Stat {
        var matchesPlayed: Int? = null
        var goalsScored: Int? = null
        var assists: Int? = null
        var goalsConceded: Int? = null
        var cleanSheet: Int? = null

        // The locals start as null, so after the loop a null means the key never matched. A real
        // zero such as cleanSheet = 0 stays 0 and passes the checks.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> matchesPlayed = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> goalsScored = IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> assists = IntAdapter.fromJson(reader, customScalarAdapters)
                3 -> goalsConceded = IntAdapter.fromJson(reader, customScalarAdapters)
                4 -> cleanSheet = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Every count is required. Arguments are evaluated left to right, so the first missing one
        // in this order, say goalsScored, makes missingField throw before Stat is built.
        return PlayerStatsFragment.Stat(
            matchesPlayed = matchesPlayed ?: missingField(reader, "matchesPlayed"),
            goalsScored = goalsScored ?: missingField(reader, "goalsScored"),
            assists = assists ?: missingField(reader, "assists"),
            goalsConceded = goalsConceded ?: missingField(reader, "goalsConceded"),
            cleanSheet = cleanSheet ?: missingField(reader, "cleanSheet")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PlayerStatsFragment.Stat
    ) {
        writer.name("matchesPlayed")
        IntAdapter.toJson(writer, customScalarAdapters, value.matchesPlayed)
        writer.name("goalsScored")
        IntAdapter.toJson(writer, customScalarAdapters, value.goalsScored)
        writer.name("assists")
        IntAdapter.toJson(writer, customScalarAdapters, value.assists)
        writer.name("goalsConceded")
        IntAdapter.toJson(writer, customScalarAdapters, value.goalsConceded)
        writer.name("cleanSheet")
        IntAdapter.toJson(writer, customScalarAdapters, value.cleanSheet)
    }
}
