/*
 * Converts the away side of GetMatchStatisticsTabDataQuery, made of an optional stat and an
 * optional team, each handled by its own adapter in buffered obj(true) form. Both fields are
 * nullable, so any mix of present, absent or null keys builds an Away without error.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetMatchStatisticsTabDataQuery

object StatTeamAdapter7 : Adapter<GetMatchStatisticsTabDataQuery.Away> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchStatisticsTabDataQuery.Away {
        var stat: GetMatchStatisticsTabDataQuery.AwayStat? = null
        var team: GetMatchStatisticsTabDataQuery.Team1? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> stat = MatchAwayStatAdapter.obj(true).nullable().fromJson(reader,
                        customScalarAdapters)
                // Index 1 is the second entry of RESPONSE_NAMES; for example, {"stat": null,
                // "team": {...}} gives stat null and a team parsed by UnionTypeAdapter.
                1 -> team = UnionTypeAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return GetMatchStatisticsTabDataQuery.Away(
                stat = stat,
                team = team
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchStatisticsTabDataQuery.Away) {
        // Both names are written even when their values are null, so the output carries a stat and
        // a team key on every call.
        writer.name("stat")
        MatchAwayStatAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.stat)

        writer.name("team")
        UnionTypeAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.team)
    }

    private val RESPONSE_NAMES: List<String> = listOf("stat", "team")
}
