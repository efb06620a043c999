/*
 * Serializes PaginationInput as request input holding two optional nested objects, ByPage through
 * PageArgsAdapter and ByCursor through PaginationArgsAdapter. Parsing it from JSON throws.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.valvorix.core.core_network.type.PaginationInput

object PaginationInputAdapter : Adapter<PaginationInput> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): PaginationInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PaginationInput) {
        // Each branch writes only when its field is Optional.Present, so both keys, one key or
        // neither can appear. Nothing here enforces a choice of exactly one.
        if (value.ByPage is Optional.Present<*>) {
            writer.name("ByPage")
            // obj() wraps the nested fields in braces, nullable() lets Present(null) write a JSON
            // null, and present() unwraps the Optional before delegating.
            PageArgsAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.ByPage)
        }
        if (value.ByCursor is Optional.Present<*>) {
            writer.name("ByCursor")
            PaginationArgsAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.ByCursor)
        }
    }
}
