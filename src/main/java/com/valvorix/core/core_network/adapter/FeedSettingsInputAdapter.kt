/*
 * Writes the variables of MainFeedFirstLoadWithSportsQuery as fields of an object that the caller
 * has opened. postsPageSize and newsPageSize are always written as plain ints. sport, language,
 * isMain and isMainInSection are written only when they are Optional.Present, each through a
 * present() adapter that unwraps the Optional.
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
import com.valvorix.core.core_network.MainFeedFirstLoadWithSportsQuery
import com.valvorix.core.core_network.type.adapter.LanguageAdapter
import com.valvorix.core.core_network.type.adapter.SportIDAdapter

object FeedSettingsInputAdapter {
    fun writeFeedSettingsInput(
        writer : JsonWriter,
        value : MainFeedFirstLoadWithSportsQuery,
        customScalarAdapters : CustomScalarAdapters,
        withDefaults: Boolean
    ){
        // An absent sport leaves the key out entirely. Present(null) writes sport as JSON null
        // through nullable(), and Present(list) writes a JSON array of SportID values through
        // list().
        if(value.sport is Optional.Present) {
            writer.name("sport")
            SportIDAdapter.list().nullable().present().toJson(
                writer,
                customScalarAdapters,
                value.sport
            )
        }
        if(value.language is Optional.Present) {
            writer.name("language")
            LanguageAdapter.nullable().present().toJson(
                writer,
                customScalarAdapters,
                value.language
            )
        }
        writer.name("postsPageSize")
        IntAdapter.toJson(writer, customScalarAdapters, value.postsPageSize)
        writer.name("newsPageSize")
        IntAdapter.toJson(writer, customScalarAdapters, value.newsPageSize)
        // isMain and isMainInSection use NullableBooleanAdapter. So Present(null) writes JSON null
        // and Present(true) writes true, while Absent writes nothing.
        if(value.isMain is Optional.Present) {
            writer.name("isMain")
            NullableBooleanAdapter.present().toJson(
                writer,
                customScalarAdapters,
                value.isMain
            )
        }
        if(value.isMainInSection is Optional.Present) {
            writer.name("isMainInSection")
            NullableBooleanAdapter.present().toJson(
                writer,
                customScalarAdapters,
                value.isMainInSection
            )
        }
    }
}
