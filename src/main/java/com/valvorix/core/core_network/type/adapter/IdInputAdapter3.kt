/*
 * Write-only serializer for IdInput2. toJson emits a single string field named "id", and fromJson
 * throws because input objects are not parsed back from responses.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.type.IdInput2

object IdInputAdapter3 : Adapter<IdInput2> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): IdInput2 {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: IdInput2,
    ) {
        // Only the name/value pair is written, and the braces come from the caller. For an id of
        // "42" the output inside the object is "id":"42".
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
