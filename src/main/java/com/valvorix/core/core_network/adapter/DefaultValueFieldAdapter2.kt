/*
 * Converts the Title object of a GetTagTeamHeaderDataByIdQuery response between JSON and its
 * Kotlin class, which holds one optional string, defaultValue. fromJson scans the object's fields
 * and keeps only defaultValue, and toJson writes that single field back under the same name.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.GetTagTeamHeaderDataByIdQuery

object DefaultValueFieldAdapter2 : Adapter<GetTagTeamHeaderDataByIdQuery.Title> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagTeamHeaderDataByIdQuery.Title {
        var _defaultValue: String? = null
        while (true) {
            // Reading stops at the first selectName result other than 0. A missing or null
            // defaultValue leaves the property null instead of failing.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _defaultValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        val defaultValue = _defaultValue
        return GetTagTeamHeaderDataByIdQuery.Title(
            defaultValue = defaultValue
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTagTeamHeaderDataByIdQuery.Title) {
        writer.name("defaultValue")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultValue)
    }

    private val RESPONSE_NAMES: List<String> = listOf("defaultValue")
}
