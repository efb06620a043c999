/*
 * Reads and writes the team squad statistics object: a required type string and a required roster
 * array whose entries may be null. fromJson collects both keys in any order and checks them
 * together at the end. Roster entries are delegated to RoleCareerAdapter2. writeValue emits both
 * fields into an object opened by the caller, and toJson forwards to it.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTeamSquadStatisticsQuery

object TypeRosterAdapter : Adapter<GetTeamSquadStatisticsQuery.StatTeam> {
    /**
     * Branch 0 is type and branch 1 is roster, following this list's order.
     */
    private val RESPONSE_NAMES = listOf(
        "type",
        "roster",
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetTeamSquadStatisticsQuery.StatTeam {
        var type: String? = null
        // The list itself is required, while single roster entries may be null.
        var roster: List<GetTeamSquadStatisticsQuery.Role?>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
                // Wrapper order matters. nullable() sits inside list(), so [{...}, null] parses to
                // a two-entry list whose second entry is null. The array itself has no nullable()
                // wrapper.
                1 -> roster = RoleCareerAdapter2.obj().nullable().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both keys are required: {"type": "x"} without roster makes missingField throw for
        // roster.
        return GetTeamSquadStatisticsQuery.StatTeam(
            type = type ?: missingField(reader, "type"),
            roster = roster ?: missingField(reader, "roster"),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeamSquadStatisticsQuery.StatTeam,
    ) {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeamSquadStatisticsQuery.StatTeam,
    ) {
        writer.name("type")
        StringAdapter.toJson(writer, customScalarAdapters, value.type)
        writer.name("roster")
        // Null roster entries are written back as JSON nulls in their positions.
        RoleCareerAdapter2.obj().nullable().list().toJson(writer, customScalarAdapters, value.roster)
    }
}
