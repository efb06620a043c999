/*
 * Reads a Position from a JSON string through fromRawValue and writes it as its rawValue, so the
 * enum always travels as one string token.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.type.Position

object PositionAdapter : Adapter<Position> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Position {
        // A null string from the reader makes the !! throw a NullPointerException.
        return Position.fromRawValue(reader.nextString()!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Position) {
        writer.value(value.rawValue)
    }
}
