/*
 * Parses and serializes the Stat_match object of GetMatchPollQuery, whose required matchPoll field
 * goes through TypenameAndFragmentAdapter2 wrapped with obj(true). The same wrapped adapter is
 * used in both directions, so reading and writing handle matchPoll in the same form.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetMatchPollQuery.MatchPoll
import com.valvorix.core.core_network.GetMatchPollQuery.Stat_match
import com.valvorix.core.core_network.GetTournamentTopPlayersStatsQuery

object MatchPollAdapter : Adapter<Stat_match> {
    private val RESPONSE_NAMES = listOf<String>(
        "matchPoll"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Stat_match {
        var matchPoll: MatchPoll? = null
        while (true) {
            // Index 0 stands for matchPoll, the only entry in RESPONSE_NAMES, and any other
            // selectName result leaves the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> matchPoll = TypenameAndFragmentAdapter2.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing matchPoll makes missingField throw instead of returning a Stat_match with a
        // null field.
        if (matchPoll == null) {
            missingField(reader, "matchPoll")
        }

        return Stat_match(
            matchPoll = matchPoll
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Stat_match,
    ) {
        writer.name("matchPoll")
        TypenameAndFragmentAdapter2.obj(true).toJson(writer, customScalarAdapters, value.matchPoll)
    }
}
