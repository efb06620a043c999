/*
 * Converts one standings row, TableLineFragment, between JSON and objects. A row holds the outcome
 * and group name as strings, ten integer counters for rank, rank change, matches, points, goals
 * and results, and a nested team object. fromJson gathers keys in any order into nullable locals,
 * then requires every one of them. toJson writes all thirteen back in the order of RESPONSE_NAMES,
 * with TeamAdapter_StandingFragmentAdapter writing the team inside its own object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj

object StandingFragmentAdapter : Adapter<TableLineFragment> {
    /**
     * Index n here is branch n in fromJson, for example 0 for current_outcome, 5 for groupName and
     * 12 for team. The JSON key current_outcome keeps its underscore, so changing that string
     * stops it matching the response key.
     */
    private val RESPONSE_NAMES = listOf("current_outcome", "rankChange", "played", "points", "rank", "groupName", "goalDiff", "goalsAgainst", "goalsFor", "win", "loss", "draw", "team")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TableLineFragment {
        var current_outcome: String? = null
        var rankChange: Int? = null
        var played: Int? = null
        var points: Int? = null
        var rank: Int? = null
        var groupName: String? = null
        var goalDiff: Int? = null
        var goalsAgainst: Int? = null
        var goalsFor: Int? = null
        var win: Int? = null
        var loss: Int? = null
        var draw: Int? = null
        var team: TableLineFragment.Team? = null
        // Any selectName result outside 0 to 12 ends the loop, and keys not yet seen leave their
        // locals null.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> current_outcome = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> rankChange = IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> played = IntAdapter.fromJson(reader, customScalarAdapters)
                3 -> points = IntAdapter.fromJson(reader, customScalarAdapters)
                4 -> rank = IntAdapter.fromJson(reader, customScalarAdapters)
                5 -> groupName = StringAdapter.fromJson(reader, customScalarAdapters)
                // goalDiff comes straight from the response and is not computed from goalsFor and
                // goalsAgainst, so 7 for and 4 against need not give 3.
                6 -> goalDiff = IntAdapter.fromJson(reader, customScalarAdapters)
                7 -> goalsAgainst = IntAdapter.fromJson(reader, customScalarAdapters)
                8 -> goalsFor = IntAdapter.fromJson(reader, customScalarAdapters)
                9 -> win = IntAdapter.fromJson(reader, customScalarAdapters)
                10 -> loss = IntAdapter.fromJson(reader, customScalarAdapters)
                11 -> draw = IntAdapter.fromJson(reader, customScalarAdapters)
                // obj() wraps the team adapter so the nested team object is opened and closed
                // around its fields.
                12 -> team = TeamAdapter_StandingFragmentAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // All thirteen fields are required and checked top to bottom, so a row missing both played
        // and team fails on played. Numbers are copied as given with no cross-checks, so a row
        // with win 3, draw 1, loss 2 and played 5 is accepted as is.
        return TableLineFragment(
            current_outcome = current_outcome ?: missingField(reader, "current_outcome"),
            rankChange = rankChange ?: missingField(reader, "rankChange"),
            played = played ?: missingField(reader, "played"),
            points = points ?: missingField(reader, "points"),
            rank = rank ?: missingField(reader, "rank"),
            groupName = groupName ?: missingField(reader, "groupName"),
            goalDiff = goalDiff ?: missingField(reader, "goalDiff"),
            goalsAgainst = goalsAgainst ?: missingField(reader, "goalsAgainst"),
            goalsFor = goalsFor ?: missingField(reader, "goalsFor"),
            win = win ?: missingField(reader, "win"),
            loss = loss ?: missingField(reader, "loss"),
            draw = draw ?: missingField(reader, "draw"),
            team = team ?: missingField(reader, "team"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TableLineFragment) {
        writer.name("current_outcome")
        StringAdapter.toJson(writer, customScalarAdapters, value.current_outcome)
        writer.name("rankChange")
        IntAdapter.toJson(writer, customScalarAdapters, value.rankChange)
        writer.name("played")
        IntAdapter.toJson(writer, customScalarAdapters, value.played)
        writer.name("points")
        IntAdapter.toJson(writer, customScalarAdapters, value.points)
        writer.name("rank")
        IntAdapter.toJson(writer, customScalarAdapters, value.rank)
        writer.name("groupName")
        StringAdapter.toJson(writer, customScalarAdapters, value.groupName)
        writer.name("goalDiff")
        IntAdapter.toJson(writer, customScalarAdapters, value.goalDiff)
        writer.name("goalsAgainst")
        IntAdapter.toJson(writer, customScalarAdapters, value.goalsAgainst)
        writer.name("goalsFor")
        IntAdapter.toJson(writer, customScalarAdapters, value.goalsFor)
        writer.name("win")
        IntAdapter.toJson(writer, customScalarAdapters, value.win)
        writer.name("loss")
        IntAdapter.toJson(writer, customScalarAdapters, value.loss)
        writer.name("draw")
        IntAdapter.toJson(writer, customScalarAdapters, value.draw)
        // team is written last, matching its index of 12.
        writer.name("team")
        TeamAdapter_StandingFragmentAdapter.obj().toJson(writer, customScalarAdapters, value.team)
    }
}
