/*
 * Reads and writes Football of GetTeamTeaserMatchesQuery. Its only field, stat_team, is a nullable
 * object delegated to TeaserAdapter2.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTeamTeaserMatchesQuery.Football
import com.valvorix.core.core_network.GetTeamTeaserMatchesQuery.Stat_team

internal object StatTeamAdapter11 : Adapter<Football> {
    private val STAT_TEAM_KEYS = listOf("stat_team")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Football {
        var statTeam: Stat_team? = null

        while (true) {
            when (reader.selectName(STAT_TEAM_KEYS)) {
                // nullable() lets a JSON null yield a null Stat_team; otherwise obj() hands the
                // nested object to TeaserAdapter2.
                0 -> statTeam = TeaserAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // There is no missingField check here, so a missing or null stat_team just gives a
        // Football whose stat_team is null.
        return Football(
            stat_team = statTeam
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Football) {
        writer.name("stat_team")
        // A null stat_team is still written under the stat_team key, as JSON null.
        TeaserAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.stat_team)
    }
}
