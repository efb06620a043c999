/*
 * Reads and writes the Football wrapper of the team seasons query, whose only field is the
 * optional stat_team object handled by SeasonsHolderAdapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTeamSeasonsQuery.Football
import com.valvorix.core.core_network.GetTeamSeasonsQuery.StatTeam

object StatTeamWrapperAdapter : Adapter<Football> {
    private val FIELD_NAMES: List<String> = listOf(
        "stat_team",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Football {
        var statTeam: StatTeam? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // obj(true) buffers the stat_team object for the nested adapter, and a JSON null
                // is accepted. A missing key also leaves statTeam null, because the constructor
                // below never calls missingField.
                0 -> statTeam = SeasonsHolderAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return Football(
            statTeam = statTeam
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Football
    ) {
        // The key is always written, carrying a null value when statTeam is null.
        writer.name("stat_team")
        SeasonsHolderAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.statTeam)
    }
}
