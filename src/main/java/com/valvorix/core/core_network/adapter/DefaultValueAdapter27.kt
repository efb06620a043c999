/*
 * Maps an InterfaceTitle to and from a JSON object holding a single defaultValue string. fromJson
 * reads that field with the nullable string adapter and checks for no required field, so an absent
 * key or a JSON null both give a defaultValue of null. toJson always writes the key and emits null
 * when the value is null.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.GetTagTournamentHeaderDataByIdQuery.InterfaceTitle

object DefaultValueAdapter27 : Adapter<InterfaceTitle> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InterfaceTitle {
        var defaultValue: String? = null

        while (true) {
            when (reader.selectName(listOf("defaultValue"))) {
                0 -> defaultValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return InterfaceTitle(
            defaultValue = defaultValue
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InterfaceTitle) {
        writer.name("defaultValue")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultValue)
    }
}
