/*
 * Reads and writes the Stat object of GetShortTournamentListByCountryIdQuery, whose only field,
 * football, is a nested object handled by CountryStatAdapter. fromJson collects that field, fails
 * through missingField if it never appeared, and builds Stat. toJson writes the field name and
 * hands the nested object to the same adapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetShortTournamentListByCountryIdQuery

object FootballDataAdapter8 : Adapter<GetShortTournamentListByCountryIdQuery.Stat> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetShortTournamentListByCountryIdQuery.Stat {
        var _football: GetShortTournamentListByCountryIdQuery.Football? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() wraps CountryStatAdapter so that it reads the nested object's braces
                // around the fields it parses.
                0 -> _football = CountryStatAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        val football = _football
        // football is required, and missingField throws, so Stat is never built with a null value.
        if (football == null) {
            missingField(reader, "football")
        }

        return GetShortTournamentListByCountryIdQuery.Stat(
            football = football
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetShortTournamentListByCountryIdQuery.Stat) {
        writer.name("football")
        CountryStatAdapter.obj().toJson(writer, customScalarAdapters, value.football)
    }

    private val RESPONSE_NAMES: List<String> = listOf("football")
}
