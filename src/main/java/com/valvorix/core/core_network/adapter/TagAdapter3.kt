/*
 * Maps GetTeamLineUpQuery.Captain, which has one optional nested object under tag, read and
 * written by IdAdapter3 via obj() and nullable().
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTeamLineUpQuery

object TagAdapter3 : Adapter<GetTeamLineUpQuery.Captain> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetTeamLineUpQuery.Captain {
        // Remains null if tag is missing or JSON null. Captain accepts that, so no missingField
        // call follows.
        var tag: GetTeamLineUpQuery.Tag? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> tag = IdAdapter3.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return GetTeamLineUpQuery.Captain(
            tag = tag,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeamLineUpQuery.Captain,
    ) {
        // A null tag is written as JSON null rather than omitted, so the key is always present.
        writer.name("tag")
        IdAdapter3.obj().nullable().toJson(writer, customScalarAdapters, value.tag)
    }

    private val RESPONSE_NAMES = listOf("tag")
}
