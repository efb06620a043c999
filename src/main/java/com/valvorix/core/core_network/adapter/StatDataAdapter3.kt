/*
 * Handles the top-level data of the teammates query, a single required stat object read and
 * written by FootballWrapperAdapter4. fromJson gathers stat while scanning names, and toJson
 * routes through writeValue.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTeammatesQuery

object StatDataAdapter3 : Adapter<GetTeammatesQuery.Data> {
    private val FIELD_NAMES = listOf("stat")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeammatesQuery.Data) =
        writeValue(writer, customScalarAdapters, value)

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeammatesQuery.Data {
        var stat: GetTeammatesQuery.Stat? = null
        // Parses stat whenever it is the next name; a repeated key keeps the last value.
        while (reader.selectName(FIELD_NAMES) == 0) {
            stat = FootballWrapperAdapter4.obj().fromJson(reader, customScalarAdapters)
        }
        // If stat never appeared, missingField fails the read.
        return GetTeammatesQuery.Data(
            stat = stat ?: missingField(reader, "stat")
        )
    }

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeammatesQuery.Data) {
        // Writes just the stat pair inside an object opened by the caller.
        writer.name("stat")
        FootballWrapperAdapter4.obj().toJson(writer, customScalarAdapters, value.stat)
    }
}
