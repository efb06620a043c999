/*
 * Writes a PaginationByCursorInput as request input. Each of after, before, first and last is
 * emitted only when it is Optional.Present, and reading the type from JSON throws. The string
 * fields go through NullableStringAdapter and the counts through NullableIntAdapter, each wrapped
 * with present() so the Optional is unwrapped before the inner adapter runs. No braces are written
 * here, so an enclosing obj() wrapper supplies them.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.valvorix.core.core_network.type.PaginationByCursorInput

object PaginationArgsAdapter : Adapter<PaginationByCursorInput> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): PaginationByCursorInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PaginationByCursorInput) {
        // An Absent field is skipped entirely, while Present(null) still writes the name followed
        // by a JSON null. For example, after = Present("x") with the rest Absent yields only
        // "after":"x".
        if (value.after is Optional.Present<*>) {
            writer.name("after")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.after)
        }
        if (value.before is Optional.Present<*>) {
            writer.name("before")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.before)
        }
        // first and last use the same presence rule, with integer values instead of strings.
        if (value.first is Optional.Present<*>) {
            writer.name("first")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.first)
        }
        if (value.last is Optional.Present<*>) {
            writer.name("last")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.last)
        }
    }
}
