/*
 * Reads and writes the football object of the team transfers query, passing its single nullable
 * stat_team object to ClubCareersAdapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTagTeamTransfersQuery

object StatTeamAdapter5 : Adapter<GetTagTeamTransfersQuery.Football> {
    private val RESPONSE_NAMES = listOf("stat_team")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagTeamTransfersQuery.Football {
        // Optional: if the key is absent or holds a JSON null, this stays null and the Football is
        // still built, since no check follows.
        var statTeam: GetTagTeamTransfersQuery.Stat_team? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> statTeam = ClubCareersAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return GetTagTeamTransfersQuery.Football(
            stat_team = statTeam
        )
    }
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTagTeamTransfersQuery.Football) {
        writer.name("stat_team")
        // nullable() writes a JSON null for an absent stat_team; otherwise obj() wraps
        // ClubCareersAdapter's fields in an object.
        ClubCareersAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.stat_team)
    }
}
