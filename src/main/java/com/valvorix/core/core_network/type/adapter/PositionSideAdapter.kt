/*
 * Reads a PositionSide by passing the JSON string to fromRawValue and writes it back as its
 * rawValue string, with no surrounding object.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.type.PositionSide

object PositionSideAdapter : Adapter<PositionSide> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PositionSide {
        // A null string makes the !! throw a NullPointerException.
        return PositionSide.fromRawValue(reader.nextString()!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PositionSide) {
        writer.value(value.rawValue)
    }
}
