/*
 * Converts TeamShortInformationWidgetFragment.Roster between JSON and objects. role is a required
 * string, and career is an optional nested object handled by PlayerDataAdapter.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object PlayerRoleAdapter : Adapter<TeamShortInformationWidgetFragment.Roster> {
    /**
     * The indexes match the when branches in fromJson, with 0 for role and 1 for career, so
     * reordering this list must be mirrored there.
     */
    private val RESPONSE_NAMES = listOf("role", "career")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamShortInformationWidgetFragment.Roster {
        var role: String? = null
        var career: TeamShortInformationWidgetFragment.Career? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> role = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> career = PlayerDataAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // missingField returns Nothing and throws, so a response without role fails here, while an
        // absent or null career stays null. For example, {"role":"x"} yields Roster(role = "x",
        // career = null).
        return TeamShortInformationWidgetFragment.Roster(
            role = role ?: missingField(reader, "role"),
            career = career,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamShortInformationWidgetFragment.Roster) {
        writer.name("role")
        StringAdapter.toJson(writer, customScalarAdapters, value.role)
        writer.name("career")
        PlayerDataAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.career)
    }
}
