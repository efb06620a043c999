/*
 * Converts PositionLineup to and from its raw JSON string: fromJson delegates to fromRawValue and
 * toJson writes rawValue.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.type.PositionLineup

object PositionLineupAdapter : Adapter<PositionLineup> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PositionLineup {
        // A JSON null fails at the !! assertion before any lookup takes place.
        return PositionLineup.fromRawValue(reader.nextString()!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PositionLineup) {
        writer.value(value.rawValue)
    }
}
