/*
 * Maps GetTeamRanksInTournamentQuery.Season to and from a JSON object with two required strings,
 * "year" and "superShortName". fromJson accepts the keys in either order, since each selectName
 * result picks the matching variable. Only after the object is exhausted does it check that both
 * were found. toJson always writes "year" first, then "superShortName".
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetTeamRanksInTournamentQuery

object SeasonInfoAdapter : Adapter<GetTeamRanksInTournamentQuery.Season> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamRanksInTournamentQuery.Season {
        var year: String? = null
        var superShortName: String? = null

        while (true) {
            // Example: {"superShortName":"x","year":"y"} gives index 1 first, then index 0, and
            // both variables end up set.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> year = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> superShortName = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Each field is checked separately. When both are absent, "year" is reported first because
        // its missingField call runs before the one for "superShortName".
        return GetTeamRanksInTournamentQuery.Season(
            year = year ?: missingField(reader, "year"),
            superShortName = superShortName ?: missingField(reader, "superShortName")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamRanksInTournamentQuery.Season) {
        writer.name("year")
        StringAdapter.toJson(writer, customScalarAdapters, value.year)

        writer.name("superShortName")
        StringAdapter.toJson(writer, customScalarAdapters, value.superShortName)
    }

    /**
     * The position of each name is the index the when branches test: 0 for year and 1 for
     * superShortName.
     */
    private val RESPONSE_NAMES = listOf(
        "year",
        "superShortName"
    )
}
