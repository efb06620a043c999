/*
 * Serializes the variables of PostsFeedWithSportsQuery as JSON name/value pairs. The page number
 * and page size are always written, and language, sport and tagId are written only when each one
 * holds an Optional.Present. Nothing is read back, and the enclosing object must already be open
 * on the writer.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.valvorix.core.core_network.PostsFeedWithSportsQuery
import com.valvorix.core.core_network.type.adapter.LanguageAdapter
import com.valvorix.core.core_network.type.adapter.SearchInputAdapter
import com.valvorix.core.core_network.type.adapter.SportIDAdapter

object FeedFilterAdapter {

    fun writeVariables(
        writer: JsonWriter,
        value: PostsFeedWithSportsQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // Both paging values go straight through IntAdapter, so they are written even when zero:
        // for example, pageNumber 0 and pageSize 20 become two numeric entries.
        writer.name("pageNumber")
        IntAdapter.toJson(writer, customScalarAdapters, value.pageNumber)

        writer.name("pageSize")
        IntAdapter.toJson(writer, customScalarAdapters, value.pageSize)

        // Optional variables are written only when present
        if (value.language is Optional.Present) {
            writer.name("language")
            LanguageAdapter.nullable().present()
                .toJson(writer, customScalarAdapters, value.language)
        }

        if (value.sport is Optional.Present) {
            writer.name("sport")
            // present() unwraps the Optional, nullable() lets an explicit null be sent, and list()
            // writes the sport IDs as an array, so two IDs give a two-element array.
            SportIDAdapter.list().nullable().present()
                .toJson(writer, customScalarAdapters, value.sport)
        }

        if (value.tagId is Optional.Present) {
            writer.name("tagId")
            SearchInputAdapter.obj().nullable().present()
                .toJson(writer, customScalarAdapters, value.tagId)
        }
    }
}
