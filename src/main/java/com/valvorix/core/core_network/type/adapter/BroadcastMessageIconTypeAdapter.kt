/*
 * Reads a BroadcastMessageIconType by passing the JSON string to fromRawValue and writes it back
 * as its rawValue string, with no object wrapper in either direction.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.type.BroadcastMessageIconType

object BroadcastMessageIconTypeAdapter : Adapter<BroadcastMessageIconType> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BroadcastMessageIconType {
        // A null string from the reader fails at the !! with a NullPointerException. Otherwise the
        // text is passed on unchanged.
        return BroadcastMessageIconType.fromRawValue(reader.nextString()!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BroadcastMessageIconType) {
        writer.value(value.rawValue)
    }
}
