/*
 * Converts GetTeamTransferWindowsQuery.Data to and from JSON through its one required field, stat,
 * whose nested object FootballWrapperDataAdapter handles in both directions. Both methods work
 * inside a JSON object the caller has already opened.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTeamTransferWindowsQuery

object StatAdapter11 : Adapter<GetTeamTransferWindowsQuery.Data> {
    private val rootKeys: List<String> =
        listOf("stat")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetTeamTransferWindowsQuery.Data {
        var stat: GetTeamTransferWindowsQuery.Stat? = null
        // Only index 0, the stat key, is kept, and any other selectName result ends the loop.
        loop@ while (true) {
            when (reader.selectName(rootKeys)) {
                0 -> stat = FootballWrapperDataAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // A missing stat fails through missingField, so Data built here always carries a stat.
        return GetTeamTransferWindowsQuery.Data(
            stat ?: missingField(reader, "stat")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value_: GetTeamTransferWindowsQuery.Data
    ) {
        writer.name("stat")
        FootballWrapperDataAdapter.obj().toJson(writer, customScalarAdapters, value_.stat)
    }
}
