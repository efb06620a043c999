/*
 * Serializes BroadcastMessageUpdateType as a single JSON string: fromJson hands the text to
 * fromRawValue and toJson emits the rawValue.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.type.BroadcastMessageUpdateType

object BroadcastMessageUpdateTypeAdapter : Adapter<BroadcastMessageUpdateType> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BroadcastMessageUpdateType {
        return BroadcastMessageUpdateType.fromRawValue(reader.nextString()!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BroadcastMessageUpdateType) {
        // Only a value is written, so the caller must already have written the field name or be
        // inside an array.
        writer.value(value.rawValue)
    }
}
