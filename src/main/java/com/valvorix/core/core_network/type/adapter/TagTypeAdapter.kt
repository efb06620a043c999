/*
 * Maps TagType to and from a JSON string. The next string token is resolved with TagType.find, and
 * toJson writes rawValue back.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.type.TagType

object TagTypeAdapter : Adapter<TagType> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): TagType {
        // A null token result fails here with NullPointerException before reaching find.
        val rawValue = reader.nextString()!!
        return TagType.find(rawValue)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TagType,
    ) {
        // Only the value is written, and the enclosing key is the caller's job.
        writer.value(value.rawValue)
    }
}
