/*
 * Maps GetTeamSquadStatisticsQuery.Football to and from JSON through its single optional stat_team
 * object, which TypeRosterAdapter handles inside obj().nullable(). fromJson has no presence check,
 * so an absent or null stat_team gives Football(statTeam = null). toJson writes that null back
 * under the same key.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTeamSquadStatisticsQuery

public object StatTeamResponseAdapter : Adapter<GetTeamSquadStatisticsQuery.Football> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "stat_team",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamSquadStatisticsQuery.Football {
        var stat_team: GetTeamSquadStatisticsQuery.StatTeam? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> stat_team = TypeRosterAdapter.obj().nullable().fromJson(reader, customScalarAdapters)

                else -> break@loop
            }
        }

        // The JSON key stat_team and the Kotlin property statTeam are spelled differently. Both
        // fromJson and toJson must keep the snake_case key.
        return GetTeamSquadStatisticsQuery.Football(
            statTeam = stat_team
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamSquadStatisticsQuery.Football) {
        writer.name("stat_team")
        TypeRosterAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.statTeam)
    }
}
