/*
 * Converts the JSON object holding a last name into GetTagTeamHeaderDataByIdQuery.LastName and
 * back, using the single key "defaultValue". fromJson scans the keys into a local and then builds
 * the value, while toJson hands off to writeValue. Unlike most adapters here, nothing is required,
 * so an absent key and an explicit null both give LastName(defaultValue = null).
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.GetTagTeamHeaderDataByIdQuery

internal object DefaultValueAdapter20 : Adapter<GetTagTeamHeaderDataByIdQuery.LastName> {
    /**
     * selectName reports a match as its position in this list, so 0 below stands for
     * "defaultValue".
     */
    private val RESPONSE_NAMES = listOf("defaultValue")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetTagTeamHeaderDataByIdQuery.LastName {
        var defaultValue: String? = null
        // Any result other than 0 ends the loop, and a repeated key overwrites the earlier value.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> defaultValue = NullableStringAdapter.fromJson(
                    reader,
                    customScalarAdapters
                )
                else -> break@loop
            }
        }
        return GetTagTeamHeaderDataByIdQuery.LastName(
            defaultValue = defaultValue
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTagTeamHeaderDataByIdQuery.LastName
    ) {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTagTeamHeaderDataByIdQuery.LastName
    ) {
        // Only the name and value are written, so the caller must already have opened the
        // enclosing object.
        writer.name("defaultValue")
        NullableStringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.defaultValue
        )
    }
}
