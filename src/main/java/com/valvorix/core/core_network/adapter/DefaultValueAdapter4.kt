/*
 * Reads and writes the Title of GetMatchesBySeasonsIdPagedQuery as a JSON object with one optional
 * string, defaultValue. An absent key and an explicit null both give a Title whose defaultValue is
 * null, and toJson writes that null back out.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.GetMatchesBySeasonsIdPagedQuery.Title

object DefaultValueAdapter4 : Adapter<Title> {
    private val fieldNames = listOf("defaultValue")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): Title {
        var _defaultValue: String? = null
        while (true) {
            // selectName returns 0 for defaultValue and skips any other key. It returns -1 at the
            // end of the object, which ends the loop.
            when (reader.selectName(fieldNames)) {
                0 -> _defaultValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return Title(
            defaultValue = _defaultValue,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Title,
    ) {
        writer.name("defaultValue")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultValue)
    }
}
