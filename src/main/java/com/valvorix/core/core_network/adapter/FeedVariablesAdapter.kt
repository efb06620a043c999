/*
 * Writes the variables of TagsMainFeedFirstLoadWithTeaserQuery as JSON name/value pairs, in a
 * fixed order, into an object the caller has opened. Only tagId is optional; the other five values
 * are always written through non-null scalar or enum adapters.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.valvorix.core.core_network.TagsMainFeedFirstLoadWithTeaserQuery
import com.valvorix.core.core_network.type.adapter.LanguageAdapter
import com.valvorix.core.core_network.type.adapter.SearchInputAdapter

object FeedVariablesAdapter {
    fun writeVariables(
        writer: JsonWriter,
        value: TagsMainFeedFirstLoadWithTeaserQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // A tagId of Optional.Absent leaves the key out entirely, which is different from sending
        // null. present() unwraps a Present value, and nullable() lets Present(null) go out as an
        // explicit JSON null.
        if (value.tagId is Optional.Present) {
            writer.name("tagId")
            SearchInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.tagId)
        }
        writer.name("language")
        LanguageAdapter.toJson(writer, customScalarAdapters, value.language)
        // The counts are written exactly as given, and no range check is made here, so zero or
        // negative values are sent unchanged.
        writer.name("pageSize")
        IntAdapter.toJson(writer, customScalarAdapters, value.pageSize)
        writer.name("teamId")
        StringAdapter.toJson(writer, customScalarAdapters, value.teamId)
        writer.name("teaserLastMatchesCount")
        IntAdapter.toJson(writer, customScalarAdapters, value.teaserLastMatchesCount)
        writer.name("teaserNextMatchesCount")
        IntAdapter.toJson(writer, customScalarAdapters, value.teaserNextMatchesCount)
    }
}
