/*
 * Maps a Title1 object with one optional string field, defaultValue, to and from JSON. fromJson
 * reads names inside an object that is already open until selectName stops matching, and toJson
 * writes the field without braces.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.GetUserCommentsQuery

object DefaultValueAdapter13 : Adapter<GetUserCommentsQuery.Title1> {

    private val RESPONSE_NAMES = listOf("defaultValue")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserCommentsQuery.Title1 {

        var _defaultValue: String? = null

        // Index 0 is the only possible match because RESPONSE_NAMES has one entry, and any other
        // result ends the loop.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _defaultValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // There is no missingField check, so {"defaultValue": null} and an object without the key
        // both give defaultValue = null.
        return GetUserCommentsQuery.Title1(
            defaultValue = _defaultValue
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserCommentsQuery.Title1) {

        writer.name("defaultValue")
        // A null defaultValue is written as JSON null rather than left out.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultValue)
    }
}
