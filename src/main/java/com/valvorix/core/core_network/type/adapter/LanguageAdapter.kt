/*
 * Converts the Language enum to and from a JSON string. Reading takes the next string token and
 * maps it with Language.fromRawValue, and writing emits value.rawValue.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.type.Language

object LanguageAdapter : Adapter<Language> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): Language {
        // The !! turns a null token result into a NullPointerException before fromRawValue ever
        // sees it.
        val rawValue = reader.nextString()!!
        return Language.fromRawValue(rawValue)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Language,
    ) {
        writer.value(value.rawValue)
    }
}
