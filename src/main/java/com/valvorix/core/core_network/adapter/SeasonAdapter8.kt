/*
 * Converts a team season record from the tournaments-team-participated query between JSON and its
 * Kotlin type. Name and year are required strings. Seasons is an optional list of optional nested
 * objects, and SeasonAdapter6 handles each one.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTournamentsTeamParticipatedQuery

internal object SeasonAdapter8 : Adapter<GetTournamentsTeamParticipatedQuery.TeamSeason> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentsTeamParticipatedQuery.TeamSeason {
        var _name: String? = null
        var _year: String? = null
        var _seasons: List<GetTournamentsTeamParticipatedQuery.Season?>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _year = StringAdapter.fromJson(reader, customScalarAdapters)
                // Read the chain from the inside out: obj() parses one season, nullable() lets
                // that element be null, list() reads the array, and the outer nullable() lets the
                // whole array be null. So both [null, {...}] and a plain null are accepted.
                2 -> _seasons = SeasonAdapter6.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Only name and year are enforced, and a missing one fails through missingField. Seasons
        // is passed through as is and may be null.
        return GetTournamentsTeamParticipatedQuery.TeamSeason(
        name = _name ?: missingField(reader, "name"),
        year = _year ?: missingField(reader, "year"),
        seasons = _seasons
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentsTeamParticipatedQuery.TeamSeason) {
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("year")
        StringAdapter.toJson(writer, customScalarAdapters, value.year)
        writer.name("seasons")
        // The same adapter chain is used for writing, so a null seasons list, or a null element
        // inside it, comes out as JSON null.
        SeasonAdapter6.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.seasons)
    }

    private val RESPONSE_NAMES = listOf(
    "name",
    "year",
    "seasons"
    )
}
