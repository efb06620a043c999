/*
 * Reads and writes GetTournamentTeaserMatchesQuery.StatTournament, whose only field,
 * currentSeason, is a nested object handled by TeaserAdapter4. The field is optional here: nothing
 * checks it after the loop, so a missing key and an explicit JSON null both leave currentSeason
 * null.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTournamentTeaserMatchesQuery

object CurrentSeasonAdapter: Adapter<GetTournamentTeaserMatchesQuery.StatTournament> {
    private val RESPONSE_NAMES = listOf("currentSeason")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentTeaserMatchesQuery.StatTournament {
        var currentSeason: GetTournamentTeaserMatchesQuery.CurrentSeason? = null

        while (true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                // obj() opens and closes the nested object around TeaserAdapter4, and nullable()
                // turns a JSON null into a Kotlin null without calling TeaserAdapter4 at all.
                0 -> currentSeason = TeaserAdapter4.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return GetTournamentTeaserMatchesQuery.StatTournament(currentSeason = currentSeason)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentTeaserMatchesQuery.StatTournament) {
        writer.name("currentSeason")
        TeaserAdapter4.obj().nullable().toJson(writer, customScalarAdapters, value.currentSeason)
    }
}
