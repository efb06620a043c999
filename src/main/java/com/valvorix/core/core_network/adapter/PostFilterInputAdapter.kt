/*
 * Writes the variables of PostsByUserIdQuery as JSON name/value pairs. authorId, pageNumber and
 * pageSize are written on every call. language and postStatus are Optional and are written only
 * when Present. An Absent value leaves the key out entirely rather than sending null.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.valvorix.core.core_network.PostsByUserIdQuery
import com.valvorix.core.core_network.type.adapter.DocumentStatusAdapter
import com.valvorix.core.core_network.type.adapter.LanguageAdapter

internal object PostFilterInputAdapter {
    fun writeVariables(
        writer: JsonWriter,
        value: PostsByUserIdQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // Optional variables are only written when a value was given
        if (value.language is Optional.Present) {
            writer.name("language")
            // present() writes the value held in the Optional.Present, and nullable() allows a
            // Present(null) to go out as JSON null.
            LanguageAdapter.nullable().present().toJson(writer, customScalarAdapters, value.language)
        }

        writer.name("authorId")
        // authorId is a list of strings, written as a JSON array.
        StringAdapter.list().toJson(writer, customScalarAdapters, value.authorId)

        writer.name("pageNumber")
        IntAdapter.toJson(writer, customScalarAdapters, value.pageNumber)

        writer.name("pageSize")
        IntAdapter.toJson(writer, customScalarAdapters, value.pageSize)

        if (value.postStatus is Optional.Present) {
            writer.name("postStatus")
            // postStatus follows the same rule as language: an explicit Present(null) sends null,
            // while Absent sends nothing.
            DocumentStatusAdapter.nullable().present().toJson(writer, customScalarAdapters, value.postStatus)
        }
    }
}
