/*
 * Writes the best-posts query's variables as JSON. An absent sport is omitted, while language and
 * minRating are always written.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.valvorix.core.core_network.GetBestPostsQuery
import com.valvorix.core.core_network.type.adapter.LanguageAdapter

object GetBestPostsQuery_VariablesAdapter {
    fun write(writer: JsonWriter, value: GetBestPostsQuery, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // Only Optional.Present writes the sport key. For example, with sport absent, language EN
        // and minRating 5, the output holds only language and minRating.
        if (value.sport is Optional.Present) {
            writer.name("sport")
            NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.sport)
        }
        writer.name("language")
        // language goes through LanguageAdapter rather than a string adapter.
        LanguageAdapter.toJson(writer, customScalarAdapters, value.language)
        writer.name("minRating")
        // minRating is a plain Int, so it is always written, even when it is zero.
        IntAdapter.toJson(writer, customScalarAdapters, value.minRating)
    }
}
