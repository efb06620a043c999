/*
 * Converts one side of a match header, GetMatchHeaderQuery.HomeWithStat, which holds a score, a
 * penalty score, an optional team reference and optional card statistics. toJson writes the four
 * fields in a fixed order. fromJson accepts them by name and enforces only the two integers.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetMatchHeaderQuery

object ScoreStatAdapter : Adapter<GetMatchHeaderQuery.HomeWithStat> {
    /**
     * Positions 0 to 3 in this list are the branch numbers in the when of fromJson. Reordering the
     * list without the branches would put values into the wrong variables.
     */
    private val RESPONSE_NAMES = listOf("score", "penaltyScore", "team", "stat")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetMatchHeaderQuery.HomeWithStat
    ) {
        writer.name("score")
        IntAdapter.toJson(writer, customScalarAdapters, value.score)
        writer.name("penaltyScore")
        IntAdapter.toJson(writer, customScalarAdapters, value.penaltyScore)
        writer.name("team")
        // team and stat are wrapped with nullable(), so a null value is written as JSON null.
        // score and penaltyScore use the plain IntAdapter and are always written as numbers.
        TypenameFragmentAdapter34.obj(true).nullable()
            .toJson(writer, customScalarAdapters, value.team)
        writer.name("stat")
        CardCountsAdapter2.obj().nullable().toJson(
            writer,
            customScalarAdapters,
            value.stat
        )
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetMatchHeaderQuery.HomeWithStat {
        var score: Int? = null
        var penalty_score: Int? = null
        var team: GetMatchHeaderQuery.HomeWithStatTeamRef? = null
        var stat: GetMatchHeaderQuery.HomeCardStats? = null


        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> score = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> penalty_score = IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> team = TypenameFragmentAdapter34.obj(true).nullable()
                    .fromJson(reader, customScalarAdapters)

                3 -> stat = CardCountsAdapter2.obj().nullable().fromJson(
                    reader,
                    customScalarAdapters
                )

                else -> break
            }
        }

        // An object like {"score":2,"penaltyScore":0,"team":null} gives HomeWithStat(2, 0, null,
        // null), with the absent stat counted as null. Dropping "penaltyScore" makes missingField
        // throw instead.
        return GetMatchHeaderQuery.HomeWithStat(
            score = score ?: missingField(reader, "score"),
            penaltyScore = penalty_score ?: missingField(reader, "penaltyScore"),
            team = team,
            stat = stat
        )
    }
}
