package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.GetTeamTypeQuery

object TypeFieldAdapter : Adapter<GetTeamTypeQuery.GetTeamTypeStatTeam> {
    private val RESPONSE_NAMES = listOf()

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamTypeQuery.GetTeamTypeStatTeam {
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                else -> break
            }
        }

        return GetTeamTypeQuery.GetTeamTypeStatTeam(
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamTypeQuery.GetTeamTypeStatTeam) {
    }
}
