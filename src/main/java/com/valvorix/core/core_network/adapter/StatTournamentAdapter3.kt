/*
 * Wraps the single optional "stat_tournament" object of the GetTournamentTeaserMatchesQuery
 * Football type and delegates its contents to CurrentSeasonAdapter. The JSON key is snake_case
 * while the Kotlin property is statTournament, so the mapping between them lives only in
 * RESPONSE_NAMES and in the name written by toJson.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTournamentTeaserMatchesQuery
import com.valvorix.core.core_network.GetTournamentMatchesTabFiltersDataQuery

object StatTournamentAdapter3 : Adapter<GetTournamentTeaserMatchesQuery.Football> {
    private val RESPONSE_NAMES = listOf(
        "stat_tournament",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentTeaserMatchesQuery.Football {
        var statTournament: GetTournamentTeaserMatchesQuery.StatTournament? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> statTournament = CurrentSeasonAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An absent key and an explicit null both end as statTournament = null; neither is treated
        // as an error.
        return GetTournamentTeaserMatchesQuery.Football(
            statTournament = statTournament
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentTeaserMatchesQuery.Football) {
        writer.name("stat_tournament")
        CurrentSeasonAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.statTournament)
    }
}
