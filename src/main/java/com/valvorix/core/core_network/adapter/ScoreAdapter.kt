/*
 * Maps the Home side of GetMatchHeaderQuery to and from JSON. It holds integer score and
 * penaltyScore, both required, plus an optional team object read through TypenameFragmentAdapter35
 * with a buffered object wrapper. fromJson gathers the three fields in any order before building
 * Home. toJson writes them in the order of fieldNames.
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
import com.valvorix.core.core_network.GetMatchHeaderQuery.Home
import com.valvorix.core.core_network.GetMatchHeaderQuery.HomeTeamRef

object ScoreAdapter : Adapter<Home> {
    private val fieldNames = listOf("score", "penaltyScore", "team")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): Home {
        var _score: Int? = null
        var _penaltyScore: Int? = null
        var _team: HomeTeamRef? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> _score = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> _penaltyScore = IntAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) buffers the nested team object before TypenameFragmentAdapter35 reads
                // it. nullable() turns a JSON null into a null team.
                2 -> _team =
                    TypenameFragmentAdapter35.obj(true).nullable().fromJson(
                        reader,
                        customScalarAdapters,
                    )
                else -> break
            }
        }
        // Example: {"team": null, "score": 2, "penaltyScore": 0} gives Home(score = 2,
        // penaltyScore = 0, team = null). A missing score or penaltyScore makes missingField
        // throw.
        return Home(
            score = _score ?: missingField(reader, "score"),
            penaltyScore = _penaltyScore ?: missingField(reader, "penaltyScore"),
            team = _team,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Home,
    ) {
        writer.name("score")
        IntAdapter.toJson(writer, customScalarAdapters, value.score)
        writer.name("penaltyScore")
        IntAdapter.toJson(writer, customScalarAdapters, value.penaltyScore)
        writer.name("team")
        TypenameFragmentAdapter35.obj(true).nullable().toJson(writer, customScalarAdapters, value.team)
    }
}
