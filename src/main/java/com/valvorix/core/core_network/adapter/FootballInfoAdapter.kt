/*
 * Maps the stat object of GetTeamIconQuery to and from JSON. Its single required key, football, is
 * delegated to StatTeamAdapter6 wrapped with obj().
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTeamIconQuery

object FootballInfoAdapter : Adapter<GetTeamIconQuery.Stat> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetTeamIconQuery.Stat {
        var football: GetTeamIconQuery.Football? = null
        // selectName gives 0 for football, and any other result ends the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> football = StatTeamAdapter6.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing football makes missingField raise an error, because Stat needs a non-null
        // value.
        return GetTeamIconQuery.Stat(
            football = football ?: missingField(reader, "football")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeamIconQuery.Stat,
    ) {
        writer.name("football")
        StatTeamAdapter6.obj().toJson(writer, customScalarAdapters, value.football)
    }

    private val RESPONSE_NAMES = listOf("football")
}
