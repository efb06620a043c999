/*
 * Maps GetTeamTypeQuery.GetTeamTypeStat to and from JSON through its one required key, football,
 * whose object is parsed and written by StatTeamAdapter8 via obj(). fromJson scans keys until
 * selectName reports none from RESPONSE_NAMES, then builds the result.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTeamTypeQuery

object FootballStatAdapter : Adapter<GetTeamTypeQuery.GetTeamTypeStat> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetTeamTypeQuery.GetTeamTypeStat {
        var football: GetTeamTypeQuery.GetTeamTypeFootball? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> football = StatTeamAdapter8.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // football is still null here if the key never appeared, and missingField then raises an
        // error.
        return GetTeamTypeQuery.GetTeamTypeStat(
            football = football ?: missingField(reader, "football")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeamTypeQuery.GetTeamTypeStat,
    ) {
        // Writes only the key and its value. The surrounding object braces belong to whatever
        // wraps this adapter.
        writer.name("football")
        StatTeamAdapter8.obj().toJson(writer, customScalarAdapters, value.football)
    }

    private val RESPONSE_NAMES = listOf("football")
}
