/*
 * Parses and writes the cup variant of a team's rank in a tournament: an optional round, an
 * optional CupSeason and a required result string. fromJson reads the three keys in any order.
 * round goes through NameAdapter4 and season through SeasonInputAdapter2, both as nullable
 * objects. writeValue mirrors this into an object opened by the caller, and toJson just forwards
 * to it.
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
import com.valvorix.core.core_network.CupSeason
import com.valvorix.core.core_network.GetTeamRanksInTournamentQuery

object RoundSeasonResultAdapter : Adapter<GetTeamRanksInTournamentQuery.OnStatRankCup> {
    /**
     * Index order used by the when branches: 0 round, 1 season, 2 result.
     */
    private val RESPONSE_NAMES = listOf(
        "round",
        "season",
        "result",
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetTeamRanksInTournamentQuery.OnStatRankCup {
        var round: GetTeamRanksInTournamentQuery.Round? = null
        var season: CupSeason? = null
        var result: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Missing and JSON-null rounds both leave round null; only result is checked
                // later.
                0 -> round =
                    NameAdapter4.obj().nullable().fromJson(reader, customScalarAdapters)

                // The parsed season is a CupSeason, a type declared outside the query class, built
                // by SeasonInputAdapter2.
                1 -> season =
                    SeasonInputAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)

                2 -> result = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // {"result": "W"} gives a null round, a null season and result "W". {"round": null} with
        // no result makes missingField throw.
        return GetTeamRanksInTournamentQuery.OnStatRankCup(
            round = round,
            season = season,
            result = result ?: missingField(reader, "result"),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeamRanksInTournamentQuery.OnStatRankCup,
    ) {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeamRanksInTournamentQuery.OnStatRankCup,
    ) {
        // All three keys are always written, with null for an absent round or season.
        writer.name("round")
        NameAdapter4.obj().nullable().toJson(writer, customScalarAdapters, value.round)
        writer.name("season")
        SeasonInputAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.season)
        writer.name("result")
        StringAdapter.toJson(writer, customScalarAdapters, value.result)
    }
}
