/*
 * Reads and writes the single-field title object of PlayerCareerPeriodFragment, whose only
 * recognised key is defaultValue.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.fragment.PlayerCareerPeriodFragment

internal object DefaultValueAdapter6 : Adapter<PlayerCareerPeriodFragment.Title> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerCareerPeriodFragment.Title {
        // There are no required keys: an object without defaultValue, or with it set to null,
        // still yields a Title whose defaultValue is null, so this parse never calls missingField.
        var defaultValue: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES_1)) {
                0 -> defaultValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return PlayerCareerPeriodFragment.Title(
            defaultValue = defaultValue
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PlayerCareerPeriodFragment.Title,
    ) {
        // Always writes the key, emitting a JSON null when defaultValue is null rather than
        // leaving the key out.
        writer.name(RESPONSE_NAMES_1[0])
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultValue)
    }

    private val RESPONSE_NAMES_1: List<String> = listOf(
        "defaultValue"
    )
}
