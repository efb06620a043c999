/*
 * Converts the JSON object that holds a single required boolean "active" into a
 * GetTeamSquadStatisticsQuery.Injury and back. fromJson reads the fields of an object its caller
 * has already opened and fails if "active" is absent. toJson writes only the name and value,
 * leaving the object's braces to the caller.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetTeamSquadStatisticsQuery

object ActiveAdapter2: Adapter<GetTeamSquadStatisticsQuery.Injury> {
    private val RESPONSE_NAMES = listOf("active")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamSquadStatisticsQuery.Injury {
        var active: Boolean? = null

        while (true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                0 -> active = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // missingField throws, so past this check active is known to be non-null and the
        // constructor below gets a Boolean rather than a Boolean?.
        if (active == null) {
            missingField(reader, "active")
        }

        return GetTeamSquadStatisticsQuery.Injury(active = active)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamSquadStatisticsQuery.Injury) {
        writer.name("active")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.active)
    }
}
