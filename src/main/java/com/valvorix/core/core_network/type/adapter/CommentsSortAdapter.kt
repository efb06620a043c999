/*
 * Reads a CommentsSort from a JSON string via fromRawValue and writes it back as its rawValue,
 * which lets it serve as a sort argument in request variables.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.type.CommentsSort

object CommentsSortAdapter : Adapter<CommentsSort> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommentsSort {
        // A null string makes the !! throw a NullPointerException.
        return CommentsSort.fromRawValue(reader.nextString()!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CommentsSort) {
        writer.value(value.rawValue)
    }
}
