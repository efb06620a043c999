/*
 * Converts the Season object of the tournaments-team-participated query between JSON and Kotlin.
 * All six of its fields are required: five are read as plain strings, and tournament is a nested
 * object handled by TournamentInfoAdapter2 through obj(). Decoding accepts the keys in any order,
 * and encoding always emits them in the order of RESPONSE_NAMES.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTournamentsTeamParticipatedQuery

object SeasonAdapter6 : Adapter<GetTournamentsTeamParticipatedQuery.Season> {
    /**
     * The position of each key in this list is the index selectName returns, so the when branches
     * below must stay in step with this order.
     */
    private val RESPONSE_NAMES: List<String> = listOf("id", "shortName", "year", "startDate", "endDate", "tournament")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentsTeamParticipatedQuery.Season {
        var id: String? = null
        var shortName: String? = null
        // year, startDate and endDate stay as the raw strings from the response; no date or number
        // parsing happens here.
        var year: String? = null
        var startDate: String? = null
        var endDate: String? = null
        var tournament: GetTournamentsTeamParticipatedQuery.Tournament? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> shortName = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> year = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> startDate = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> endDate = StringAdapter.fromJson(reader, customScalarAdapters)
                // A repeated key overwrites the earlier value, so only the last tournament object
                // read is kept.
                5 -> tournament = TournamentInfoAdapter2.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // The missingField checks run top to bottom, so when both id and endDate are absent the
        // error names id.
        return GetTournamentsTeamParticipatedQuery.Season(
            id = id ?: missingField(reader, "id"),
            shortName = shortName ?: missingField(reader, "shortName"),
            year = year ?: missingField(reader, "year"),
            startDate = startDate ?: missingField(reader, "startDate"),
            endDate = endDate ?: missingField(reader, "endDate"),
            tournament = tournament ?: missingField(reader, "tournament")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentsTeamParticipatedQuery.Season) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("shortName")
        StringAdapter.toJson(writer, customScalarAdapters, value.shortName)
        writer.name("year")
        StringAdapter.toJson(writer, customScalarAdapters, value.year)
        writer.name("startDate")
        StringAdapter.toJson(writer, customScalarAdapters, value.startDate)
        writer.name("endDate")
        StringAdapter.toJson(writer, customScalarAdapters, value.endDate)
        writer.name("tournament")
        // obj() supplies the braces around the tournament fields that TournamentInfoAdapter2
        // writes.
        TournamentInfoAdapter2.obj().toJson(writer, customScalarAdapters, value.tournament)
    }
}
