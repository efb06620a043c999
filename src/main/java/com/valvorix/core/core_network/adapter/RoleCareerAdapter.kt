/*
 * Converts one Roster entry of GetTeamLineUpQuery: a required role string plus an optional career
 * object delegated to SeasonPlayerAdapter. fromJson collects whichever of the two names appears,
 * in any order, and then checks role. toJson writes role first and career second, using the same
 * adapters as the read path.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTeamLineUpQuery.Career
import com.valvorix.core.core_network.GetTeamLineUpQuery.Roster

object RoleCareerAdapter : Adapter<Roster> {
    private val RESPONSE_NAMES = listOf("role", "career")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Roster {
        var role: String? = null
        var career: Career? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> role = StringAdapter.fromJson(reader, customScalarAdapters)
                // If career is JSON null, nullable() maps it to null without handing it to
                // SeasonPlayerAdapter.
                1 -> career = SeasonPlayerAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // A Roster without role cannot be built because missingField throws, while a missing
        // career just stays null.
        return Roster(
            role = role ?: missingField(reader, "role"),
            career = career,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Roster) {
        writer.name("role")
        StringAdapter.toJson(writer, customScalarAdapters, value.role)
        writer.name("career")
        SeasonPlayerAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.career)
    }
}
