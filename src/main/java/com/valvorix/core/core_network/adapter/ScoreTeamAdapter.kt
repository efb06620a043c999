/*
 * Maps the Away object of the match header query (a score, a penalty score and an optional team
 * reference) between JSON and Kotlin. Both scores go through IntAdapter and must be present. The
 * team is parsed by TeamTypenameAdapter behind obj(true) and nullable(), so a JSON null becomes a
 * null team. writeValue emits the three keys in the order of responseNames.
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

object ScoreTeamAdapter : Adapter<GetMatchHeaderQuery.Away> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetMatchHeaderQuery.Away {
        var score: Int? = null
        var penaltyScore: Int? = null
        var team: GetMatchHeaderQuery.AwayTeamRef? = null
        while (true) {
            // For {"score":2,"penaltyScore":4,"team":null} the branches set 2, 4 and null, and the
            // loop then ends with no further listed key.
            when (reader.selectName(responseNames)) {
                0 -> score = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> penaltyScore = IntAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) buffers the team object before TeamTypenameAdapter reads it, so that
                // adapter can go over the object more than once.
                2 -> team = TeamTypenameAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing score or penaltyScore throws through missingField. A missing team key is
        // allowed and gives a null team, just as an explicit null does.
        return GetMatchHeaderQuery.Away(
            score = score ?: missingField(reader, "score"),
            penaltyScore = penaltyScore ?: missingField(
                reader,
                "penaltyScore"
            ),
            team = team,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetMatchHeaderQuery.Away,
    ) {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetMatchHeaderQuery.Away,
    ) {
        writer.name("score")
        IntAdapter.toJson(writer, customScalarAdapters, value.score)
        writer.name("penaltyScore")
        IntAdapter.toJson(writer, customScalarAdapters, value.penaltyScore)
        writer.name("team")
        TeamTypenameAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.team)
    }

    private val responseNames = listOf("score", "penaltyScore", "team")
}
