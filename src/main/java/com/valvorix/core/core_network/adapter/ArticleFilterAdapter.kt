/*
 * Serializes the NewsFeedWithSportsQuery variables as JSON name/value pairs into an object the
 * caller has already opened, since write only calls writer.name and never begins or ends an
 * object. The two paging integers are always written. The five Optional variables are written only
 * when they are Optional.Present, so an absent value leaves its key out of the JSON, while
 * Present(null) writes an explicit null.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.valvorix.core.core_network.NewsFeedWithSportsQuery
import com.valvorix.core.core_network.type.adapter.LanguageAdapter
import com.valvorix.core.core_network.type.adapter.SearchInputAdapter
import com.valvorix.core.core_network.type.adapter.SportIDAdapter

object ArticleFilterAdapter {
    fun write(writer: JsonWriter, value: NewsFeedWithSportsQuery, customScalarAdapters: CustomScalarAdapters, withDefaults: Boolean) {
        writer.name("pageNumber")
        // pageNumber and pageSize go through the non-null IntAdapter, so these two keys appear on
        // every call.
        IntAdapter.toJson(writer, customScalarAdapters, value.pageNumber)
        writer.name("pageSize")
        IntAdapter.toJson(writer, customScalarAdapters, value.pageSize)
        if (value.sport is com.apollographql.apollo.api.Optional.Present) {
            writer.name("sport")
            // present() unwraps the Optional, and the nullable list adapter then writes either
            // null or an array with one SportIDAdapter value per element.
            SportIDAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.sport)
        }
        if (value.tagId is com.apollographql.apollo.api.Optional.Present) {
            writer.name("tagId")
            SearchInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.tagId)
        }
        if (value.language is com.apollographql.apollo.api.Optional.Present) {
            writer.name("language")
            LanguageAdapter.nullable().present().toJson(writer, customScalarAdapters, value.language)
        }
        if (value.isMain is com.apollographql.apollo.api.Optional.Present) {
            writer.name("isMain")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.isMain)
        }
        if (value.isMainInSection is com.apollographql.apollo.api.Optional.Present) {
            writer.name("isMainInSection")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.isMainInSection)
        }
    }
}
