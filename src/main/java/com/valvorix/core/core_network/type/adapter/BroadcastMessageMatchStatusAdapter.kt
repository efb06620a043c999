/*
 * Reads a BroadcastMessageMatchStatus from a plain JSON string through fromRawValue and writes it
 * as its rawValue string, so the value always occupies exactly one JSON token.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.type.BroadcastMessageMatchStatus

object BroadcastMessageMatchStatusAdapter : Adapter<BroadcastMessageMatchStatus> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): BroadcastMessageMatchStatus {
        // A JSON null makes the !! throw. Whatever fromRawValue does with an unrecognised string
        // decides the result.
        return BroadcastMessageMatchStatus.fromRawValue(reader.nextString()!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BroadcastMessageMatchStatus) {
        writer.value(value.rawValue)
    }
}
