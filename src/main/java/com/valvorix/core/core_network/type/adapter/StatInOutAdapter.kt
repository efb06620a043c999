/*
 * Converts StatInOut to and from a JSON string. The read resolves the next string token through
 * StatInOut.safeValueOf, and the write emits rawValue.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.type.StatInOut

object StatInOutAdapter : Adapter<StatInOut> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): StatInOut {
        // A null result is rejected here with NullPointerException instead of being passed to
        // safeValueOf.
        val rawValue = reader.nextString()!!
        return StatInOut.safeValueOf(rawValue)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: StatInOut,
    ) {
        // Only the value is written, so the caller supplies the field name.
        writer.value(value.rawValue)
    }
}
