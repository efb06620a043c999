/*
 * Maps the Stat object of GetTeamInformationQuery, whose single field, football, is a nested
 * object handled by StatTeamOptionalAdapter. The obj() wrapper consumes the nested braces, so the
 * inner adapter sees only football's own fields. In toJson the same wrapper writes those fields
 * back inside a nested object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTeamInformationQuery

internal object FootballDataAdapter4 : Adapter<GetTeamInformationQuery.Stat> {
    private val RESPONSE_NAMES = listOf("football")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamInformationQuery.Stat {
        var football: GetTeamInformationQuery.Football? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> football = StatTeamOptionalAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // football is not nullable in the model, so if it is absent, missingField throws instead
        // of a Stat being returned.
        if (football == null) missingField(reader, "football")

        return GetTeamInformationQuery.Stat(
            football = football,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamInformationQuery.Stat) {
        writer.name("football")
        StatTeamOptionalAdapter.obj().toJson(writer, customScalarAdapters, value.football)
    }
}
