/*
 * Converts the Stat object of the team transfer-windows query to and from JSON. The one required
 * key, football, is read and written by StatTeamAdapter3.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTeamTransferWindowsQuery

object FootballWrapperDataAdapter : Adapter<GetTeamTransferWindowsQuery.Stat> {
    private val RESPONSE_NAMES = listOf("football")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamTransferWindowsQuery.Stat {
        var football: GetTeamTransferWindowsQuery.Football? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() has StatTeamAdapter3 read the nested object's fields. Without nullable(),
                // the field is treated as a required object.
                0 -> football = StatTeamAdapter3.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // An absent football key makes missingField throw instead of returning a Stat with a null
        // field.
        return GetTeamTransferWindowsQuery.Stat(
            football = football ?: missingField(reader, "football"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamTransferWindowsQuery.Stat) {
        writer.name("football")
        // The nested object is written with the same adapter that reads it.
        StatTeamAdapter3.obj().toJson(writer, customScalarAdapters, value.football)
    }
}
