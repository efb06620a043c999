/*
 * Reads and writes GetTagTeamTransfersQuery.Title, whose only field is the nullable string
 * defaultValue. fromJson has no presence check, so an absent key and an explicit JSON null both
 * produce Title(defaultValue = null).
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.GetTagTeamTransfersQuery

object DefaultValueAdapter15 : Adapter<GetTagTeamTransfersQuery.Title> {
    private val RESPONSE_NAMES = listOf(
        "defaultValue",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagTeamTransfersQuery.Title {
        var defaultValue: String? = null

        // Each defaultValue key read overwrites the previous one, and any index other than 0 ends
        // the scan.
        loop@while(true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                0 -> defaultValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return GetTagTeamTransfersQuery.Title(
            defaultValue = defaultValue
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTagTeamTransfersQuery.Title) {
        // The key is written even when defaultValue is null, giving "defaultValue": null.
        writer.name("defaultValue")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultValue)
    }
}
