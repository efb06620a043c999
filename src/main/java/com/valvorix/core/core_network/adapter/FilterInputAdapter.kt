/*
 * Writes the variables of NewsFeedQuery into a JSON object the caller has already opened.
 * pageNumber and pageSize are always written; each of the other five goes out only when its
 * Optional is Present, so an unset filter leaves its key out altogether.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.valvorix.core.core_network.NewsFeedQuery
import com.valvorix.core.core_network.type.adapter.LanguageAdapter
import com.valvorix.core.core_network.type.adapter.SearchInputAdapter
import com.valvorix.core.core_network.type.adapter.SportIDAdapter

object FilterInputAdapter {

    fun writeInput(
        writer: JsonWriter,
        value: NewsFeedQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean,
    ) {
        // pageNumber comes first, then pageSize, each as a plain integer with no null handling.
        writer.name("pageNumber")
        IntAdapter.toJson(writer, customScalarAdapters, value.pageNumber)
        writer.name("pageSize")
        IntAdapter.toJson(writer, customScalarAdapters, value.pageSize)
        // The is-check guards the cast below: Optional.Absent skips the key, while Present(null)
        // still writes sport: null, so an unset filter and one set to null produce different JSON.
        if (value.sport is Optional.Present<*>) {
            writer.name("sport")
            // present() unwraps the Optional, nullable() allows its null, and list() writes the
            // sport ids as a JSON array, each through SportIDAdapter, so Present(listOf(a, b))
            // becomes sport: [a, b].
            SportIDAdapter.list().nullable().present()
                .toJson(writer, customScalarAdapters, value.sport as Optional.Present<List<com.valvorix.core.core_network.type.SportID>?>)
        }
        if (value.tagId is Optional.Present<*>) {
            writer.name("tagId")
            SearchInputAdapter.obj(false).nullable().present()
                .toJson(writer, customScalarAdapters, value.tagId as Optional.Present<com.valvorix.core.core_network.type.TagIDsInput?>)
        }
        if (value.language is Optional.Present<*>) {
            writer.name("language")
            LanguageAdapter.nullable().present()
                .toJson(writer, customScalarAdapters, value.language as Optional.Present<com.valvorix.core.core_network.type.Language?>)
        }
        if (value.isMain is Optional.Present<*>) {
            writer.name("isMain")
            // NullableBooleanAdapter already accepts null, so only present() is needed to unwrap
            // isMain.
            NullableBooleanAdapter.present()
                .toJson(writer, customScalarAdapters, value.isMain as Optional.Present<Boolean?>)
        }
        if (value.isMainInSection is Optional.Present<*>) {
            writer.name("isMainInSection")
            NullableBooleanAdapter.present()
                .toJson(writer, customScalarAdapters, value.isMainInSection as Optional.Present<Boolean?>)
        }
    }
}
