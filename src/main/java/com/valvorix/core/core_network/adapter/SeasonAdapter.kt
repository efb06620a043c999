/*
 * Maps a season object of GetTeamMatchesTabFiltersDataQuery to and from JSON: five string fields
 * are read with StringAdapter, and a nested "tournament" object is read with IdNameTagAdapter
 * under obj(). All six fields are required. fromJson collects them in whatever order the response
 * gives, then checks each in turn before building the Season. toJson writes them back in the fixed
 * order of RESPONSE_KEYS.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTeamMatchesTabFiltersDataQuery

object SeasonAdapter : Adapter<GetTeamMatchesTabFiltersDataQuery.Season> {

    /**
     * The indices returned by selectName follow this order, so the when branches below must keep
     * the same numbering; for example, inserting a key before "tournament" would shift it from 5
     * to 6.
     */
    private val RESPONSE_KEYS = listOf(
        "id",
        "shortName",
        "year",
        "startDate",
        "endDate",
        "tournament",
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetTeamMatchesTabFiltersDataQuery.Season {
        var id: String? = null
        var shortName: String? = null
        // "year", "startDate" and "endDate" are kept as raw strings; this adapter does no date or
        // number parsing.
        var year: String? = null
        var startDate: String? = null
        var endDate: String? = null
        var tournament: GetTeamMatchesTabFiltersDataQuery.Tournament? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> shortName = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> year = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> startDate = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> endDate = StringAdapter.fromJson(reader, customScalarAdapters)
                5 -> tournament = IdNameTagAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // The checks run in key order and the first gap throws, so a response lacking both "year"
        // and "endDate" is reported as missing "year".
        if (id == null) {
            missingField(reader, "id")
        }
        if (shortName == null) {
            missingField(reader, "shortName")
        }
        if (year == null) {
            missingField(reader, "year")
        }
        if (startDate == null) {
            missingField(reader, "startDate")
        }
        if (endDate == null) {
            missingField(reader, "endDate")
        }
        if (tournament == null) {
            missingField(reader, "tournament")
        }
        return GetTeamMatchesTabFiltersDataQuery.Season(
            id = id,
            shortName = shortName,
            year = year,
            startDate = startDate,
            endDate = endDate,
            tournament = tournament,
        )
    }

    override fun toJson(
        writer: com.apollographql.apollo3.api.json.JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeamMatchesTabFiltersDataQuery.Season,
    ) {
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
        // obj() writes the braces of the nested tournament object around IdNameTagAdapter's
        // output.
        IdNameTagAdapter.obj().toJson(writer, customScalarAdapters, value.tournament)
    }
}
