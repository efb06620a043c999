/*
 * Converts the team object of the team transfer windows query, whose only field is a required list
 * of transfer windows. Each list element goes through TypenameFragmentAltAdapter inside obj(true),
 * for reading and for writing. writeValue writes the key into an object the caller has opened, and
 * toJson only delegates.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTeamTransferWindowsQuery

object TransferWindowsAdapter2 : Adapter<GetTeamTransferWindowsQuery.Stat_team> {
    private val RESPONSE_NAMES = listOf(
        "transferWindows",
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetTeamTransferWindowsQuery.Stat_team {
        var transferWindows: List<GetTeamTransferWindowsQuery.TransferWindow>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) requests the buffered form of the object wrapper for each element
                // before it reaches TypenameFragmentAltAdapter. list() gives one entry per array
                // element.
                0 -> transferWindows = TypenameFragmentAltAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An empty array is accepted as an empty list; a missing key makes missingField throw.
        return GetTeamTransferWindowsQuery.Stat_team(
            transferWindows = transferWindows ?: missingField(reader, "transferWindows"),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeamTransferWindowsQuery.Stat_team,
    ) {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeamTransferWindowsQuery.Stat_team,
    ) {
        writer.name("transferWindows")
        // Writing uses the same obj(true).list() wrapper chain as reading, so elements are handled
        // the same way in both directions.
        TypenameFragmentAltAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.transferWindows)
    }
}
