/*
 * Reads and writes a season entry of the per-game player rank stats query, holding an id, a short
 * name, a tournament object and a list of per-game ranking entries. fromJson collects the four
 * fields by selected index until selectName returns something else, then checks that each is
 * present. toJson writes them back in RESPONSE_NAMES order with the same nested adapters the
 * reader uses.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetPlayersPerGameRankStatsQuery.RankingPlayerStatPerGame
import com.valvorix.core.core_network.GetPlayersPerGameRankStatsQuery.Stat_season
import com.valvorix.core.core_network.GetPlayersPerGameRankStatsQuery.Tournament

object PlayerTournamentAdapter : Adapter<Stat_season> {
    private val RESPONSE_NAMES = listOf("id", "shortName", "tournament", "rankingPlayerStatPerGame")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): Stat_season {
        var id: String? = null
        var shortName: String? = null
        var tournament: Tournament? = null
        var rankingPlayerStatPerGame: List<RankingPlayerStatPerGame>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> shortName = StringAdapter.fromJson(reader, customScalarAdapters)
                // The tournament is a required nested object read by IdValueAdapter inside obj(),
                // which handles its braces; no nullable() wrapper is applied here.
                2 -> tournament = IdValueAdapter.obj().fromJson(reader, customScalarAdapters)
                // list() walks the array and each element is an object read with obj(true), which
                // buffers it before TypenameFragmentBAdapter2 reads it; an empty array gives an
                // empty list.
                3 -> rankingPlayerStatPerGame = TypenameFragmentBAdapter2.obj(true).list()
                    .fromJson(reader, customScalarAdapters)
                else -> {
                    // All four fields are required, so a missing one, including the list, ends in
                    // missingField rather than a partial Stat_season.
                    return Stat_season(
                        id = id ?: missingField(reader, "id"),
                        shortName = shortName ?: missingField(reader, "shortName"),
                        tournament = tournament ?: missingField(reader, "tournament"),
                        rankingPlayerStatPerGame = rankingPlayerStatPerGame
                            ?: missingField(reader, "rankingPlayerStatPerGame")
                    )
                }
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Stat_season,
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("shortName")
        StringAdapter.toJson(writer, customScalarAdapters, value.shortName)
        writer.name("tournament")
        IdValueAdapter.obj().toJson(writer, customScalarAdapters, value.tournament)
        writer.name("rankingPlayerStatPerGame")
        TypenameFragmentBAdapter2.obj(true).list()
            .toJson(writer, customScalarAdapters, value.rankingPlayerStatPerGame)
    }
}
