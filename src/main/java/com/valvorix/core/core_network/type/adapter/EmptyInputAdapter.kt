/*
 * Adapter for PlaceholderInput that yields data in neither direction: fromJson throws
 * IllegalStateException, and toJson throws as well. Any request that tries to serialize this type
 * fails at write time.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.type.PlaceholderInput

object EmptyInputAdapter : Adapter<PlaceholderInput> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): PlaceholderInput {
        // Input types are only written, so a request to parse one means the adapter is being used
        // in the wrong place.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PlaceholderInput,
    ) {
        // Writing this type is not supported
        throw NullPointerException()
    }
}
