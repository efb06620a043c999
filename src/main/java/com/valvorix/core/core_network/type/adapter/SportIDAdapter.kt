/*
 * Converts SportID to and from a JSON string. The read goes through SportID.fromRawValue, and the
 * write uses rawValue.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.type.SportID

object SportIDAdapter : Adapter<SportID> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): SportID {
        // A null result fails here with NullPointerException instead of reaching fromRawValue.
        val rawValue = reader.nextString()!!
        return SportID.fromRawValue(rawValue)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SportID,
    ) {
        // Writes a single string value, so the enclosing field name is the caller's job.
        writer.value(value.rawValue)
    }
}
