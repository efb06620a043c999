/*
 * Maps the RoleName shape of GetTagPersonHeaderDataByIdQuery to and from JSON through its one
 * optional string, defaultValue. Both directions work only on the object's members, and the caller
 * opens and closes the enclosing object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.GetTagPersonHeaderDataByIdQuery

object DefaultValueAdapter23 : Adapter<GetTagPersonHeaderDataByIdQuery.RoleName> {
    private val RESPONSE_NAMES = listOf("defaultValue")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetTagPersonHeaderDataByIdQuery.RoleName {
        // A missing key and an explicit JSON null both leave this null, and RoleName is still
        // built, because the value is passed on as a nullable String.
        var defaultValue: String? = null
        while (true) {
            val __field = reader.selectName(RESPONSE_NAMES)
            when (__field) {
                0 -> defaultValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return GetTagPersonHeaderDataByIdQuery.RoleName(
            defaultValue = defaultValue
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTagPersonHeaderDataByIdQuery.RoleName
    ) {
        writer.name("defaultValue")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultValue)
    }
}
