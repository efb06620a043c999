/*
 * Converts TransferType to and from a JSON string. fromJson resolves the next string token with
 * TransferType.fromRawValue, which decides how unknown strings are handled, and toJson writes
 * rawValue.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.type.TransferType

object TransferTypeAdapter : Adapter<TransferType> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): TransferType {
        // The !! turns a null result into a NullPointerException before the lookup.
        val rawValue = reader.nextString()!!
        return TransferType.fromRawValue(rawValue)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TransferType,
    ) {
        // Writes a bare string, so the writer must already be positioned after a field name or
        // inside an array.
        writer.value(value.rawValue)
    }
}
