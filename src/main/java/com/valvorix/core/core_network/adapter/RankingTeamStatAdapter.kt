/*
 * Converts a StatSeason entry of GetTeamsPerGameRankStatsQuery between JSON and the model; the
 * entry has an id, a shortName, a tournament object and a list of per-game ranking stats. fromJson
 * fills four nullable locals in whatever order the keys arrive, then requires all of them when
 * building the result. writeValue emits the four fields in FIELD_NAMES order, using the same
 * adapters as reading.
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
import com.valvorix.core.core_network.GetTeamsPerGameRankStatsQuery

object RankingTeamStatAdapter : Adapter<GetTeamsPerGameRankStatsQuery.StatSeason> {
    /**
     * Positions here must match the when branches in fromJson: index 0 is id, 1 is shortName, 2 is
     * tournament and 3 is rankingTeamStatPerGame.
     */
    private val FIELD_NAMES = listOf("id", "shortName", "tournament", "rankingTeamStatPerGame")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamsPerGameRankStatsQuery.StatSeason {
        var _rankingTeamStatPerGame: List<GetTeamsPerGameRankStatsQuery.RankingTeamStatPerGame>? = null
        var _tournament: GetTeamsPerGameRankStatsQuery.Tournament? = null
        var _shortName: String? = null
        var _id: String? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _shortName = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> _tournament = TeamIdAdapter3.obj().fromJson(reader, customScalarAdapters)
                // Every element of the ranking list goes through TypenameWeFragmentAdapter wrapped
                // in obj(true). A JSON array of length zero still counts as present.
                3 -> _rankingTeamStatPerGame = TypenameWeFragmentAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Arguments are checked in order, so input with only shortName and tournament fails naming
        // "id" and never reaches the rankingTeamStatPerGame check.
        return GetTeamsPerGameRankStatsQuery.StatSeason(_id ?: missingField(reader, "id"), _shortName ?: missingField(reader, "shortName"), _tournament ?: missingField(reader, "tournament"), _rankingTeamStatPerGame ?: missingField(reader, "rankingTeamStatPerGame"))
    }

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamsPerGameRankStatsQuery.StatSeason) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("shortName")
        StringAdapter.toJson(writer, customScalarAdapters, value.shortName)
        writer.name("tournament")
        TeamIdAdapter3.obj().toJson(writer, customScalarAdapters, value.tournament)
        writer.name("rankingTeamStatPerGame")
        TypenameWeFragmentAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.rankingTeamStatPerGame)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamsPerGameRankStatsQuery.StatSeason) {
        RankingTeamStatAdapter.writeValue(writer, customScalarAdapters, value)
    }
}
