/*
 * Writes the variables of TagPopularPostsQuery into a JSON request: "tagId" as a nested object,
 * "language" only when it is present, and the integers "pageSize" and "pageNumber". There is no
 * reading counterpart.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.valvorix.core.core_network.TagPopularPostsQuery
import com.valvorix.core.core_network.type.adapter.LanguageAdapter
import com.valvorix.core.core_network.type.adapter.SearchInputAdapter

object TagPageInputAdapter {
    fun toJson(
        writer: JsonWriter,
        value: TagPopularPostsQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean
    ) {
        // SearchInputAdapter.obj() writes tagId as a nested JSON object rather than as a scalar.
        writer.name("tagId")
        SearchInputAdapter.obj()
            .toJson(writer, customScalarAdapters, value.tagId)
        // An absent language is left out of the request entirely
        if (value.language is Optional.Present) {
            writer.name("language")
            // present() unwraps the Optional.Present. nullable() lets a present-but-null language
            // be sent as an explicit JSON null, which GraphQL treats differently from an omitted
            // variable.
            LanguageAdapter.nullable().present()
                .toJson(writer, customScalarAdapters, value.language)
        }
        writer.name("pageSize")
        // pageSize and pageNumber are plain Ints and are always written, with no Optional
        // handling.
        IntAdapter.toJson(writer, customScalarAdapters, value.pageSize)
        writer.name("pageNumber")
        IntAdapter.toJson(writer, customScalarAdapters, value.pageNumber)
    }
}
