/*
 * Writes the variables of TagPostsQuery as JSON fields in a fixed order (tagId, the optional
 * language, pageSize and pageNumber) into an object the caller has already opened.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.valvorix.core.core_network.TagPostsQuery
import com.valvorix.core.core_network.type.adapter.LanguageAdapter
import com.valvorix.core.core_network.type.adapter.SearchInputAdapter

internal object PageInputAdapter {
    fun write(
        writer: JsonWriter,
        value_: TagPostsQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean
    ) {
        writer.name("tagId")
        // tagId goes out as a nested object, which obj() wraps in its own begin and end markers.
        SearchInputAdapter.obj().toJson(writer, customScalarAdapters, value_.tagId)
        // An absent language omits the key, while Present(null) sends an explicit null.
        if (value_.language is Optional.Present) {
            writer.name("language")
            LanguageAdapter.nullable().present().toJson(writer, customScalarAdapters, value_.language)
        }
        writer.name("pageSize")
        IntAdapter.toJson(writer, customScalarAdapters, value_.pageSize)
        writer.name("pageNumber")
        IntAdapter.toJson(writer, customScalarAdapters, value_.pageNumber)
    }
}
