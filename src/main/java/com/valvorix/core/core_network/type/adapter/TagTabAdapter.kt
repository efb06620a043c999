/*
 * Converts TagTab to and from a JSON string. Parsing resolves the token with TagTab.find rather
 * than fromRawValue or safeValueOf, and writing emits rawValue.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.type.TagTab

object TagTabAdapter : Adapter<TagTab> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): TagTab {
        // The !! rejects a null result before find runs.
        val rawValue = reader.nextString()!!
        return TagTab.find(rawValue)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TagTab,
    ) {
        // Writes a bare string value, so the field name comes from the caller.
        writer.value(value.rawValue)
    }
}
