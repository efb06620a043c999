/*
 * Converts StatWindowTransfers to and from a single JSON string, looking values up with find when
 * reading and emitting rawValue when writing.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.type.StatWindowTransfers

object StatWindowTransfersAdapter : Adapter<StatWindowTransfers> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StatWindowTransfers {
        // A null string throws at the !!. Any other text, recognised or not, is handled by find.
        return StatWindowTransfers.find(reader.nextString()!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StatWindowTransfers) {
        writer.value(value.rawValue)
    }
}
