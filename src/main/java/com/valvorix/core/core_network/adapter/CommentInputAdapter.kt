/*
 * Writes the variables of PostsByIdQuery as JSON fields in a fixed order: id, the optional
 * language and childrenCursor, then childrenCount and commentsForLoad. Only names and values are
 * written, so the caller must already have opened the enclosing JSON object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.valvorix.core.core_network.PostsByIdQuery
import com.valvorix.core.core_network.type.adapter.LanguageAdapter

internal object CommentInputAdapter {
    fun write(
        writer: JsonWriter,
        value_: PostsByIdQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value_.id)
        // Optional.Absent leaves the language key out entirely, while Present(null) writes an
        // explicit null through the nullable adapter.
        if (value_.language is Optional.Present) {
            writer.name("language")
            LanguageAdapter.nullable().present().toJson(writer, customScalarAdapters, value_.language)
        }
        // The same rule holds for childrenCursor: an absent value skips the key, and Present(null)
        // sends null.
        if (value_.childrenCursor is Optional.Present) {
            writer.name("childrenCursor")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value_.childrenCursor)
        }
        writer.name("childrenCount")
        IntAdapter.toJson(writer, customScalarAdapters, value_.childrenCount)
        writer.name("commentsForLoad")
        IntAdapter.toJson(writer, customScalarAdapters, value_.commentsForLoad)
    }
}
