/*
 * Handles the GetTableBySeasonIdFootball shape of GetTableBySeasonIdQuery, whose only member,
 * stat_team, is an optional nested object. The JSON key stat_team maps to the statTeam property.
 * PlayerTeamSeasonsAdapter reads or writes its contents inside obj().nullable(), so a JSON null
 * becomes a null property and a null property becomes a JSON null.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTableBySeasonIdQuery

object StatTeamAdapter4 : Adapter<GetTableBySeasonIdQuery.GetTableBySeasonIdFootball> {
    private val RESPONSE_NAMES = listOf("stat_team")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetTableBySeasonIdQuery.GetTableBySeasonIdFootball {
        // No missing-field check follows, so an absent key and a null value both give a result
        // with statTeam set to null.
        var statTeam: GetTableBySeasonIdQuery.GetTableBySeasonIdStatTeam? = null
        while (true) {
            val __field = reader.selectName(RESPONSE_NAMES)
            when (__field) {
                0 -> statTeam =
                    PlayerTeamSeasonsAdapter.obj().nullable().fromJson(
                        reader,
                        customScalarAdapters
                    )
                else -> break
            }
        }
        return GetTableBySeasonIdQuery.GetTableBySeasonIdFootball(
            statTeam = statTeam
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTableBySeasonIdQuery.GetTableBySeasonIdFootball
    ) {
        writer.name("stat_team")
        // For a null statTeam the nullable wrapper writes JSON null, so the stat_team key is
        // always present in the output.
        PlayerTeamSeasonsAdapter.obj().nullable()
            .toJson(writer, customScalarAdapters, value.statTeam)
    }
}
