/*
 * Maps StageType to and from a JSON string. Unlike the fromRawValue adapters, parsing goes through
 * StageType.safeValueOf, which settles how unknown strings are treated.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.type.StageType

object StageTypeAdapter : Adapter<StageType> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): StageType {
        // The !! rejects a null result before safeValueOf runs.
        val rawValue = reader.nextString()!!
        return StageType.safeValueOf(rawValue)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: StageType,
    ) {
        // Writes a bare string, so the caller must already have written the field name.
        writer.value(value.rawValue)
    }
}
