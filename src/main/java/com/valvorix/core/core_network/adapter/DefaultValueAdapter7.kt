/*
 * Converts the Title1 object of GetTagTournamentTransfersQuery to and from JSON; it carries only a
 * nullable defaultValue string. fromJson looks for the same single name that toJson writes, so the
 * two directions stay symmetric.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.GetTagTournamentTransfersQuery.Title1

object DefaultValueAdapter7 : Adapter<Title1> {
    private val RESPONSE_NAMES = listOf("defaultValue")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Title1 {
        var defaultValue: String? = null
        // The loop reads until selectName returns anything other than index 0; a repeated
        // defaultValue simply overwrites the earlier one.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> defaultValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // An absent key and a JSON null both leave defaultValue null, because there is no
        // missingField check.
        return Title1(
            defaultValue = defaultValue,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Title1) {
        writer.name("defaultValue")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultValue)
    }
}
