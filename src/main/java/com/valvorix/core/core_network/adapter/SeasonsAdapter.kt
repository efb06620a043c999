/*
 * Converts a tournament's current season and its list of seasons between JSON and
 * GetTournamentSeasonsQuery.Stat_tournament. Both fields are optional. currentSeason goes through
 * IdShortNameAdapter and each list entry through TournamentInfoAdapter, and toJson writes them in
 * the same order as FIELD_NAMES.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTournamentSeasonsQuery

public object SeasonsAdapter : Adapter<GetTournamentSeasonsQuery.Stat_tournament> {
    private val FIELD_NAMES = listOf<String>("currentSeason", "seasons")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentSeasonsQuery.Stat_tournament {
        var currentSeason: GetTournamentSeasonsQuery.CurrentSeason? = null
        var seasons: List<GetTournamentSeasonsQuery.Season?>? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // obj() without buffering wraps IdShortNameAdapter in beginObject and endObject,
                // and nullable() passes a JSON null through as null.
                0 -> currentSeason = IdShortNameAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                // Read from the outside in: the whole list may be null, and inside it each element
                // may be null. For example, [null, {...}] gives a two-item list whose first entry
                // is null.
                1 -> seasons = TournamentInfoAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return GetTournamentSeasonsQuery.Stat_tournament(currentSeason, seasons)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentSeasonsQuery.Stat_tournament) {
        writer.name("currentSeason")
        IdShortNameAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.currentSeason)
        writer.name("seasons")
        TournamentInfoAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.seasons)
    }
}
