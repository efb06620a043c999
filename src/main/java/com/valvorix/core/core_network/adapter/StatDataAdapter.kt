/*
 * Reads and writes the Data object of GetCountriesQuery, whose only field, stat, is a required
 * object handled by FootballWrapperAdapter2 in both directions.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetCountriesQuery.Data
import com.valvorix.core.core_network.GetCountriesQuery.Stat

object StatDataAdapter : Adapter<Data> {

    private val fieldNames = listOf("stat")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
        var stat: Stat? = null

        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> stat = FootballWrapperAdapter2.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If no stat key was read, missingField raises an error instead of returning a Data with a
        // null stat.
        return Data(
            stat = stat ?: missingField(reader, "stat")
        )

    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
        // Only the key and the nested object are written; the enclosing braces are the caller's
        // job.
        writer.name("stat")
        FootballWrapperAdapter2.obj().toJson(writer, customScalarAdapters, value.stat)

    }
}
