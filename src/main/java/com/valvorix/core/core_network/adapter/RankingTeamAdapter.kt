/*
 * Converts a season entry of the team-ranking stats query between JSON and
 * GetTeamsRankStatsQuery.Stat_season. fromJson gathers four keys: tournament is read as an
 * unbuffered object and rankingTeamStat as a list of buffered objects. If any of the four is
 * absent, fromJson rejects the result. toJson writes the four keys back in the same order.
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
import com.valvorix.core.core_network.GetTeamsRankStatsQuery

object RankingTeamAdapter : Adapter<GetTeamsRankStatsQuery.Stat_season> {
    private val RESPONSE_NAMES = listOf("id", "shortName", "tournament", "rankingTeamStat")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamsRankStatsQuery.Stat_season {
        var _id: String? = null
        var _shortName: String? = null
        var _tournament: GetTeamsRankStatsQuery.Tournament? = null
        var _rankingTeamStat: List<GetTeamsRankStatsQuery.RankingTeamStat>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _shortName = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> _tournament = IdDataAdapter.obj().fromJson(reader, customScalarAdapters)
                // list() reads a JSON array and applies the buffered object adapter to each
                // element; an empty array gives an empty list, which still passes the check below.
                3 -> _rankingTeamStat = TypenameFragmentAdapter47.obj(true).list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // All four fields are required and are checked in list order, so with shortName and
        // tournament both absent the thrown error names shortName.
        return if (_id == null) {
            missingField(reader, "id")
        } else if (_shortName == null) {
            missingField(reader, "shortName")
        } else if (_tournament == null) {
            missingField(reader, "tournament")
        } else if (_rankingTeamStat == null) {
            missingField(reader, "rankingTeamStat")
        } else {
            GetTeamsRankStatsQuery.Stat_season(_id, _shortName, _tournament, _rankingTeamStat)
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamsRankStatsQuery.Stat_season) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("shortName")
        StringAdapter.toJson(writer, customScalarAdapters, value.shortName)
        writer.name("tournament")
        IdDataAdapter.obj().toJson(writer, customScalarAdapters, value.tournament)
        writer.name("rankingTeamStat")
        // Each element is written as its own JSON object inside an array, keeping the list's
        // order.
        TypenameFragmentAdapter47.obj(true).list()
                .toJson(writer, customScalarAdapters, value.rankingTeamStat)

    }
}
