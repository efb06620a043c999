/*
 * Reads and writes the Football object of the paged matches by seasons query, whose only field is
 * an optional stat_season array. Both directions use the same adapter chain around
 * TournamentPageAdapter, so reading and writing agree on where nulls are allowed.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetMatchesBySeasonsIdPagedQuery.Football
import com.valvorix.core.core_network.GetMatchesBySeasonsIdPagedQuery.Season

object StatSeasonAdapter5 : Adapter<Football> {
    private val RESPONSE_NAMES = listOf("stat_season")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): Football {
        var statSeasons: List<Season?>? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            // The chain accepts null for the whole array and for each element: for example [{...},
            // null] gives a two-item list whose second item is null, and an absent field leaves
            // statSeasons null with no missingField call.
            statSeasons = TournamentPageAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
        }

        return Football(
            stat_season = statSeasons
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Football,
    ) {
        writer.name("stat_season")
        TournamentPageAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.stat_season)
    }
}
