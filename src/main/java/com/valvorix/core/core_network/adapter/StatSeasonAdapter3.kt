/*
 * Converts the Football object of GetTeamMatchesBySeasonsIdQuery. Its stat_season field is a
 * nullable list of nullable season entries, parsed by TournamentMatchesAdapter. No field is
 * required, so an object without stat_season gives Football(null).
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTeamMatchesBySeasonsIdQuery

object StatSeasonAdapter3 : Adapter<GetTeamMatchesBySeasonsIdQuery.Football> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetTeamMatchesBySeasonsIdQuery.Football {
        var statSeason: List<GetTeamMatchesBySeasonsIdQuery.Stat_season?>? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            // Read from the inside out, the chain is object, then nullable element, then list,
            // then nullable list. So both [null, {...}] and a JSON null for the whole array are
            // accepted. Repeating the key keeps the last array.
            statSeason =
                TournamentMatchesAdapter.obj().nullable().list().nullable()
                    .fromJson(reader, customScalarAdapters)
        }
        return GetTeamMatchesBySeasonsIdQuery.Football(statSeason)
    }

    private val RESPONSE_NAMES = listOf("stat_season")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeamMatchesBySeasonsIdQuery.Football
    ) {
        writer.name("stat_season")
        // The identical chain is used for writing, so null elements and a null list are written
        // back as JSON null.
        TournamentMatchesAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.stat_season)
    }

}
