/*
 * Reads and writes GetPlayersFullRankStatsQuery.Stat_season, a season object with four required
 * fields. They are the strings id and shortName, a nested tournament handled by ItemIdAdapter, and
 * a list of ranking entries handled by TypenameWrapperAdapter2. fromJson gathers the fields in
 * whatever order the JSON gives them and then checks each one. writeValue emits them in the fixed
 * order of RESPONSE_NAMES.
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
import com.valvorix.core.core_network.GetPlayersFullRankStatsQuery

internal object TournamentRankingAdapter : Adapter<GetPlayersFullRankStatsQuery.Stat_season> {
    /**
     * selectName answers with a position in this list, so branches 0 to 3 below must stay in step
     * with it, and reordering one without the other would store values in the wrong fields.
     */
    private val RESPONSE_NAMES = listOf("id", "shortName", "tournament", "rankingPlayerStat")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetPlayersFullRankStatsQuery.Stat_season {
        var id: String? = null
        var shortName: String? = null
        var tournament: GetPlayersFullRankStatsQuery.Tournament? = null
        var rankingPlayerStat: List<GetPlayersFullRankStatsQuery.RankingPlayerStat>? = null
        loop@ while (true) {
            // Key order in the JSON does not matter: for {"tournament":{...},"id":"7",...}
            // selectName yields 2 and then 0, and each value lands in its own local.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(
                    reader,
                    customScalarAdapters
                )
                1 -> shortName = StringAdapter.fromJson(
                    reader,
                    customScalarAdapters
                )
                2 -> tournament = ItemIdAdapter.obj().fromJson(
                    reader,
                    customScalarAdapters
                )
                // list() reads a JSON array element by element, and obj(true) buffers each element
                // so TypenameWrapperAdapter2 can rewind it. An empty array gives an empty list,
                // which passes the check below.
                3 -> rankingPlayerStat = TypenameWrapperAdapter2.obj(true).list().fromJson(
                    reader,
                    customScalarAdapters
                )
                else -> break@loop
            }
        }
        // Arguments are evaluated top to bottom, so when several fields are missing, the error
        // names the first in the order id, shortName, tournament, rankingPlayerStat.
        return GetPlayersFullRankStatsQuery.Stat_season(
            id = id ?: missingField(reader, "id"),
            shortName = shortName ?: missingField(reader, "shortName"),
            tournament = tournament ?: missingField(reader, "tournament"),
            rankingPlayerStat = rankingPlayerStat ?: missingField(reader, "rankingPlayerStat")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetPlayersFullRankStatsQuery.Stat_season
    ) {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetPlayersFullRankStatsQuery.Stat_season
    ) {
        // The caller must already have opened the enclosing object, and the four pairs are written
        // in this fixed order.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("shortName")
        StringAdapter.toJson(writer, customScalarAdapters, value.shortName)

        writer.name("tournament")
        ItemIdAdapter.obj().toJson(
            writer,
            customScalarAdapters,
            value.tournament
        )

        writer.name("rankingPlayerStat")
        TypenameWrapperAdapter2.obj(true).list().toJson(
            writer,
            customScalarAdapters,
            value.rankingPlayerStat
        )
    }
}
