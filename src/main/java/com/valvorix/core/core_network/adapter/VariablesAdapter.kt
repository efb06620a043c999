/*
 * Serializes the variables of MainFeedFirstLoadQuery as JSON fields in a fixed order: sport,
 * language, postsPageSize, newsPageSize, isMain, isMainInSection. The two page sizes are plain Int
 * and are always written, while the other four are Optional and each one is left out when absent.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.valvorix.core.core_network.MainFeedFirstLoadQuery
import com.valvorix.core.core_network.type.adapter.LanguageAdapter
import com.valvorix.core.core_network.type.adapter.SportIDAdapter

object VariablesAdapter {
    // Optional variables are written only when a value is present
    fun writeVariables(
        writer: JsonWriter,
        value: MainFeedFirstLoadQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // Absent leaves the key out, while Present(null) writes "sport": null because nullable()
        // accepts null; present() unwraps the Present value before it reaches the inner adapter.
        if (value.sport is Optional.Present) {
            writer.name("sport")
            // The value is written as a list whose items each go through SportIDAdapter.
            SportIDAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.sport)
        }
        if (value.language is Optional.Present) {
            writer.name("language")
            LanguageAdapter.nullable().present().toJson(writer, customScalarAdapters, value.language)
        }
        writer.name("postsPageSize")
        IntAdapter.toJson(writer, customScalarAdapters, value.postsPageSize)
        writer.name("newsPageSize")
        IntAdapter.toJson(writer, customScalarAdapters, value.newsPageSize)
        if (value.isMain is Optional.Present) {
            writer.name("isMain")
            // isMain and isMainInSection use the nullable boolean adapter, so Present(null) writes
            // null and Present(true) writes true.
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.isMain)
        }
        if (value.isMainInSection is Optional.Present) {
            writer.name("isMainInSection")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.isMainInSection)
        }
    }
}
