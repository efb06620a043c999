/*
 * Writes the PostsFeedQuery variables as name/value pairs inside a JSON object that the caller
 * opens and closes. pageNumber and pageSize are always emitted as integers. sport, tagId, isMain,
 * isMainInSection, language and blogId are emitted only when their Optional is Present, each
 * through an adapter chain matched to its type. The keys come out in the fixed order of the code.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.valvorix.core.core_network.PostsFeedQuery
import com.valvorix.core.core_network.type.adapter.LanguageAdapter
import com.valvorix.core.core_network.type.adapter.SearchInputAdapter
import com.valvorix.core.core_network.type.adapter.SportIDAdapter

object PageFilterInputAdapter {
    fun write(
        writer: JsonWriter,
        value: PostsFeedQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean,
    ) {
        writer.name("pageNumber")
        IntAdapter.toJson(writer, customScalarAdapters, value.pageNumber)

        writer.name("pageSize")
        IntAdapter.toJson(writer, customScalarAdapters, value.pageSize)

        // Optional arguments are written only when a value is present
        if (value.sport is Optional.Present) {
            writer.name("sport")
            // Absent leaves the key out entirely, whereas Present(null) still writes sport: null
            // through nullable(). Present(listOf(a, b)) writes a JSON array in which each element
            // is encoded by SportIDAdapter.
            SportIDAdapter.list().nullable().present()
                .toJson(writer, customScalarAdapters, value.sport)
        }
        if (value.tagId is Optional.Present) {
            writer.name("tagId")
            // tagId is a nested input object, so obj() wraps SearchInputAdapter to emit the braces
            // around its fields.
            SearchInputAdapter.obj().nullable().present()
                .toJson(writer, customScalarAdapters, value.tagId)
        }
        if (value.isMain is Optional.Present) {
            writer.name("isMain")
            // Present(false) writes false. The key is skipped only for Absent, never for a false
            // or null flag.
            NullableBooleanAdapter.present()
                .toJson(writer, customScalarAdapters, value.isMain)
        }
        if (value.isMainInSection is Optional.Present) {
            writer.name("isMainInSection")
            NullableBooleanAdapter.present()
                .toJson(writer, customScalarAdapters, value.isMainInSection)
        }
        if (value.language is Optional.Present) {
            writer.name("language")
            LanguageAdapter.nullable().present()
                .toJson(writer, customScalarAdapters, value.language)
        }
        if (value.blogId is Optional.Present) {
            writer.name("blogId")
            NullableStringAdapter.present()
                .toJson(writer, customScalarAdapters, value.blogId)
        }
    }
}
