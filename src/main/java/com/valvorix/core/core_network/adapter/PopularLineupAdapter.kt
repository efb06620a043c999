/*
 * Handles GetTeamPopularLineupQuery.Stat_team, which holds the optional object popularLineup. The
 * nested object goes through TypenameFragmentAdapter22, and a missing or null popularLineup leaves
 * the field null in the result.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTeamPopularLineupQuery

object PopularLineupAdapter: Adapter<GetTeamPopularLineupQuery.Stat_team> {
    private val RESPONSE_NAMES = listOf("popularLineup")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamPopularLineupQuery.Stat_team {
        var popularLineup: GetTeamPopularLineupQuery.PopularLineup? = null

        while (true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers the whole nested object first, so the adapter inside may call
                // rewind and read it again. TypenameTagPersonAdapter in this set relies on that
                // kind of rewind for fragments.
                0 -> popularLineup = TypenameFragmentAdapter22.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return GetTeamPopularLineupQuery.Stat_team(popularLineup = popularLineup)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamPopularLineupQuery.Stat_team) {
        writer.name("popularLineup")
        TypenameFragmentAdapter22.obj(true).nullable().toJson(writer, customScalarAdapters, value.popularLineup)
    }
}
