/*
 * Maps MatchTeamShortDataFragment to and from a JSON object with a team, a score and a penalty
 * score. fromJson collects the three fields in any order, requires both scores but lets team be
 * null or absent, and passes the values positionally to the constructor. toJson always writes all
 * three names in the fixed order team, score, penaltyScore.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object NodeDataAdapter : Adapter<MatchTeamShortDataFragment> {

    private val RESPONSE_NAMES: List<String> = listOf(
        "team",
        "score",
        "penaltyScore"
    ) // Список имен полей, по которым разбирается ответ

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): MatchTeamShortDataFragment { // кастомная работа с JsonReader
        var team: MatchTeamShortDataFragment.TeamFragment? = null
        var score: Int? = null
        var penaltyScore: Int? = null

        readLoop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // team goes through nullable(), so {"team": null, "score": 2, "penaltyScore": 0}
                // yields a fragment with team null, score 2 and penaltyScore 0.
                0 -> team =
                    TeamFragmentAdapter.obj().nullable()
                        .fromJson(reader, customScalarAdapters)

                1 -> score = IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> penaltyScore = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break@readLoop

            }
        }

        // Both scores are required even when they are zero. An object with score 1 but no
        // penaltyScore passes this check and then throws at the next one.
        if (score == null) {
            missingField(reader, "score") // проверка заполнения поля
        }

        if (penaltyScore == null) {
            missingField(reader, "penaltyScore") // проверка заполнения поля
        }

        return MatchTeamShortDataFragment(team, score, penaltyScore)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MatchTeamShortDataFragment
    ) { // кастомная работа с JsonWriter
        writer.name("team")
        TeamFragmentAdapter.obj().nullable()
            .toJson(writer, customScalarAdapters, value.team)
        writer.name("score")
        IntAdapter.toJson(writer, customScalarAdapters, value.score)
        writer.name("penaltyScore")
        IntAdapter.toJson(writer, customScalarAdapters, value.penaltyScore)
    }
}
