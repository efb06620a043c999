/*
 * Maps GetTournamentSeasonsQuery.Football to and from JSON. The optional stat_tournament object is
 * delegated to SeasonsAdapter, wrapped so that a JSON null is accepted.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTournamentSeasonsQuery

object StatTournamentFieldAdapter : Adapter<GetTournamentSeasonsQuery.Football> {
    private val RESPONSE_NAMES = listOf("stat_tournament")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentSeasonsQuery.Football {
        var _stat_tournament: GetTournamentSeasonsQuery.Stat_tournament? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Only the stat_tournament key reaches this branch; the loop ends as soon as
                // selectName finds no further listed key.
                0 -> _stat_tournament = SeasonsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An absent key and an explicit null cannot be told apart here: both yield Football(null),
        // since there is no missingField check.
        return GetTournamentSeasonsQuery.Football(_stat_tournament)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentSeasonsQuery.Football) {

        writer.name("stat_tournament")
        SeasonsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.stat_tournament)
    }
}
