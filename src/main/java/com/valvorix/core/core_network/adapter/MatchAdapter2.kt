/*
 * Maps one RelatedMatch of the match-header query between JSON and its model. fromJson collects
 * the five keys in whatever order they arrive, then requires id, scheduledAtStamp and matchStatus,
 * while home and away may stay null. toJson writes the same five names in a fixed order with the
 * same per-field adapters, so its output can be read back by fromJson.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetMatchHeaderQuery.Away
import com.valvorix.core.core_network.GetMatchHeaderQuery.Home
import com.valvorix.core.core_network.GetMatchHeaderQuery.RelatedMatch
import com.valvorix.core.core_network.type.MatchStatus
import com.valvorix.core.core_network.type.adapter.MatchStatusAdapter

object MatchAdapter2 : Adapter<RelatedMatch> {
    private val RESPONSE_NAMES: List<String> =
        listOf(
            "id",
            "scheduledAtStamp",
            "matchStatus",
            "home",
            "away"
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RelatedMatch {
        var id: String? = null
        var scheduledAtStamp: Int? = null
        var matchStatus: MatchStatus? = null
        var home: Home? = null
        var away: Away? = null
        // Each pass consumes one known key. The numbers in the when branches are positions in
        // RESPONSE_NAMES, so reordering that list without renumbering them would store values in
        // the wrong fields.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> scheduledAtStamp = IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> matchStatus = MatchStatusAdapter.fromJson(reader, customScalarAdapters)
                // nullable() turns a JSON null into null, and obj() lets ScoreAdapter read the
                // nested object; if the key never appears, home also stays null.
                3 -> home = ScoreAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                4 -> away = ScoreTeamAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only the first three fields go through missingField, which throws when they are absent;
        // home and away are passed on as they are.
        return RelatedMatch(
            id = id ?: missingField(reader, "id"),
            scheduledAtStamp = scheduledAtStamp ?: missingField(reader, "scheduledAtStamp"),
            matchStatus = matchStatus ?: missingField(reader, "matchStatus"),
            home = home,
            away = away
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RelatedMatch) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("scheduledAtStamp")
        IntAdapter.toJson(writer, customScalarAdapters, value.scheduledAtStamp)

        writer.name("matchStatus")
        MatchStatusAdapter.toJson(writer, customScalarAdapters, value.matchStatus)

        writer.name("home")
        // When value.home is null, the nullable wrapper writes a JSON null in place of an object.
        ScoreAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.home)

        writer.name("away")
        ScoreTeamAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.away)
    }
}
