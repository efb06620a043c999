/*
 * Reads and writes MatchPollFragment.PollResult, which holds three integer vote counts: draw, away
 * team and home team. fromJson accepts the keys in any order through selectName and IntAdapter.
 * toJson writes them back in the fixed order drawVotes, awayTeamVotes, homeTeamVotes.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

object VoteCountsAdapter : Adapter<MatchPollFragment.PollResult> {
    private val RESPONSE_NAMES = listOf("drawVotes", "awayTeamVotes", "homeTeamVotes")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchPollFragment.PollResult {
        var drawVotes: Int? = null
        var awayTeamVotes: Int? = null
        var homeTeamVotes: Int? = null
        // Each matched key fills its slot; if a key repeats, the later value overwrites the
        // earlier one, and any other selectName result ends the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> drawVotes = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> awayTeamVotes = IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> homeTeamVotes = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // All three counts are required. For example, a body with drawVotes 2 and homeTeamVotes 5
        // but no awayTeamVotes reaches missingField for awayTeamVotes, so no PollResult is built.
        return MatchPollFragment.PollResult(
            drawVotes = drawVotes ?: missingField(reader, "drawVotes"),
            awayTeamVotes = awayTeamVotes ?: missingField(reader, "awayTeamVotes"),
            homeTeamVotes = homeTeamVotes ?: missingField(reader, "homeTeamVotes")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchPollFragment.PollResult) {
        writer.name("drawVotes")
        IntAdapter.toJson(writer, customScalarAdapters, value.drawVotes)
        writer.name("awayTeamVotes")
        IntAdapter.toJson(writer, customScalarAdapters, value.awayTeamVotes)
        writer.name("homeTeamVotes")
        IntAdapter.toJson(writer, customScalarAdapters, value.homeTeamVotes)
    }
}
