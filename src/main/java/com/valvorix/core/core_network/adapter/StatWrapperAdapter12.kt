/*
 * Converts GetTeamTypeQuery.GetTeamTypeData, an object with a single required "stat" member, to
 * and from JSON. The nested object is handled by FootballStatAdapter through obj(), which reads or
 * writes the surrounding braces. This adapter therefore deals only with the outer key.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTeamTypeQuery

object StatWrapperAdapter12 : Adapter<GetTeamTypeQuery.GetTeamTypeData> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamTypeQuery.GetTeamTypeData {
        var stat: GetTeamTypeQuery.GetTeamTypeStat? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> stat = FootballStatAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // An absent "stat" key makes missingField throw rather than returning data without a stat.
        return GetTeamTypeQuery.GetTeamTypeData(
            stat = stat ?: missingField(reader, "stat")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamTypeQuery.GetTeamTypeData) {
        writer.name("stat")
        // There is no nullable() wrapper here, in line with the non-null stat field that
        // GetTeamTypeData hands to this adapter.
        FootballStatAdapter.obj().toJson(writer, customScalarAdapters, value.stat)
    }

    private val RESPONSE_NAMES = listOf(
        "stat"
    )
}
