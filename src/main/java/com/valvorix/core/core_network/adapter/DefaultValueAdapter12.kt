/*
 * Converts the ExtraTitle object of GetTagTeamHeaderDataByIdQuery to and from JSON, with a single
 * optional string field, defaultValue.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.GetTagTeamHeaderDataByIdQuery.ExtraTitle

internal object DefaultValueAdapter12 : Adapter<ExtraTitle> {
    private val RESPONSE_NAMES = listOf("defaultValue")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExtraTitle {
        var defaultValue: String? = null
        while (true) {
            // selectName gives 0 for defaultValue and -1 once no listed name remains, which ends
            // the loop. If defaultValue appears twice, the later value overwrites the earlier.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> defaultValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // No missingField check is made here, so an absent or null defaultValue becomes null, and
        // {} parses to ExtraTitle(defaultValue = null).
        return ExtraTitle(defaultValue = defaultValue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExtraTitle) {
        writer.name("defaultValue")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultValue)
    }
}
