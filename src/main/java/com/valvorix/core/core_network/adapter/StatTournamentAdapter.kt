/*
 * Converts the Football object of GetTournamentMatchesTabFiltersDataQuery, which holds only the
 * optional stat_tournament object that CompetitionFormatAdapter parses and writes. The JSON name
 * has an underscore while the Kotlin property is statTournament, so RESPONSE_NAMES and writer.name
 * must both keep the spelling stat_tournament or reads and writes stop matching.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTournamentMatchesTabFiltersDataQuery.Football
import com.valvorix.core.core_network.GetTournamentMatchesTabFiltersDataQuery.StatTournament

object StatTournamentAdapter : Adapter<Football> {
    private val RESPONSE_NAMES = listOf("stat_tournament")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Football {
        // statTournament stays null when stat_tournament is absent or JSON null; no missingField
        // check applies.
        var statTournament: StatTournament? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> statTournament = CompetitionFormatAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return Football(
            statTournament = statTournament,
        )
    }

    /**
     * The name is written even when statTournament is null, which produces "stat_tournament":
     * null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Football) {
        writer.name("stat_tournament")
        CompetitionFormatAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.statTournament)
    }
}
