/*
 * Maps the Home object of GetMatchStatisticsTabDataQuery, which pairs a nullable stat with a
 * nullable team. Each field is read by its own adapter wrapped with obj(true) and nullable().
 * Because neither field is required, fromJson has no missingField check, and a response with
 * neither key yields Home with stat and team both null.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetMatchStatisticsTabDataQuery.Home
import com.valvorix.core.core_network.GetMatchStatisticsTabDataQuery.HomeStat
import com.valvorix.core.core_network.GetMatchStatisticsTabDataQuery.HomeTeam
import com.valvorix.core.core_network.DiscussionCommentsQuery

object StatAndTeamAdapter : Adapter<Home> {
    private val RESPONSE_NAMES = listOf<String>(
        "stat",
        "team"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Home {
        var stat: HomeStat? = null
        var team: HomeTeam? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Index 0 is stat and index 1 is team, matching the order of RESPONSE_NAMES, while
                // the JSON keys themselves may arrive in either order.
                0 -> stat = TypenameFragmentAdapter2.obj(true).nullable().fromJson(reader, customScalarAdapters)
                1 -> team = TypenameDualFragmentAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return Home(
            stat = stat,
            team = team
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Home,
    ) {
        // Both keys are always written, with JSON null for an absent value, so the output always
        // carries the same two keys.
        writer.name("stat")
        TypenameFragmentAdapter2.obj(true).nullable().toJson(writer, customScalarAdapters, value.stat)

        writer.name("team")
        TypenameDualFragmentAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.team)
    }
}
