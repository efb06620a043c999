/*
 * Converts LanguageID to and from its string form. fromJson reads one string token and resolves it
 * with LanguageID.fromRawValue, and toJson writes rawValue back.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.type.LanguageID

object LanguageIDAdapter : Adapter<LanguageID> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): LanguageID {
        // A null from nextString fails here with NullPointerException, so fromRawValue always gets
        // a non-null string.
        val rawValue = reader.nextString()!!
        return LanguageID.fromRawValue(rawValue)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: LanguageID,
    ) {
        writer.value(value.rawValue)
    }
}
