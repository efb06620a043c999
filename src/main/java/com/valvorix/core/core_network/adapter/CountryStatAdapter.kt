/*
 * Reads and writes the single stat_country field of
 * GetShortTournamentListByCountryIdQuery.Football and hands the nested object to
 * TournamentsShortListAdapter. fromJson leaves stat_country null when the key is missing or its
 * value is null, so a Football can be built from an empty object. toJson always writes the key and
 * passes the value, null or not, through the same nullable chain.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetShortTournamentListByCountryIdQuery

import java.io.IOException

public object CountryStatAdapter : Adapter<GetShortTournamentListByCountryIdQuery.Football> {
    private val RESPONSE_NAMES: List<String> = listOf("stat_country")

    @Throws(IOException::class)
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetShortTournamentListByCountryIdQuery.Football {
        var statCountry: GetShortTournamentListByCountryIdQuery.Stat_country? = null
        while (true) {
            // If stat_country appears more than once, the last value read replaces earlier ones.
            // Any other selectName result ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> statCountry =
                    TournamentsShortListAdapter.obj()
                    .nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return GetShortTournamentListByCountryIdQuery.Football(
            stat_country = statCountry
        )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetShortTournamentListByCountryIdQuery.Football) {
        writer.name("stat_country")
        TournamentsShortListAdapter.obj().nullable().toJson(writer, customScalarAdapters,
                value.stat_country)
    }
}
