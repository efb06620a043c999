/*
 * Maps MatchPageType to and from a JSON string. Parsing goes through MatchPageType.fromRawValue,
 * which decides how an unrecognised string is handled.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.type.MatchPageType

object MatchPageTypeAdapter : Adapter<MatchPageType> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): MatchPageType {
        // The !! rejects a null result before the enum lookup.
        val rawValue = reader.nextString()!!
        return MatchPageType.fromRawValue(rawValue)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MatchPageType,
    ) {
        // Writes a bare string value, so the writer must already be placed after a field name or
        // inside an array.
        writer.value(value.rawValue)
    }
}
