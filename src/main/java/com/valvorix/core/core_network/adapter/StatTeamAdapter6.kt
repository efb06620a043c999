/*
 * Converts GetTeamIconQuery.Football, whose one field "stat_team" may be null, to and from JSON.
 * The nested object is delegated to LogoHolderAdapter. The nullable() wrapper lets a JSON null
 * pass through as a Kotlin null. Because the field is optional, neither a null value nor an absent
 * key stops fromJson from building the Football.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTeamIconQuery

object StatTeamAdapter6 : Adapter<GetTeamIconQuery.Football> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamIconQuery.Football {
        var statTeam: GetTeamIconQuery.Stat_team? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> statTeam = LogoHolderAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return GetTeamIconQuery.Football(
            stat_team = statTeam
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamIconQuery.Football) {
        // The "stat_team" key is written on every call, and the nullable() wrapper emits JSON null
        // when value.stat_team is null.
        writer.name("stat_team")
        LogoHolderAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.stat_team)
    }

    private val RESPONSE_NAMES = listOf(
        "stat_team"
    )
}
