/*
 * Writes the variables of FootballTeamTagNewsFeedQuery into a JSON object the caller has already
 * opened: teamId as a string, pageSize as an integer, tagId as an object through
 * SearchInputAdapter, and language only when it holds a present value.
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
import com.valvorix.core.core_network.FootballTeamTagNewsFeedQuery
import com.valvorix.core.core_network.type.adapter.LanguageAdapter
import com.valvorix.core.core_network.type.adapter.SearchInputAdapter

object TeamFilterAdapter {
    fun writeTeamFilter(writer: JsonWriter, value: FootballTeamTagNewsFeedQuery, customScalarAdapters: CustomScalarAdapters, fromJson: Boolean) {
        writer.name("teamId")
        StringAdapter.toJson(writer, customScalarAdapters, value.teamId)
        writer.name("pageSize")
        IntAdapter.toJson(writer, customScalarAdapters, value.pageSize)
        writer.name("tagId")
        SearchInputAdapter.obj().toJson(writer, customScalarAdapters, value.tagId)
        // The language variable is only written when it was explicitly set
        if (value.language is Optional.Present) {
            writer.name("language")
            // present() unwraps the Optional, and nullable() lets a present null be written as
            // JSON null. Setting language to null therefore sends an explicit null, while leaving
            // it absent omits the name entirely.
            LanguageAdapter.nullable().present().toJson(writer, customScalarAdapters, value.language)
        }
    }
}
